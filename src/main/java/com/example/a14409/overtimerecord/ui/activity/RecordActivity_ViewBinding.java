/*
 * Binds RecordActivity's TabLayout, ad container and close icon into its fields. A tap on back is
 * routed to onClick. The back view is held here only so unbind() can remove its listener. unbind()
 * nulls the three fields, detaches that listener, and throws if called twice.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds RecordActivity's tabs and ad views and routes clicks on back to onClick; unbind()
 * removes the listener and clears the fields once.
 */
public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  private View backView;

  public RecordActivity_ViewBinding(RecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    target.title_tab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'title_tab'", TabLayout.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    // ivClose is bound without a listener, so any click handling on it is the activity's own.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // back has no activity field; the untyped lookup only fetches the view to attach the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tab = null;
    target.flAd = null;
    target.ivClose = null;

    // backView is still set here, because the constructor always assigns it or throws.
    backView.setOnClickListener(null);
    backView = null;
  }
}
