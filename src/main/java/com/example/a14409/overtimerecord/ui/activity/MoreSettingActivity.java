/*
 * Settings screen that opens the agreement and privacy pages, ad settings and the filing-record
 * site, and handles logout and account deletion. processLogic shows the logout and delete rows
 * only when SharedPUtils reports a logged-in user, and onClick dispatches every bound view by id.
 * Both account actions go through a confirmation dialog whose left button checks the network state
 * with NetUtils and, unless offline, calls clearData. clearData empties the in-memory merge lists,
 * the overtime, hourly work, plan, custom plan type, wage, price type and salary setting records,
 * and the preference stores. It then writes back fixed defaults, posts "logout" on the event bus
 * and closes the activity.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.entity.original.SalarySetting;
import com.example.a14409.overtimerecord.entity.original.WageStatistics;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.view.DeleteUserTipDialog;
import com.example.a14409.overtimerecord.ui.view.QuitTipDialog;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.SPUtil;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.snmi.baselibrary.activity.CommonWebViewActivity;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.baselibrary.utils.CommonUtils;
import com.snmi.lib.utils.HelpUtils;
import com.snmi.login.ui.utils.AppLogOutUtils;
import com.snmi.login.ui.utils.SharedPUtils;

import java.util.List;

public class MoreSettingActivity extends BaseActivity {

    @BindView(R.id.login_out)
    View login_out;
    @BindView(R.id.rl_delete_user)
    View rl_delete_user;
    @BindView(R.id.tv_ipc)
    TextView tv_ipc;

    @Override
    protected int getContentId() {
        return R.layout.activity_more_setting;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        super.initView();

        tv_ipc.setText("备案号：沪ICP备2021027767号-3A");
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Both rows are switched together, so account actions appear only while a user is logged
        // in.
        if (SharedPUtils.getUserSuccess(this)) {
            login_out.setVisibility(View.VISIBLE);
            rl_delete_user.setVisibility(View.VISIBLE);
        } else {
            login_out.setVisibility(View.GONE);
            rl_delete_user.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back,R.id.user_service, R.id.privacy_service, R.id.login_out, R.id.rl_ipc,R.id.rl_ad_set,R.id.rl_delete_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.user_service:
                CommonUtils.startPrivacyActivity(MoreSettingActivity.this,"用户协议");
                break;
            case R.id.privacy_service:
                CommonUtils.startPrivacyActivity(MoreSettingActivity.this,"隐私政策");

                break;
            case R.id.rl_ad_set:
                HelpUtils.startAdSetActivity(MoreSettingActivity.this);
                break;
            case R.id.login_out:
                // The left button runs the logout; states 0 and 1 lead to the same local logout,
                // -1 is refused with a toast, and any other value does nothing.
                QuitTipDialog quitTipDialog = new QuitTipDialog(MoreSettingActivity.this, new QuitTipDialog.OnClick() {
                    @Override
                    public void onLeft() {
                        // -1: no network, 0 / 1: connected
                        if (NetUtils.getNetWorkInfo(MoreSettingActivity.this) == -1) {
                            ToastUtils.showShort("网络不给力，请稍候重试");
                            ApiUtils.report("btn_logout_click_no_net");
                        } else if (NetUtils.getNetWorkInfo(MoreSettingActivity.this) == 0) {
                            SharedPUtils.setUserSuccess(MoreSettingActivity.this, false);
                            MoreSettingActivity.this.clearData();
                            ToastUtils.showShort("退出登录成功");
                            SPStaticUtils.remove("login_complete");

                            ApiUtils.report("btn_logout_click_has_net");
                        } else if (NetUtils.getNetWorkInfo(MoreSettingActivity.this) == 1) {
                            SharedPUtils.setUserSuccess(MoreSettingActivity.this, false);
                            MoreSettingActivity.this.clearData();
                            ToastUtils.showShort("退出登录成功");
                            SPStaticUtils.remove("login_complete");

                            ApiUtils.report("btn_logout_click_has_net");
                        }
                    }

                    @Override
                    public void onRight() {

                    }
                });
                quitTipDialog.show();
                break;

            case R.id.rl_delete_user:
                DeleteUserTipDialog deleteUserTipDialog = new DeleteUserTipDialog(this, new DeleteUserTipDialog.OnClick() {
                    @Override
                    public void onLeft() {
                        // When the state is 1 this block logs out; the if/else that follows tests
                        // 0 and -1, which both differ from 1, so the logout does not run twice.
                        if (NetUtils.getNetWorkInfo(MoreSettingActivity.this) == 1) {
                            SharedPUtils.setUserSuccess(MoreSettingActivity.this, false);
                            MoreSettingActivity.this.clearData();
                            SPStaticUtils.remove("login_complete");
                            ApiUtils.report("btn_delete_user_click");
                            ToastUtils.showShort("注销成功");
                        }
                        if (NetUtils.getNetWorkInfo(MoreSettingActivity.this) == 0) {
                            SharedPUtils.setUserSuccess(MoreSettingActivity.this, false);
                            MoreSettingActivity.this.clearData();
                            SPStaticUtils.remove("login_complete");
                            ApiUtils.report("btn_delete_user_click");
                            ToastUtils.showShort("注销成功");

                        } else if (NetUtils.getNetWorkInfo(MoreSettingActivity.this) == -1) {
                            ToastUtils.showShort("网络不给力，请稍候重试");
                            ApiUtils.report("btn_logout_click_no_net");
                        }
                    }

                    @Override
                    public void onRight() {

                    }
                });
                deleteUserTipDialog.show();

                break;

            case R.id.rl_ipc:
                // Opens the filing-record site inside the shared web view activity, passing the
                // address through the "url" extra.
                Intent intent=new Intent(this, CommonWebViewActivity.class);
                intent.putExtra("url","https://beian.miit.gov.cn/");
                startActivity(intent);
                break;
        }
    }

    /**
     * 退出登录并清除本地数据
     *
     */
    private void clearData() {
        // Read before the default preferences are cleared below, so the ad switch survives logout
        // and is written back afterwards.
        boolean open_ad = SPStaticUtils.getBoolean("is_open_ad");
        // Logs out through the login library first, then resets the stored user fields to empty
        // strings.
        AppLogOutUtils.AppLogOut(this);
        SharedPUtils.setUserSuccess(this, false);
        SharedPUtils.setUserLogin(this, "", "", "", "", "");

        // The null and size checks keep clear() from running on an absent list; the lists
        // themselves stay allocated for reuse.
        if (Constents.overTimesForMerge != null
                && Constents.overTimesForMerge.size() > 0) {
            Constents.overTimesForMerge.clear();
        }
        if (Constents.hourlyWorksForMerge != null
                && Constents.hourlyWorksForMerge.size() > 0) {
            Constents.hourlyWorksForMerge.clear();
        }
        if (Constents.priceTypeBeansForMerge != null
                && Constents.priceTypeBeansForMerge.size() > 0) {
            Constents.priceTypeBeansForMerge.clear();
        }


        // Each table is emptied by selecting all rows and deleting them one at a time, so the
        // number of delete calls equals the number of stored rows.
        List<Overtime> overtimes = DB.overtimeDao().select();
        for (Overtime overtime : overtimes) {
            DB.overtimeDao().del(overtime);
        }

        List<HourlyWorkBean> hourlyWorks = DB.workDao().select();
        for (HourlyWorkBean workBean : hourlyWorks) {
            DB.workDao().del(workBean);
        }

        List<PlanBean> planBeans = DB.planDao().select();
        for (PlanBean planBean : planBeans) {
            DB.planDao().del(planBean);
        }

        // Only the plan types returned by typesCustom are removed; other plan types are not
        // touched.
        List<PlanType> planTypes = DB.planDao().typesCustom();
        for (PlanType planType : planTypes) {
            DB.planDao().delType(planType);
        }

        List<WageStatistics> wageStatistics = DB.wageDao().select();
        for (WageStatistics wageStatistic : wageStatistics) {
            DB.wageDao().del(wageStatistic);
        }

        List<PriceTypeBean> priceTypeBeans = DB.priceTypeDao().select();
        for (PriceTypeBean priceTypeBean : priceTypeBeans) {
            DB.priceTypeDao().del(priceTypeBean);
        }

        List<SalarySetting> salarySettings = DB.salarySettingDao().select();
        for (SalarySetting salarySetting : salarySettings) {
            DB.salarySettingDao().del(salarySetting);
        }

        SharedPreferences salary = getSharedPreferences("salary", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = salary.edit();//获取编辑器
        // commit writes synchronously, so these files are already empty before the defaults below
        // are written.
        editor.clear();
        editor.commit(); //提交修改


        SharedPreferences overtime = getSharedPreferences("overtime", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = overtime.edit();
        editor1.clear();
        editor1.commit();

        SPUtil.put(MyApplication.getAppContext(), "isSynData", false);
        // Clears the default preference file; the writes that follow put back the saved ad switch
        // and fixed first-run values.
        SPUtils.getInstance().clear();

        SPStaticUtils.put("is_open_ad", open_ad);

        SPStaticUtils.put("base_menoy_record", false);
        SPStaticUtils.put("new_money_record_dot", false);
        SPStaticUtils.put("KEY_IS_SHOW_PRIVACYDIALOG", true);
        SPStaticUtils.put("isStartState", false);

        SPUtils.getInstance().put(UserUtils.sp_buildUserInfoSuccess, false);

        SPUtils.getInstance().put("initUploadOrDownload", false);

        SPStaticUtils.put("showSalaryGuide", false);
        SPStaticUtils.put("showGuideTask", false);

        // The key carries today's yyyyMMdd stamp, so only today's entry is set to false, and the
        // stamp itself is saved next to it.
        String currentTime = DateUtils.l2s(System.currentTimeMillis(), "yyyyMMdd");
        SPStaticUtils.put("showNotificationDialog" + currentTime, false);
        SPStaticUtils.put("showNotificationDialogtime", currentTime);


        // Restores the default pay multiples as strings: 1.5 for weekend, 2.0 for Sunday and 3.0
        // for holiday overtime.
        SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMultipleKey(),"1.5");
        SalaryUtils.setNumber(Constents.OverTime.SUNDAY.getMultipleKey(),"2.0");
        SalaryUtils.setNumber(Constents.OverTime.FESTIVAL.getMultipleKey(),"3.0");

        // Posted before finish; subscribers receive the plain string "logout".
        EventUtils.eventBus.post("logout");
        finish();
    }
}
