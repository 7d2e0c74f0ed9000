/*
 * Connects MoreSettingActivity's fields and click handler to its layout views. The constructor
 * looks up each required view by id and assigns login_out, rl_delete_user and tv_ipc. It gives the
 * seven clickable views a debouncing listener that forwards to target.onClick, and keeps
 * references to them so unbind can detach them. unbind may run only once and releases the activity
 * and every view reference.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class MoreSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MoreSettingActivity target;

  /**
   * Kept so unbind can remove each listener, because the activity has no fields for the back,
   * agreement, privacy, ad and filing rows.
   */
  private View loginOutView;
  private View rlDeleteUserView;
  private View backView;
  private View privacyServiceView;
  private View userServiceView;
  private View rlAdSetView;
  private View rlIpcView;

  @UiThread
  public MoreSettingActivity_ViewBinding(MoreSettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSettingActivity_ViewBinding(final MoreSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is not in the layout,
    // naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.login_out, "field 'login_out' and method 'onClick'");
    target.login_out = view;
    loginOutView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_user, "field 'rl_delete_user' and method 'onClick'");
    target.rl_delete_user = view;
    rlDeleteUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_ipc has no click handler and is looked up with a type check as a TextView.
    target.tv_ipc = Utils.findRequiredViewAsType(source, R.id.tv_ipc, "field 'tv_ipc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_service, "method 'onClick'");
    privacyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_service, "method 'onClick'");
    userServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ad_set, "method 'onClick'");
    rlAdSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ipc, "method 'onClick'");
    rlIpcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSettingActivity target = this.target;
    // A second call fails here instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_out = null;
    target.rl_delete_user = null;
    target.tv_ipc = null;

    // Listeners are removed before the references are dropped, so views that outlive the activity
    // do not keep it reachable through these listeners.
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    rlDeleteUserView.setOnClickListener(null);
    rlDeleteUserView = null;
    backView.setOnClickListener(null);
    backView = null;
    privacyServiceView.setOnClickListener(null);
    privacyServiceView = null;
    userServiceView.setOnClickListener(null);
    userServiceView = null;
    rlAdSetView.setOnClickListener(null);
    rlAdSetView = null;
    rlIpcView.setOnClickListener(null);
    rlIpcView = null;
  }
}
