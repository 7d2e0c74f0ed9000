/*
 * Connects the cv_open and cv_cancle views of a SalarySetDialog to its onClick method, and removes
 * those connections on unbind. The one-argument constructor looks the views up in the dialog
 * window's decor view. The listeners are DebouncingOnClickListener instances, so quick repeated
 * taps are filtered before reaching onClick.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class SalarySetDialog_ViewBinding implements Unbinder {
  private SalarySetDialog target;

  private View cvOpenView;
  private View cvCancleView;

  public SalarySetDialog_ViewBinding(SalarySetDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalarySetDialog_ViewBinding(final SalarySetDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cv_open, "method 'onClick'");
    cvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_cancle, "method 'onClick'");
    cvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, so each binding can be cleared only once. Clearing the listeners and
    // the fields drops this binding's references to the dialog and its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cvOpenView.setOnClickListener(null);
    cvOpenView = null;
    cvCancleView.setOnClickListener(null);
    cvCancleView = null;
  }
}
