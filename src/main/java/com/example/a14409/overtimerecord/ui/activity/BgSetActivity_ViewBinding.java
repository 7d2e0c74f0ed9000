/*
 * Finds BgSetActivity's title text, close icon and background RecyclerView in a view tree and
 * writes them into the activity's fields. unbind() nulls them again. Because unbind() clears the
 * stored target first, it works once.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

/**
 * Binds BgSetActivity's title bar and background list; unbind() clears them once.
 */
public class BgSetActivity_ViewBinding implements Unbinder {
  private BgSetActivity target;

  public BgSetActivity_ViewBinding(BgSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BgSetActivity_ViewBinding(BgSetActivity target, View source) {
    this.target = target;

    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.finishHead = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finishHead'", ImageView.class);
    // If the layout has no rv_list, or it is not a RecyclerView, this throws with the quoted field
    // name in the message.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BgSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above reject a later call.
    this.target = null;

    target.headTitle = null;
    target.finishHead = null;
    target.rv_list = null;
  }
}
