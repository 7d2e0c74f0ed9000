/*
 * Connects SetAppInfoMoneyFragment to its layout. It fills the fragment's six view fields by id
 * and forwards clicks from five views to the fragment's onClick through debouncing listeners,
 * matching the ids in its @OnClick annotation. unbind nulls the fields and detaches those five
 * listeners, and it throws if the binding was already cleared.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class SetAppInfoMoneyFragment_ViewBinding implements Unbinder {
  private SetAppInfoMoneyFragment target;

  /**
   * Views given a click listener, kept so unbind can detach each one. The four step buttons have
   * no fragment field, so these are their only references.
   */
  private View tvSkipView;
  private View appinfoDaysJianView;
  private View appinfoDaysJiaView;
  private View ivDailyWorktimeAddView;
  private View ivDailyWorktimeMinView;

  @UiThread
  public SetAppInfoMoneyFragment_ViewBinding(final SetAppInfoMoneyFragment target, View source) {
    this.target = target;

    View view;
    // tv_skip is both a field and a click target. It is fetched once untyped, cast to TextView for
    // the field, and the listener goes on the raw view.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'onClick'");
    target.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.appinfo_money, "field 'mMoney'", EditText.class);
    // appinfo_days and et_daily_worktime are bound as TextView, so a view of any TextView
    // subclass, such as EditText, satisfies the cast.
    target.appinfo_days = Utils.findRequiredViewAsType(source, R.id.appinfo_days, "field 'appinfo_days'", TextView.class);
    target.appinfo_hour_money = Utils.findRequiredViewAsType(source, R.id.appinfo_hour_money, "field 'appinfo_hour_money'", TextView.class);
    // mNext is only stored here. Its click listener is the one the fragment sets in onViewCreated,
    // which unbind does not remove.
    target.mNext = Utils.findRequiredView(source, R.id.appinfo_next, "field 'mNext'");
    target.et_daily_worktime = Utils.findRequiredViewAsType(source, R.id.et_daily_worktime, "field 'et_daily_worktime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appinfo_days_jian, "method 'onClick'");
    appinfoDaysJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appinfo_days_jia, "method 'onClick'");
    appinfoDaysJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_daily_worktime_add, "method 'onClick'");
    ivDailyWorktimeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_daily_worktime_min, "method 'onClick'");
    ivDailyWorktimeMinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAppInfoMoneyFragment target = this.target;
    // target is cleared first so that a second unbind throws here rather than touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_skip = null;
    target.mMoney = null;
    target.appinfo_days = null;
    target.appinfo_hour_money = null;
    target.mNext = null;
    target.et_daily_worktime = null;

    // Detaching the listeners drops the views' hold on the listener objects, which capture the
    // fragment.
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    appinfoDaysJianView.setOnClickListener(null);
    appinfoDaysJianView = null;
    appinfoDaysJiaView.setOnClickListener(null);
    appinfoDaysJiaView = null;
    ivDailyWorktimeAddView.setOnClickListener(null);
    ivDailyWorktimeAddView = null;
    ivDailyWorktimeMinView.setOnClickListener(null);
    ivDailyWorktimeMinView = null;
  }
}
