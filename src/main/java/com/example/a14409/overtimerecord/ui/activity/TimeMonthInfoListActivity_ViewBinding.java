/*
 * Binds a TimeMonthInfoListActivity to its layout. It looks up the date text, the tab strip and
 * the pager into the activity's fields. It also wires the left, right, back and print views to the
 * activity's single onClick through listeners that ignore rapid repeat clicks. unbind reverses all
 * of this and keeps its own references to the clickable views so it can detach their listeners.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.google.android.material.tabs.TabLayout;

public class TimeMonthInfoListActivity_ViewBinding implements Unbinder {
  private TimeMonthInfoListActivity target;

  private View leftView;

  private View rightView;

  private View backView;

  private View printView;

  public TimeMonthInfoListActivity_ViewBinding(TimeMonthInfoListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TimeMonthInfoListActivity_ViewBinding(final TimeMonthInfoListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view, or one of the wrong type, makes construction fail
    // instead of leaving a null field.
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.tab_tl_indicator = Utils.findRequiredViewAsType(source, R.id.tab_tl_indicator, "field 'tab_tl_indicator'", TabLayout.class);
    target.tab_vp = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'tab_vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.the_left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.the_right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print, "method 'onClick'");
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimeMonthInfoListActivity target = this.target;
    // A second call throws because target was already cleared; the fields and listeners are
    // released only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data = null;
    target.tab_tl_indicator = null;
    target.tab_vp = null;

    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
    printView.setOnClickListener(null);
    printView = null;
  }
}
