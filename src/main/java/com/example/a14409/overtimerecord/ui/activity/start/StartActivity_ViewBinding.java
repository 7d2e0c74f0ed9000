/*
 * Binds StartActivity's pager and skip view by id from a root view, defaulting to the window's
 * decor view, and fails if either view is absent. unbind nulls both fields and throws if the
 * bindings were already cleared.
 */
package com.example.a14409.overtimerecord.ui.activity.start;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.view.NoScrollViewPager;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.start_viewpager, "field 'pager'", NoScrollViewPager.class);
    target.mSkip = Utils.findRequiredView(source, R.id.start_skip, "field 'mSkip'");
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.mSkip = null;
  }
}
