/*
 * Binds SettingThemeActivity's two check-mark image fields and routes clicks on back and the two
 * theme rows to its onClick(View) through debouncing listeners. The three click views are
 * remembered so unbind can remove their listeners; unbind also clears the activity fields and may
 * be called only once.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class SettingThemeActivity_ViewBinding implements Unbinder {
  private SettingThemeActivity target;

  private View backView;

  private View rlThemeRedView;

  private View rlThemeBlueView;

  public SettingThemeActivity_ViewBinding(SettingThemeActivity target) {
    // Lookups start from the window's decor view, so the layout must already be set; a missing id
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public SettingThemeActivity_ViewBinding(final SettingThemeActivity target, View source) {
    this.target = target;

    target.iv_checked_red = Utils.findRequiredViewAsType(source, R.id.iv_checked_red, "field 'iv_checked_red'", ImageView.class);
    target.iv_checked_blue = Utils.findRequiredViewAsType(source, R.id.iv_checked_blue, "field 'iv_checked_blue'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_theme_red, "method 'onClick'");
    rlThemeRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_theme_blue, "method 'onClick'");
    rlThemeBlueView = view;
    // Like the other two listeners, this forwards to the same onClick, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingThemeActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_checked_red = null;
    target.iv_checked_blue = null;

    backView.setOnClickListener(null);
    backView = null;
    rlThemeRedView.setOnClickListener(null);
    rlThemeRedView = null;
    rlThemeBlueView.setOnClickListener(null);
    rlThemeBlueView = null;
  }
}
