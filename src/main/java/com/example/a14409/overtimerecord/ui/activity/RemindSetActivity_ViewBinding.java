/*
 * Connects eleven of RemindSetActivity's view fields to the layout and sends clicks on back,
 * rl_remind_time, rl_notify, tv_cancel and tv_ok to onViewClicked. Each view that both fills a
 * field and takes clicks is found once, cast into its field and kept in one of the five view
 * fields, so unbind can detach its listener. The switches, the time label, the two wheels and
 * their container are looked up only to fill their fields. The activity sets the switch listeners
 * itself in bindViews and the wheel listeners in loadViewLayout.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.view.WheelView;

public class RemindSetActivity_ViewBinding implements Unbinder {
  private RemindSetActivity target;

  private View view2131296426;

  private View view2131297879;

  private View view2131297871;

  private View view2131298190;

  private View view2131298242;

  public RemindSetActivity_ViewBinding(RemindSetActivity target) {
    // The decor view is the search root, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public RemindSetActivity_ViewBinding(final RemindSetActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the id is missing, naming both
    // the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout type must match the
    // field type.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296426 = view;
    // Rapid repeat taps are collapsed, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sc_remind = Utils.findRequiredViewAsType(source, R.id.sc_remind, "field 'sc_remind'", SwitchCompat.class);
    target.sc_clock_remind = Utils.findRequiredViewAsType(source, R.id.sc_clock_remind, "field 'sc_clock_remind'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.rl_remind_time, "field 'rl_remind_time' and method 'onViewClicked'");
    target.rl_remind_time = Utils.castView(view, R.id.rl_remind_time, "field 'rl_remind_time'", RelativeLayout.class);
    view2131297879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_notify, "field 'rl_notify' and method 'onViewClicked'");
    target.rl_notify = Utils.castView(view, R.id.rl_notify, "field 'rl_notify'", RelativeLayout.class);
    view2131297871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131298190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131298242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only fill fields here; their selection listeners come from the activity's
    // loadViewLayout.
    target.wheel_view_hour = Utils.findRequiredViewAsType(source, R.id.wheel_view_hour, "field 'wheel_view_hour'", WheelView.class);
    target.wheel_view_min = Utils.findRequiredViewAsType(source, R.id.wheel_view_min, "field 'wheel_view_min'", WheelView.class);
    target.ll_wheel_view = Utils.findRequiredViewAsType(source, R.id.ll_wheel_view, "field 'll_wheel_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RemindSetActivity target = this.target;
    // unbind can run only once; a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no activity code may touch them once
    // unbind has run.
    target.back = null;
    target.sc_remind = null;
    target.sc_clock_remind = null;
    target.rl_remind_time = null;
    target.tv_time = null;
    target.rl_notify = null;
    target.tv_cancel = null;
    target.tv_ok = null;
    target.wheel_view_hour = null;
    target.wheel_view_min = null;
    target.ll_wheel_view = null;

    // Each listener captures the activity, so it is removed from its view before the reference is
    // dropped.
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131297879.setOnClickListener(null);
    view2131297879 = null;
    view2131297871.setOnClickListener(null);
    view2131297871 = null;
    view2131298190.setOnClickListener(null);
    view2131298190 = null;
    view2131298242.setOnClickListener(null);
    view2131298242 = null;
  }
}
