/*
 * Connects CalendarActivity to its layout. The constructor looks up ten required views and stores
 * them in the activity's fields. It then gives five more views click listeners that all forward to
 * target.onClick. Those five views are also kept in the view… fields so unbind can detach their
 * listeners later. Construct only after the activity's content view is set, because each required
 * lookup throws when its view is absent. unbind reverses every step once and throws on a second
 * call.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.haibin.calendarview.CalendarView;

public class CalendarActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which also marks the bindings as cleared.
   */
  private CalendarActivity target;

  /**
   * Held only so unbind can remove the listener it put on the finish view.
   */
  private View view2131296336;

  private View view2131296524;

  private View view2131296384;

  private View view2131296383;

  private View view2131296468;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's whole hierarchy
   * can be found.
   */
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.calendarLin = Utils.findRequiredViewAsType(source, R.id.calendar_lin, "field 'calendarLin'", LinearLayout.class);
    target.attendence = Utils.findRequiredViewAsType(source, R.id.attendence, "field 'attendence'", TextView.class);
    target.overtimesMoney = Utils.findRequiredViewAsType(source, R.id.overtimes_money, "field 'overtimesMoney'", TextView.class);
    target.overtimesHour = Utils.findRequiredViewAsType(source, R.id.overtimes_hour, "field 'overtimesHour'", TextView.class);
    target.overtimes_days = Utils.findRequiredViewAsType(source, R.id.overtimes_days, "field 'overtimes_days'", TextView.class);
    target.leave_days = Utils.findRequiredViewAsType(source, R.id.leave_days, "field 'leave_days'", TextView.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // These five click targets share one handler, and onClick tells them apart by the view passed
    // in.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
    view2131296336 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_today, "method 'onClick'");
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_left, "method 'onClick'");
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_right, "method 'onClick'");
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalendarActivity target = this.target;
    // Copying target to a local first lets the null check also guard against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.mTextMonthDay = null;
    target.mCalendarView = null;
    target.calendarLin = null;
    target.attendence = null;
    target.overtimesMoney = null;
    target.overtimesHour = null;
    target.overtimes_days = null;
    target.leave_days = null;
    target.flAd = null;
    target.ivClose = null;

    // Each anonymous listener holds the activity, so the listeners are removed to keep the views
    // from referencing it after unbind.
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
