/*
 * Binds a home screen layout to an OvertimeFragment and wires its click targets. The constructor
 * looks up each required view by id in the source view, casts it where a typed field needs it,
 * stores it on the fragment, and for clickable views keeps a private reference and installs a
 * debouncing listener that forwards every tap to the fragment's single onViewClicked handler.
 * unbind reverses this: it clears the fragment's view fields, detaches each listener and drops the
 * private references. It must be called at most once, after construction, and the fragment's
 * fields are only valid between those two calls.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.view.CountNumberView;

/**
 * Holds the link between one fragment and its views so the pair can be released together; the
 * fragment must expose non-private fields and an onViewClicked(View) method for this to compile.
 */
public class OvertimeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private OvertimeFragment target;

  /**
   * Each of these private View fields keeps the clickable view whose listener was installed, so
   * unbind can remove that listener even when the fragment has no field for it (as with planView
   * and the others bound by method only).
   */
  private View triangleRightView;

  private View triangleLeftView;

  private View ivInvestigationView;

  private View rlGuideSalaryView;

  private View llSettingView;

  private View btnOvertimeRecordView;

  private View calendarView;

  private View yesterdayLeaveView;

  private View btnLeaveRecordView;

  private View overtimeTextRelView;

  private View leaveOvertimeView;

  private View rlGuideMoneyRecordView;

  private View ivHomeFuliView;

  private View ivHomeGuafenView;

  private View rlDiaryView;

  private View rlWeekView;

  private View ivHomeGuideVipView;

  private View rlTreasureChestView;

  private View rlUploadView;

  private View ivLibaoLeftView;

  private View ivLibaoRightView;

  private View ivLibaoCloseView;

  private View rlMoneyRecordView;

  /**
   * Kept only here, since the plan view is bound for its click alone and never stored on the
   * fragment.
   */
  private View planView;

  private View rlStatisticsView;

  private View ivInvestigationCloseView;

  private View rlGuideMoneyRecordOkView;

  /**
   * Every lookup is required: if any id is absent from source, or a view has the wrong class for
   * its field, construction stops with an exception and the fragment is left partly bound. The
   * order of lookups has no effect on the result, but each clickable view is stored before its
   * listener is set.
   */
  public OvertimeFragment_ViewBinding(final OvertimeFragment target, View source) {
    this.target = target;

    // Plain View fields need no cast, so the found view is assigned directly; the quoted text is
    // used only in the error message when the id is missing.
    target.app_title = Utils.findRequiredView(source, R.id.app_title, "field 'app_title'");
    target.ll_center1 = Utils.findRequiredView(source, R.id.ll_center1, "field 'll_center1'");
    target.ll_center1_red = Utils.findRequiredView(source, R.id.ll_center1_red, "field 'll_center1_red'");
    target.ll_center2 = Utils.findRequiredView(source, R.id.ll_center2, "field 'll_center2'");
    target.ll_center2_red = Utils.findRequiredView(source, R.id.ll_center2_red, "field 'll_center2_red'");
    target.ll_center3 = Utils.findRequiredView(source, R.id.ll_center3, "field 'll_center3'");
    target.ll_center3_red = Utils.findRequiredView(source, R.id.ll_center3_red, "field 'll_center3_red'");
    target.ll_center4 = Utils.findRequiredView(source, R.id.ll_center4, "field 'll_center4'");
    target.ll_center4_red = Utils.findRequiredView(source, R.id.ll_center4_red, "field 'll_center4_red'");
    target.ll_center5 = Utils.findRequiredView(source, R.id.ll_center5, "field 'll_center5'");
    target.ll_center5_red = Utils.findRequiredView(source, R.id.ll_center5_red, "field 'll_center5_red'");
    target.ll_center6 = Utils.findRequiredView(source, R.id.ll_center6, "field 'll_center6'");
    target.ll_center6_red = Utils.findRequiredView(source, R.id.ll_center6_red, "field 'll_center6_red'");
    target.v_tag = Utils.findRequiredView(source, R.id.v_tag, "field 'v_tag'");
    // Reused for every clickable view below, so each private field must be assigned before the
    // next lookup overwrites it.
    View view;
    // The description names both the field and the handler, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.triangle_right, "field 'triangle_right' and method 'onViewClicked'");
    // castView checks the view is an ImageView and fails with an exception naming this field if
    // the layout uses another type.
    target.triangle_right = Utils.castView(view, R.id.triangle_right, "field 'triangle_right'", ImageView.class);
    triangleRightView = view;
    // The debouncing listener drops a tap that arrives while an earlier debounced click is still
    // being handled in the same frame, because its enabled flag is shared by all such listeners
    // and only re-enabled by a posted task; rapid double taps therefore reach the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views route here, so onViewClicked must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.triangle_left, "field 'triangle_left' and method 'onViewClicked'");
    target.triangle_left = Utils.castView(view, R.id.triangle_left, "field 'triangle_left'", ImageView.class);
    triangleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one step for views that have a field but no click handler.
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_investigation, "field 'iv_investigation' and method 'onViewClicked'");
    target.iv_investigation = Utils.castView(view, R.id.iv_investigation, "field 'iv_investigation'", ImageView.class);
    ivInvestigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guide_salary, "field 'rl_guide_salary' and method 'onViewClicked'");
    target.rl_guide_salary = Utils.castView(view, R.id.rl_guide_salary, "field 'rl_guide_salary'", RelativeLayout.class);
    rlGuideSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'll_setting' and method 'onViewClicked'");
    target.ll_setting = Utils.castView(view, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three counters are a custom view type, so the layout must declare them as
    // CountNumberView or the cast fails.
    target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", CountNumberView.class);
    target.incomeMonth = Utils.findRequiredViewAsType(source, R.id.income_month, "field 'incomeMonth'", CountNumberView.class);
    target.workHour = Utils.findRequiredViewAsType(source, R.id.work_hour, "field 'workHour'", CountNumberView.class);
    view = Utils.findRequiredView(source, R.id.btn_overtime_record, "field 'btn_overtime_record' and method 'onViewClicked'");
    target.btn_overtime_record = Utils.castView(view, R.id.btn_overtime_record, "field 'btn_overtime_record'", Button.class);
    btnOvertimeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the overtime and the leave panels are bound from the same layout, so their ids must be
    // distinct.
    target.redouble = Utils.findRequiredViewAsType(source, R.id.redouble, "field 'redouble'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calendar, "field 'calendar' and method 'onViewClicked'");
    target.calendar = Utils.castView(view, R.id.calendar, "field 'calendar'", RelativeLayout.class);
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored untyped on the fragment, so the layout may use any view class for this id.
    view = Utils.findRequiredView(source, R.id.yesterday_leave, "field 'yesterday_leave' and method 'onViewClicked'");
    target.yesterday_leave = view;
    yesterdayLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_leave_record, "field 'btn_leave_record' and method 'onViewClicked'");
    target.btn_leave_record = Utils.castView(view, R.id.btn_leave_record, "field 'btn_leave_record'", Button.class);
    btnLeaveRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_date1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tv_date1'", TextView.class);
    target.tv_date2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tv_date2'", TextView.class);
    target.leave_overtime_text = Utils.findRequiredViewAsType(source, R.id.leave_overtime_text, "field 'leave_overtime_text'", TextView.class);
    target.leave_redouble = Utils.findRequiredViewAsType(source, R.id.leave_redouble, "field 'leave_redouble'", TextView.class);
    target.leave_money = Utils.findRequiredViewAsType(source, R.id.leave_money, "field 'leave_money'", TextView.class);
    target.leave_hour = Utils.findRequiredViewAsType(source, R.id.leave_hour, "field 'leave_hour'", TextView.class);
    target.checkingTime = Utils.findRequiredViewAsType(source, R.id.checking_time, "field 'checkingTime'", TextView.class);
    // The description names overtimeTextRel while the id is overtime_text_rel; error text follows
    // the field name, not the id.
    view = Utils.findRequiredView(source, R.id.overtime_text_rel, "field 'overtimeTextRel' and method 'onViewClicked'");
    target.overtimeTextRel = view;
    overtimeTextRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_overtime, "field 'leave_overtime' and method 'onViewClicked'");
    target.leave_overtime = view;
    leaveOvertimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two spacer views are bound without a type and without a listener.
    target.btn_space = Utils.findRequiredView(source, R.id.btn_space, "field 'btn_space'");
    target.v_space = Utils.findRequiredView(source, R.id.v_space, "field 'v_space'");
    // Taken from androidx, so the layout must use the androidx ViewPager class for this id.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rl_investigation = Utils.findRequiredViewAsType(source, R.id.rl_investigation, "field 'rl_investigation'", RelativeLayout.class);
    target.tv_word = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tv_word'", TextView.class);
    target.rl_new_money_record_dot = Utils.findRequiredViewAsType(source, R.id.rl_new_money_record_dot, "field 'rl_new_money_record_dot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_guide_money_record, "field 'rl_guide_money_record' and method 'onViewClicked'");
    target.rl_guide_money_record = Utils.castView(view, R.id.rl_guide_money_record, "field 'rl_guide_money_record'", RelativeLayout.class);
    rlGuideMoneyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_bg_top = Utils.findRequiredViewAsType(source, R.id.iv_bg_top, "field 'iv_bg_top'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_home_fuli, "field 'iv_home_fuli' and method 'onViewClicked'");
    target.iv_home_fuli = Utils.castView(view, R.id.iv_home_fuli, "field 'iv_home_fuli'", ImageView.class);
    ivHomeFuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_guafen, "field 'iv_home_guafen' and method 'onViewClicked'");
    target.iv_home_guafen = Utils.castView(view, R.id.iv_home_guafen, "field 'iv_home_guafen'", ImageView.class);
    ivHomeGuafenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_diary, "field 'rl_diary' and method 'onViewClicked'");
    target.rl_diary = Utils.castView(view, R.id.rl_diary, "field 'rl_diary'", RelativeLayout.class);
    rlDiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week, "field 'rl_week' and method 'onViewClicked'");
    target.rl_week = Utils.castView(view, R.id.rl_week, "field 'rl_week'", RelativeLayout.class);
    rlWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_guide_vip, "field 'iv_home_guide_vip' and method 'onViewClicked'");
    target.iv_home_guide_vip = Utils.castView(view, R.id.iv_home_guide_vip, "field 'iv_home_guide_vip'", ImageView.class);
    ivHomeGuideVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chest icon and countdown text have no listener; taps on that area reach the fragment
    // through the enclosing rl_treasure_chest view.
    target.iv_treasure_chest = Utils.findRequiredViewAsType(source, R.id.iv_treasure_chest, "field 'iv_treasure_chest'", ImageView.class);
    target.tv_countdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_treasure_chest, "field 'rl_treasure_chest' and method 'onViewClicked'");
    target.rl_treasure_chest = Utils.castView(view, R.id.rl_treasure_chest, "field 'rl_treasure_chest'", RelativeLayout.class);
    rlTreasureChestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both ad containers are FrameLayouts.
    target.fl_ad_feed = Utils.findRequiredViewAsType(source, R.id.fl_ad_feed, "field 'fl_ad_feed'", FrameLayout.class);
    // Stored as a plain View with no cast.
    target.iv_new_set = Utils.findRequiredView(source, R.id.iv_new_set, "field 'iv_new_set'");
    view = Utils.findRequiredView(source, R.id.rl_upload, "field 'rl_upload' and method 'onViewClicked'");
    target.rl_upload = Utils.castView(view, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    rlUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rl_libao container itself has no listener; its left, right and close images below each
    // forward taps separately.
    target.rl_libao = Utils.findRequiredViewAsType(source, R.id.rl_libao, "field 'rl_libao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_libao_left, "field 'iv_libao_left' and method 'onViewClicked'");
    target.iv_libao_left = Utils.castView(view, R.id.iv_libao_left, "field 'iv_libao_left'", ImageView.class);
    ivLibaoLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_libao_right, "field 'iv_libao_right' and method 'onViewClicked'");
    target.iv_libao_right = Utils.castView(view, R.id.iv_libao_right, "field 'iv_libao_right'", ImageView.class);
    ivLibaoRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_libao_close, "field 'iv_libao_close' and method 'onViewClicked'");
    target.iv_libao_close = Utils.castView(view, R.id.iv_libao_close, "field 'iv_libao_close'", ImageView.class);
    ivLibaoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_libao = Utils.findRequiredViewAsType(source, R.id.tv_libao, "field 'tv_libao'", TextView.class);
    // flAd and ivClose are bound without listeners, so any click handling for them must be set by
    // the fragment itself.
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Views from here on are bound only for their click; the fragment gets no field for them, and
    // the description mentions the method alone.
    view = Utils.findRequiredView(source, R.id.rl_money_record, "method 'onViewClicked'");
    rlMoneyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As above, the view exists only to deliver taps, so its reference lives only in this object.
    view = Utils.findRequiredView(source, R.id.plan, "method 'onViewClicked'");
    planView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statistics, "method 'onViewClicked'");
    rlStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close image for the investigation panel is click-only, while the panel itself is bound
    // above without a listener.
    view = Utils.findRequiredView(source, R.id.iv_investigation_close, "method 'onViewClicked'");
    ivInvestigationCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; once it succeeds every field and listener is in place.
    view = Utils.findRequiredView(source, R.id.rl_guide_money_record_ok, "method 'onViewClicked'");
    rlGuideMoneyRecordOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every reference this binding created so the fragment and its detached views can be
   * collected. Calling it twice throws IllegalStateException with "Bindings already cleared."; for
   * example, a first call sets target to null, and a second call reads that null and throws before
   * touching any view.
   */
  @Override
  public void unbind() {
    OvertimeFragment target = this.target;
    // Guards against double release; without it the null checks below would be skipped and the
    // listener removal would throw a NullPointerException on the already-cleared private fields
    // instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that even if a later step throws, a retry fails fast rather than partly
    // repeating the release.
    this.target = null;

    // Every field set in the constructor is nulled, including the plain View ones, so the fragment
    // holds no view after this point; code that reads these fields after unbind will see null.
    target.app_title = null;
    target.ll_center1 = null;
    target.ll_center1_red = null;
    target.ll_center2 = null;
    target.ll_center2_red = null;
    target.ll_center3 = null;
    target.ll_center3_red = null;
    target.ll_center4 = null;
    target.ll_center4_red = null;
    target.ll_center5 = null;
    target.ll_center5_red = null;
    target.ll_center6 = null;
    target.ll_center6_red = null;
    target.v_tag = null;
    target.triangle_right = null;
    target.triangle_left = null;
    target.iv_top = null;
    target.iv_investigation = null;
    target.rl_guide_salary = null;
    target.ll_setting = null;
    target.income = null;
    target.incomeMonth = null;
    target.workHour = null;
    target.btn_overtime_record = null;
    target.redouble = null;
    target.money = null;
    target.hour = null;
    target.calendar = null;
    target.yesterday_leave = null;
    target.btn_leave_record = null;
    target.tv_date1 = null;
    target.tv_date2 = null;
    target.leave_overtime_text = null;
    target.leave_redouble = null;
    target.leave_money = null;
    target.leave_hour = null;
    target.checkingTime = null;
    target.overtimeTextRel = null;
    target.leave_overtime = null;
    target.btn_space = null;
    target.v_space = null;
    target.viewpager = null;
    target.rl_investigation = null;
    target.tv_word = null;
    target.rl_new_money_record_dot = null;
    target.rl_guide_money_record = null;
    target.iv_bg_top = null;
    target.iv_home_fuli = null;
    target.iv_home_guafen = null;
    target.rl_diary = null;
    target.rl_week = null;
    target.iv_home_guide_vip = null;
    target.iv_treasure_chest = null;
    target.tv_countdown = null;
    target.rl_treasure_chest = null;
    target.fl_ad_feed = null;
    target.iv_new_set = null;
    target.rl_upload = null;
    target.rl_libao = null;
    target.iv_libao_left = null;
    target.iv_libao_right = null;
    target.iv_libao_close = null;
    target.tv_libao = null;
    target.flAd = null;
    target.ivClose = null;

    // Each listener captured the fragment, so removing it stops the view tree from keeping the
    // fragment reachable; the view is then dropped from this object as well.
    triangleRightView.setOnClickListener(null);
    triangleRightView = null;
    triangleLeftView.setOnClickListener(null);
    triangleLeftView = null;
    ivInvestigationView.setOnClickListener(null);
    ivInvestigationView = null;
    rlGuideSalaryView.setOnClickListener(null);
    rlGuideSalaryView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    btnOvertimeRecordView.setOnClickListener(null);
    btnOvertimeRecordView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
    yesterdayLeaveView.setOnClickListener(null);
    yesterdayLeaveView = null;
    btnLeaveRecordView.setOnClickListener(null);
    btnLeaveRecordView = null;
    overtimeTextRelView.setOnClickListener(null);
    overtimeTextRelView = null;
    leaveOvertimeView.setOnClickListener(null);
    leaveOvertimeView = null;
    rlGuideMoneyRecordView.setOnClickListener(null);
    rlGuideMoneyRecordView = null;
    ivHomeFuliView.setOnClickListener(null);
    ivHomeFuliView = null;
    ivHomeGuafenView.setOnClickListener(null);
    ivHomeGuafenView = null;
    rlDiaryView.setOnClickListener(null);
    rlDiaryView = null;
    rlWeekView.setOnClickListener(null);
    rlWeekView = null;
    ivHomeGuideVipView.setOnClickListener(null);
    ivHomeGuideVipView = null;
    rlTreasureChestView.setOnClickListener(null);
    rlTreasureChestView = null;
    rlUploadView.setOnClickListener(null);
    rlUploadView = null;
    ivLibaoLeftView.setOnClickListener(null);
    ivLibaoLeftView = null;
    ivLibaoRightView.setOnClickListener(null);
    ivLibaoRightView = null;
    ivLibaoCloseView.setOnClickListener(null);
    ivLibaoCloseView = null;
    // The click-only views have no fragment field to null, so this removal is the only release
    // they get.
    rlMoneyRecordView.setOnClickListener(null);
    rlMoneyRecordView = null;
    planView.setOnClickListener(null);
    planView = null;
    rlStatisticsView.setOnClickListener(null);
    rlStatisticsView = null;
    ivInvestigationCloseView.setOnClickListener(null);
    ivInvestigationCloseView = null;
    // After this line every private view field is null, matching the target having been cleared at
    // the start.
    rlGuideMoneyRecordOkView.setOnClickListener(null);
    rlGuideMoneyRecordOkView = null;
  }
}
