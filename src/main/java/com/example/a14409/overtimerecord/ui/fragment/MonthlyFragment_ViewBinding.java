/*
 * Wires a MonthlyFragment to its inflated layout through ButterKnife. The constructor looks up
 * each id under source and stores the views in the fragment's fields. It also attaches debounced
 * click listeners to four of them, and all four call the same onClick(View), which can tell them
 * apart only by the View it receives. The binder keeps its own references to those four views so
 * that unbind() can detach their listeners after the fragment's fields are already null. The
 * binder must be built on the inflated layout, and unbind() may be called only once.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

/**
 * Binds MonthlyFragment's lists and totals and routes clicks on the two add buttons and the
 * two "other" rows to onClick; unbind() removes the listeners and clears the fields once.
 */
public class MonthlyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses a null here to detect a second call.
   */
  private MonthlyFragment target;

  /**
   * This field and the three below exist only so unbind() can remove the listeners. The fragment's
   * own fields are cleared first, so they cannot be used for that.
   */
  private View addSubsidyBtnView;

  private View addLeaveBtnView;

  private View monthlySubsidyOtherView;

  private View monthlyLeaveOtherMonthView;

  /**
   * Every lookup is required. A missing id, or a view that is not the requested class, throws
   * IllegalStateException with the quoted description, so the layout and the fragment fields must
   * stay in step.
   */
  public MonthlyFragment_ViewBinding(final MonthlyFragment target, View source) {
    this.target = target;

    View view;
    // A clickable view is fetched as a plain View first, so the same reference can be cast into
    // the fragment field and also kept for unbind().
    view = Utils.findRequiredView(source, R.id.add_subsidy_btn, "field 'add_subsidy_btn' and method 'onClick'");
    target.add_subsidy_btn = Utils.castView(view, R.id.add_subsidy_btn, "field 'add_subsidy_btn'", TextView.class);
    addSubsidyBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has finished, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_leave_btn, "field 'add_leave_btn' and method 'onClick'");
    target.add_leave_btn = Utils.castView(view, R.id.add_leave_btn, "field 'add_leave_btn'", TextView.class);
    addLeaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lists and total TextViews need no listener, so one call finds and casts each of them and
    // nothing is kept here.
    target.rv_subsidy = Utils.findRequiredViewAsType(source, R.id.rv_subsidy, "field 'rv_subsidy'", RecyclerView.class);
    target.rv_leave = Utils.findRequiredViewAsType(source, R.id.rv_leave, "field 'rv_leave'", RecyclerView.class);
    target.monthly_base_project_total = Utils.findRequiredViewAsType(source, R.id.monthly_base_project_total, "field 'monthly_base_project_total'", TextView.class);
    target.monthly_base_salary = Utils.findRequiredViewAsType(source, R.id.monthly_base_salary, "field 'monthly_base_salary'", TextView.class);
    target.monthly_base_hours = Utils.findRequiredViewAsType(source, R.id.monthly_base_hours, "field 'monthly_base_hours'", TextView.class);
    target.monthly_overtime_money = Utils.findRequiredViewAsType(source, R.id.monthly_overtime_money, "field 'monthly_overtime_money'", TextView.class);
    target.monthly_overtime_money_total = Utils.findRequiredViewAsType(source, R.id.monthly_overtime_money_total, "field 'monthly_overtime_money_total'", TextView.class);
    target.monthly_money = Utils.findRequiredViewAsType(source, R.id.monthly_money, "field 'monthly_money'", TextView.class);
    target.monthly_leave_money = Utils.findRequiredViewAsType(source, R.id.monthly_leave_money, "field 'monthly_leave_money'", TextView.class);
    target.monthly_subsidy_total = Utils.findRequiredViewAsType(source, R.id.monthly_subsidy_total, "field 'monthly_subsidy_total'", TextView.class);
    target.monthly_leave_total = Utils.findRequiredViewAsType(source, R.id.monthly_leave_total, "field 'monthly_leave_total'", TextView.class);
    // This row and monthly_leave_other_month share onClick with the two add buttons. The View
    // argument is the only thing that tells the four apart.
    view = Utils.findRequiredView(source, R.id.monthly_subsidy_other, "field 'monthly_subsidy_other' and method 'onClick'");
    target.monthly_subsidy_other = Utils.castView(view, R.id.monthly_subsidy_other, "field 'monthly_subsidy_other'", TextView.class);
    monthlySubsidyOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.monthly_leave_total_child = Utils.findRequiredViewAsType(source, R.id.monthly_leave_total_child, "field 'monthly_leave_total_child'", TextView.class);
    view = Utils.findRequiredView(source, R.id.monthly_leave_other_month, "field 'monthly_leave_other_month' and method 'onClick'");
    target.monthly_leave_other_month = Utils.castView(view, R.id.monthly_leave_other_month, "field 'monthly_leave_other_month'", TextView.class);
    monthlyLeaveOtherMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonthlyFragment target = this.target;
    // A second unbind() fails here, before it can call setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the guard above trips on any later call.
    this.target = null;

    // After unbind(), any use of these fields sees null, so fragment code that runs later must
    // check them.
    target.add_subsidy_btn = null;
    target.add_leave_btn = null;
    target.rv_subsidy = null;
    target.rv_leave = null;
    target.monthly_base_project_total = null;
    target.monthly_base_salary = null;
    target.monthly_base_hours = null;
    target.monthly_overtime_money = null;
    target.monthly_overtime_money_total = null;
    target.monthly_money = null;
    target.monthly_leave_money = null;
    target.monthly_subsidy_total = null;
    target.monthly_leave_total = null;
    target.monthly_subsidy_other = null;
    target.monthly_leave_total_child = null;
    target.monthly_leave_other_month = null;

    // Each listener holds the final target, so removing it stops a view that is still alive from
    // calling into the fragment after unbinding.
    addSubsidyBtnView.setOnClickListener(null);
    addSubsidyBtnView = null;
    addLeaveBtnView.setOnClickListener(null);
    addLeaveBtnView = null;
    monthlySubsidyOtherView.setOnClickListener(null);
    monthlySubsidyOtherView = null;
    monthlyLeaveOtherMonthView.setOnClickListener(null);
    monthlyLeaveOtherMonthView = null;
  }
}
