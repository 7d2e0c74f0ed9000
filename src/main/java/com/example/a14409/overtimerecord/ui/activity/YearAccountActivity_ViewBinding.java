/*
 * Finds the close icon and title text in YearAccountActivity's view tree and stores them in its
 * fields. unbind() nulls them again. Because unbind() first clears the stored target, a second
 * call throws instead of running twice.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

/**
 * Binds YearAccountActivity's title bar views; unbind() clears them once.
 */
public class YearAccountActivity_ViewBinding implements Unbinder {
  private YearAccountActivity target;

  public YearAccountActivity_ViewBinding(YearAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YearAccountActivity_ViewBinding(YearAccountActivity target, View source) {
    this.target = target;

    target.finishHead = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finishHead'", ImageView.class);
    // Both lookups throw if the layout lacks the id or holds another widget type there.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    YearAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields keeps the check above true for any later call.
    this.target = null;

    target.finishHead = null;
    target.headTitle = null;
  }
}
