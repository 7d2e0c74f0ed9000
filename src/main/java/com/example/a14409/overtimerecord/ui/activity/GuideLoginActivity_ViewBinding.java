/*
 * Connects GuideLoginActivity's two clickable views to its onClick handler and removes those links
 * on unbind. Both views are found under the given root, which the one-argument constructor takes
 * from the activity's decor view, and each click passes the clicked view so onClick can switch on
 * its id.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class GuideLoginActivity_ViewBinding implements Unbinder {
  private GuideLoginActivity target;

  private View viewTvLogin;

  private View viewRlLoginNo;

  public GuideLoginActivity_ViewBinding(GuideLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideLoginActivity_ViewBinding(final GuideLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is missing from the layout; the debouncing listener
    // filters out rapid repeated taps.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login_no, "method 'onClick'");
    viewRlLoginNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuideLoginActivity target = this.target;
    // A second unbind throws. Otherwise, the listeners and references are cleared so the views
    // neither call into nor hold the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewRlLoginNo.setOnClickListener(null);
    viewRlLoginNo = null;
  }
}
