/*
 * Wires SettingActivity's views and clicks. The constructor assigns five widget fields in the
 * activity by id, then finds seven clickable views and gives each a debouncing listener that
 * forwards to the activity's single click(View) method. The click views are kept in this object's
 * fields so unbind can detach their listeners later. Every lookup is required and throws if the id
 * is missing, so the layout must be set first; unbind may run once, and a second call throws.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can remove its listener; the same view is also assigned to the activity's
   * rl_clean_mode_guide field.
   */
  private View rlCleanModeGuideView;

  private View backView;

  private View rlThemeView;

  private View wodecaokeView;

  private View clockingInView;

  private View rlBgSetView;

  private View rlRemindSetView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.sc_notify = Utils.findRequiredViewAsType(source, R.id.sc_notify, "field 'sc_notify'", SwitchCompat.class);
    target.switch_clean_mode = Utils.findRequiredViewAsType(source, R.id.switch_clean_mode, "field 'switch_clean_mode'", SwitchCompat.class);
    target.more_clean_mode = Utils.findRequiredViewAsType(source, R.id.more_clean_mode, "field 'more_clean_mode'", RelativeLayout.class);
    // Looked up once and used twice: it is cast into the rl_clean_mode_guide field and given a
    // click listener, which is why the error text names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.rl_clean_mode_guide, "field 'rl_clean_mode_guide' and method 'click'");
    target.rl_clean_mode_guide = Utils.castView(view, R.id.rl_clean_mode_guide, "field 'rl_clean_mode_guide'", RelativeLayout.class);
    rlCleanModeGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so click must tell the views apart by id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_theme, "method 'click'");
    rlThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodecaoke, "method 'click'");
    wodecaokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clocing_in, "method 'click'");
    clockingInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bg_set, "method 'click'");
    rlBgSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remind_set, "method 'click'");
    rlRemindSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise meet view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree.
    target.tv_salary = null;
    target.tv_check = null;
    target.sc_notify = null;
    target.switch_clean_mode = null;
    target.more_clean_mode = null;
    target.rl_clean_mode_guide = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // the anonymous listeners that capture the activity.
    rlCleanModeGuideView.setOnClickListener(null);
    rlCleanModeGuideView = null;
    backView.setOnClickListener(null);
    backView = null;
    rlThemeView.setOnClickListener(null);
    rlThemeView = null;
    wodecaokeView.setOnClickListener(null);
    wodecaokeView = null;
    clockingInView.setOnClickListener(null);
    clockingInView = null;
    rlBgSetView.setOnClickListener(null);
    rlBgSetView = null;
    rlRemindSetView.setOnClickListener(null);
    rlRemindSetView = null;
  }
}
