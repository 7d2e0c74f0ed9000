/*
 * Connects the nine StatisticsFragment text views by resource id and sends clicks on the work_info
 * and weekly_info views to the fragment's onClick. It keeps the two clickable views in fields so
 * that unbind can remove their listeners as well as clear the fragment's fields.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class StatisticsFragment_ViewBinding implements Unbinder {
  private StatisticsFragment target;

  /**
   * These two fields hold the click-target views for work_info and weekly_info, in that order, so
   * unbind can reach them later.
   */
  private View view7f090864;

  private View view7f090857;

  @UiThread
  public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
    this.target = target;

    target.add_money = Utils.findRequiredViewAsType(source, R.id.add_money, "field 'add_money'", TextView.class);
    target.add_day = Utils.findRequiredViewAsType(source, R.id.add_day, "field 'add_day'", TextView.class);
    target.add_hour = Utils.findRequiredViewAsType(source, R.id.add_hour, "field 'add_hour'", TextView.class);
    target.work_money = Utils.findRequiredViewAsType(source, R.id.work_money, "field 'work_money'", TextView.class);
    target.work_hour = Utils.findRequiredViewAsType(source, R.id.work_hour, "field 'work_hour'", TextView.class);
    target.sunday_money = Utils.findRequiredViewAsType(source, R.id.sunday_money, "field 'sunday_money'", TextView.class);
    target.sunday_hour = Utils.findRequiredViewAsType(source, R.id.sunday_hour, "field 'sunday_hour'", TextView.class);
    target.festival_money = Utils.findRequiredViewAsType(source, R.id.festival_money, "field 'festival_money'", TextView.class);
    target.festival_hour = Utils.findRequiredViewAsType(source, R.id.festival_hour, "field 'festival_hour'", TextView.class);
    view7f090864 = Utils.findRequiredView(source, R.id.work_info, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a rapid
    // double tap starts only one activity.
    view7f090864.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f090857 = Utils.findRequiredView(source, R.id.weekly_info, "method 'onClick'");
    view7f090857.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsFragment target = this.target;
    // Rejects a second unbind; because target is cleared before the fields, repeated calls always
    // land here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_money = null;
    target.add_day = null;
    target.add_hour = null;
    target.work_money = null;
    target.work_hour = null;
    target.sunday_money = null;
    target.sunday_hour = null;
    target.festival_money = null;
    target.festival_hour = null;

    // Removing the listeners stops the views from still referring to the fragment once it has been
    // unbound.
    view7f090864.setOnClickListener(null);
    view7f090864 = null;
    view7f090857.setOnClickListener(null);
    view7f090857 = null;
  }
}
