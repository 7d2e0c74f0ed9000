/*
 * Connects an AddOverTimeActivty instance to its layout. The constructor looks up each required
 * view by id and stores it in the activity's field. For fourteen clickable views it also installs
 * a debouncing listener that forwards to the activity's single onClick(View). Those fourteen views
 * are remembered here so unbind can detach their listeners and null every field. Binding must
 * happen after the layout is inflated, and unbind may run only once per binding.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.view.WheelView;

public class AddOverTimeActivty_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private AddOverTimeActivty target;

  /**
   * Each of these fields holds a view that received a click listener and is kept only so unbind
   * can remove that listener; views bound without listeners are not stored here.
   */
  private View tvTypeOvertimeView;
  private View tvTypeLeaveView;
  private View tvTimeSetHourView;
  private View tvTimeSetMinView;
  private View tvTimeSetHour2View;
  private View tvTimeSetMin2View;
  private View choiceClassesSpinnerView;
  private View tvOvertimeSpinnerView;
  private View moneySubsidyView;
  private View tvRecordMoneyOneHourView;
  private View recordTypeView;
  private View btnDeleteView;
  private View btnCancelView;
  private View btnSaveView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup fails.
   */
  public AddOverTimeActivty_ViewBinding(AddOverTimeActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can call target.onClick; they keep a
   * reference to the activity until unbind removes them.
   */
  public AddOverTimeActivty_ViewBinding(final AddOverTimeActivty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not of the requested class. A layout change that drops or retypes a
    // view therefore fails at bind time instead of leaving a null field.
    target.pop_layout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'pop_layout'", RelativeLayout.class);
    target.pop_time = Utils.findRequiredViewAsType(source, R.id.pop_time, "field 'pop_time'", TextView.class);
    target.ll_type_overtime = Utils.findRequiredViewAsType(source, R.id.ll_type_overtime, "field 'll_type_overtime'", LinearLayout.class);
    // Reused for every clickable view: the raw view is looked up, cast into the field, remembered
    // for unbind, and given a listener, in that order.
    View view;
    // The lookup's description names both the field and onClick, so a missing view is reported
    // against both; castView then reports a wrong type against the field alone.
    view = Utils.findRequiredView(source, R.id.tv_type_overtime, "field 'tv_type_overtime' and method 'onClick'");
    target.tv_type_overtime = Utils.castView(view, R.id.tv_type_overtime, "field 'tv_type_overtime'", TextView.class);
    tvTypeOvertimeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still waiting to be re-enabled, so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners call the same target.onClick, so any per-view behaviour has to be
        // chosen inside onClick from the view passed in.
        target.onClick(p0);
      }
    });
    target.v_type_overtime = Utils.findRequiredViewAsType(source, R.id.v_type_overtime, "field 'v_type_overtime'", ImageView.class);
    target.ll_type_leave = Utils.findRequiredViewAsType(source, R.id.ll_type_leave, "field 'll_type_leave'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type_leave, "field 'tv_type_leave' and method 'onClick'");
    target.tv_type_leave = Utils.castView(view, R.id.tv_type_leave, "field 'tv_type_leave'", TextView.class);
    tvTypeLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.v_type_leave = Utils.findRequiredViewAsType(source, R.id.v_type_leave, "field 'v_type_leave'", ImageView.class);
    // choice_time_hour and choice_time_m are bound without listeners, so taps on them never reach
    // onClick.
    target.choice_time_hour = Utils.findRequiredViewAsType(source, R.id.choice_time_hour, "field 'choice_time_hour'", TextView.class);
    target.choice_time_m = Utils.findRequiredViewAsType(source, R.id.choice_time_m, "field 'choice_time_m'", TextView.class);
    // tv_time_set_hour/min and tv_time_set_hour2/min2 are four separate clickable views, each with
    // its own listener and its own unbind reference.
    view = Utils.findRequiredView(source, R.id.tv_time_set_hour, "field 'tv_time_set_hour' and method 'onClick'");
    target.tv_time_set_hour = Utils.castView(view, R.id.tv_time_set_hour, "field 'tv_time_set_hour'", TextView.class);
    tvTimeSetHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_set_min, "field 'tv_time_set_min' and method 'onClick'");
    target.tv_time_set_min = Utils.castView(view, R.id.tv_time_set_min, "field 'tv_time_set_min'", TextView.class);
    tvTimeSetMinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_set_hour2, "field 'tv_time_set_hour2' and method 'onClick'");
    target.tv_time_set_hour2 = Utils.castView(view, R.id.tv_time_set_hour2, "field 'tv_time_set_hour2'", TextView.class);
    tvTimeSetHour2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_set_min2, "field 'tv_time_set_min2' and method 'onClick'");
    target.tv_time_set_min2 = Utils.castView(view, R.id.tv_time_set_min2, "field 'tv_time_set_min2'", TextView.class);
    tvTimeSetMin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.take_pop_list = Utils.findRequiredViewAsType(source, R.id.take_pop_list, "field 'take_pop_list'", RecyclerView.class);
    target.ll_select_wheeltime = Utils.findRequiredViewAsType(source, R.id.ll_select_wheeltime, "field 'll_select_wheeltime'", LinearLayout.class);
    // WheelView is the app's own class from ui.view, so the layout must declare that class, or a
    // subclass, under these ids for the type check to pass.
    target.wheel_view_hour = Utils.findRequiredViewAsType(source, R.id.wheel_view_hour, "field 'wheel_view_hour'", WheelView.class);
    target.wheel_view_min = Utils.findRequiredViewAsType(source, R.id.wheel_view_min, "field 'wheel_view_min'", WheelView.class);
    target.ll_overtime_info = Utils.findRequiredViewAsType(source, R.id.ll_overtime_info, "field 'll_overtime_info'", LinearLayout.class);
    // Bound as a TextView, like tv_overtime_spinner below, so the layout must use a TextView or
    // subclass under this id.
    view = Utils.findRequiredView(source, R.id.choice_classes_spinner, "field 'choice_classes_spinner' and method 'onClick'");
    target.choice_classes_spinner = Utils.castView(view, R.id.choice_classes_spinner, "field 'choice_classes_spinner'", TextView.class);
    choiceClassesSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overtime_spinner, "field 'tv_overtime_spinner' and method 'onClick'");
    target.tv_overtime_spinner = Utils.castView(view, R.id.tv_overtime_spinner, "field 'tv_overtime_spinner'", TextView.class);
    tvOvertimeSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_subsidy, "field 'money_subsidy' and method 'onClick'");
    target.money_subsidy = Utils.castView(view, R.id.money_subsidy, "field 'money_subsidy'", TextView.class);
    moneySubsidyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // money is display-only here, unlike money_subsidy above, which also forwards clicks.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.ll_leave_info = Utils.findRequiredViewAsType(source, R.id.ll_leave_info, "field 'll_leave_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_record_money_one_hour, "field 'tv_record_money_one_hour' and method 'onClick'");
    target.tv_record_money_one_hour = Utils.castView(view, R.id.tv_record_money_one_hour, "field 'tv_record_money_one_hour'", TextView.class);
    tvRecordMoneyOneHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_type, "field 'record_type' and method 'onClick'");
    target.record_type = Utils.castView(view, R.id.record_type, "field 'record_type'", TextView.class);
    recordTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.record_money = Utils.findRequiredViewAsType(source, R.id.record_money, "field 'record_money'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.remake = Utils.findRequiredViewAsType(source, R.id.remake, "field 'remake'", TextView.class);
    // Each lookup is independent of the others, so the order of these bindings has no effect on
    // behaviour.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with findRequiredView and no class, so any view type is accepted under this id.
    target.v_space = Utils.findRequiredView(source, R.id.v_space, "field 'v_space'");
    target.choice_time_hour_text = Utils.findRequiredViewAsType(source, R.id.choice_time_hour_text, "field 'choice_time_hour_text'", TextView.class);
    target.choice_time_m_text = Utils.findRequiredViewAsType(source, R.id.choice_time_m_text, "field 'choice_time_m_text'", TextView.class);
  }

  /**
   * Clears the binding in two passes: first every activity field, then the listeners on the
   * fourteen remembered views, so those views no longer hold listeners that reference the
   * activity.
   */
  @Override
  public void unbind() {
    AddOverTimeActivty target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding counts as used up from this point on.
    this.target = null;

    target.pop_layout = null;
    target.pop_time = null;
    target.ll_type_overtime = null;
    target.tv_type_overtime = null;
    target.v_type_overtime = null;
    target.ll_type_leave = null;
    target.tv_type_leave = null;
    target.v_type_leave = null;
    target.choice_time_hour = null;
    target.choice_time_m = null;
    target.tv_time_set_hour = null;
    target.tv_time_set_min = null;
    target.tv_time_set_hour2 = null;
    target.tv_time_set_min2 = null;
    target.take_pop_list = null;
    target.ll_select_wheeltime = null;
    target.wheel_view_hour = null;
    target.wheel_view_min = null;
    target.ll_overtime_info = null;
    target.choice_classes_spinner = null;
    target.tv_overtime_spinner = null;
    target.money_subsidy = null;
    target.money = null;
    target.ll_leave_info = null;
    target.tv_record_money_one_hour = null;
    target.record_type = null;
    target.record_money = null;
    target.tv_location = null;
    target.remake = null;
    target.btn_delete = null;
    target.btn_cancel = null;
    target.btn_save = null;
    target.v_space = null;
    target.choice_time_hour_text = null;
    target.choice_time_m_text = null;

    // Listeners are removed through the remembered views, because the activity's own fields are
    // already null at this point.
    tvTypeOvertimeView.setOnClickListener(null);
    tvTypeOvertimeView = null;
    tvTypeLeaveView.setOnClickListener(null);
    tvTypeLeaveView = null;
    tvTimeSetHourView.setOnClickListener(null);
    tvTimeSetHourView = null;
    tvTimeSetMinView.setOnClickListener(null);
    tvTimeSetMinView = null;
    tvTimeSetHour2View.setOnClickListener(null);
    tvTimeSetHour2View = null;
    tvTimeSetMin2View.setOnClickListener(null);
    tvTimeSetMin2View = null;
    choiceClassesSpinnerView.setOnClickListener(null);
    choiceClassesSpinnerView = null;
    tvOvertimeSpinnerView.setOnClickListener(null);
    tvOvertimeSpinnerView = null;
    moneySubsidyView.setOnClickListener(null);
    moneySubsidyView = null;
    tvRecordMoneyOneHourView.setOnClickListener(null);
    tvRecordMoneyOneHourView = null;
    recordTypeView.setOnClickListener(null);
    recordTypeView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
