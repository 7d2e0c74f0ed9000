/*
 * Connects the views of StatisticsAllViewFragment to its fields by resource id when bound, and
 * clears those fields again on unbind. The fragment creates it through ButterKnife.bind and later
 * calls unbind from onDestroyView.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.google.android.material.tabs.TabLayout;

public class StatisticsAllViewFragment_ViewBinding implements Unbinder {
  private StatisticsAllViewFragment target;

  @UiThread
  public StatisticsAllViewFragment_ViewBinding(StatisticsAllViewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if an id is missing from the layout or has the wrong
    // view type, so layout and fields have to stay in step.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.theLeft = Utils.findRequiredViewAsType(source, R.id.the_left, "field 'theLeft'", ImageView.class);
    target.theRight = Utils.findRequiredViewAsType(source, R.id.the_right, "field 'theRight'", ImageView.class);
    target.tabTlIndicator = Utils.findRequiredViewAsType(source, R.id.tab_tl_indicator, "field 'tabTlIndicator'", TabLayout.class);
    target.tabVp = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'tabVp'", ViewPager.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsAllViewFragment target = this.target;
    // A second unbind throws instead of silently succeeding. Nulling target first means any later
    // unbind call falls into this branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.theLeft = null;
    target.theRight = null;
    target.tabTlIndicator = null;
    target.tabVp = null;
    target.data = null;
    target.flAd = null;
    target.ivClose = null;
  }
}
