/*
 * Finds the title text and close icon in a view tree and stores them in AsRegardsActivity's
 * fields, and unbind() later sets those fields back to null. The one-argument constructor searches
 * the window's decor view, so it must run after the activity has set its content view. A second
 * unbind() throws, because the first one clears the stored target.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

/**
 * Binds AsRegardsActivity's title bar views; unbind() clears them once.
 */
public class AsRegardsActivity_ViewBinding implements Unbinder {
  private AsRegardsActivity target;

  public AsRegardsActivity_ViewBinding(AsRegardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AsRegardsActivity_ViewBinding(AsRegardsActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.finishHead = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finishHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    AsRegardsActivity target = this.target;
    // target is null only after an earlier unbind(), so this check makes a repeated call fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitle = null;
    target.finishHead = null;
  }
}
