/*
 * Fills RecordInfoDialog's fields from its window and attaches one debounced listener on tv_ok
 * that calls onClick(View). tv_ok itself is kept only in this binder, not in a dialog field.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

/**
 * Binds RecordInfoDialog's views and routes clicks on tv_ok to onClick; unbind() removes the
 * listener and clears the fields once.
 */
public class RecordInfoDialog_ViewBinding implements Unbinder {
  private RecordInfoDialog target;

  private View tvOkView;

  public RecordInfoDialog_ViewBinding(RecordInfoDialog target) {
    // Searches the window's decor view, so the dialog's content must already be set when this
    // runs; otherwise the required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public RecordInfoDialog_ViewBinding(final RecordInfoDialog target, View source) {
    this.target = target;

    View view;
    target.iv_center = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'iv_center'", ImageView.class);
    target.rl_day = Utils.findRequiredViewAsType(source, R.id.rl_day, "field 'rl_day'", RelativeLayout.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    // Bound only for its click, so the reference stored next is the one unbind() uses to remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordInfoDialog target = this.target;
    // A second unbind() throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_center = null;
    target.rl_day = null;
    target.tv_day = null;
    target.tv_info = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
