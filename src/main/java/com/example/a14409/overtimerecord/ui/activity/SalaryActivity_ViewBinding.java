/*
 * Looks up each view of SalaryActivity's layout by id and stores it in the matching field of the
 * activity, then clears those same fields when unbind is called. Binding happens once, in a
 * constructor. Unbind is the only other entry point and may run once, after which the binding
 * keeps no reference to the activity. Every field set in the constructor is nulled in unbind, so
 * the two lists have to be kept in step when a view is added or removed.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.view.MyKeyBoardView;
import com.example.a14409.overtimerecord.ui.view.WheelView;

public class SalaryActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null here marks the bindings as already cleared.
   */
  private SalaryActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must be present somewhere in the
   * activity's whole view tree, and the activity's content must already be set before this runs.
   */
  public SalaryActivity_ViewBinding(SalaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source makes the ButterKnife lookup throw at once, using the quoted field
   * description. The AsType variants also fail if the found view is not of the given class, so
   * layout and field types have to match.
   */
  public SalaryActivity_ViewBinding(SalaryActivity target, View source) {
    this.target = target;

    // back, salaryBg, btnSave and v_bg are kept as plain View, so no type check is made for them.
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.salaryText = Utils.findRequiredViewAsType(source, R.id.salary_text, "field 'salaryText'", TextView.class);
    target.salaryEdit = Utils.findRequiredViewAsType(source, R.id.salary_edit, "field 'salaryEdit'", EditText.class);
    target.salaryKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'salaryKeyboardView'", MyKeyBoardView.class);
    target.sundayMultiple = Utils.findRequiredViewAsType(source, R.id.salary_sunday_multiple, "field 'sundayMultiple'", EditText.class);
    target.sundayMoney = Utils.findRequiredViewAsType(source, R.id.salary_sunday_money, "field 'sundayMoney'", EditText.class);
    target.weekendMultiple = Utils.findRequiredViewAsType(source, R.id.salary_weekend_multiple, "field 'weekendMultiple'", EditText.class);
    target.weekendMoney = Utils.findRequiredViewAsType(source, R.id.salary_weekend_money, "field 'weekendMoney'", EditText.class);
    target.festivalMultiple = Utils.findRequiredViewAsType(source, R.id.salary_festival_multiple, "field 'festivalMultiple'", EditText.class);
    target.festivalMoney = Utils.findRequiredViewAsType(source, R.id.salary_festival_money, "field 'festivalMoney'", EditText.class);
    target.salary_days = Utils.findRequiredViewAsType(source, R.id.salary_days, "field 'salary_days'", TextView.class);
    target.salary_hour_money = Utils.findRequiredViewAsType(source, R.id.salary_hour_money, "field 'salary_hour_money'", EditText.class);
    target.salaryBg = Utils.findRequiredView(source, R.id.salary_bg, "field 'salaryBg'");
    target.btnSave = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave'");
    target.tv_hourly_salary_info = Utils.findRequiredViewAsType(source, R.id.tv_hourly_salary_info, "field 'tv_hourly_salary_info'", TextView.class);
    target.tv_daily_worktime = Utils.findRequiredViewAsType(source, R.id.tv_daily_worktime, "field 'tv_daily_worktime'", TextView.class);
    target.ll_daily_worktime = Utils.findRequiredViewAsType(source, R.id.ll_daily_worktime, "field 'll_daily_worktime'", LinearLayout.class);
    target.daily_worktime_wheel_view = Utils.findRequiredViewAsType(source, R.id.daily_worktime_wheel_view, "field 'daily_worktime_wheel_view'", WheelView.class);
    target.salary_days_wheel_view = Utils.findRequiredViewAsType(source, R.id.salary_days_wheel_view, "field 'salary_days_wheel_view'", WheelView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.rl_daily_worktime = Utils.findRequiredViewAsType(source, R.id.rl_daily_worktime, "field 'rl_daily_worktime'", RelativeLayout.class);
    target.rl_salary_day = Utils.findRequiredViewAsType(source, R.id.rl_salary_day, "field 'rl_salary_day'", RelativeLayout.class);
    target.v_bg = Utils.findRequiredView(source, R.id.v_bg, "field 'v_bg'");
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling the field lets the clears below still reach the activity.
    SalaryActivity target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be collected even while the activity object
    // is still held elsewhere.
    target.back = null;
    target.salaryText = null;
    target.salaryEdit = null;
    target.salaryKeyboardView = null;
    target.sundayMultiple = null;
    target.sundayMoney = null;
    target.weekendMultiple = null;
    target.weekendMoney = null;
    target.festivalMultiple = null;
    target.festivalMoney = null;
    target.salary_days = null;
    target.salary_hour_money = null;
    target.salaryBg = null;
    target.btnSave = null;
    target.tv_hourly_salary_info = null;
    target.tv_daily_worktime = null;
    target.ll_daily_worktime = null;
    target.daily_worktime_wheel_view = null;
    target.salary_days_wheel_view = null;
    target.tv_ok = null;
    target.rl_daily_worktime = null;
    target.rl_salary_day = null;
    target.v_bg = null;
  }
}
