/*
 * Drives the home screen. It shows the pay period's overtime pay, an estimate of monthly take-home
 * pay and the work hours. It also shows one day's overtime or leave record, which the user can
 * step through day by day, plus ads, promotional entries and an hourly reward countdown. Data
 * flows through a chain of callbacks: loadData → updateUI → setSubsidyLeaveData →
 * loadWageStatisticsData → updateMonthView → updateDayView → setView. Each network step falls back
 * to the local DB when it fails, and successful results are cached back into the DB. Totals live
 * in static Constents fields, flags and timers live in preferences, and string messages on
 * EventUtils.eventBus trigger refreshes.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.AttendanceSetting;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.entity.original.SalarySetting;
import com.example.a14409.overtimerecord.entity.original.WageStatistics;
import com.example.a14409.overtimerecord.http.ActionHttp;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.javascript.Sm;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.CalendarActivity;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.ui.activity.PlanActivity;
import com.example.a14409.overtimerecord.ui.activity.RecordActivity;
import com.example.a14409.overtimerecord.ui.activity.SettingActivity;
import com.example.a14409.overtimerecord.ui.activity.StatisticsActivity;
import com.example.a14409.overtimerecord.ui.activity.WebviewActivity;
import com.example.a14409.overtimerecord.ui.view.CountNumberView;
import com.example.a14409.overtimerecord.ui.view.NotificationDialog;
import com.example.a14409.overtimerecord.utils.ComputeNumber;
import com.example.a14409.overtimerecord.utils.CountDownUtils;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.HelpUtils;
import com.example.a14409.overtimerecord.utils.OvertimeSql;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.example.a14409.overtimerecord.utils.Utils;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ad.AdManager;
import com.snmi.lib.ad.BannerAdCsjUtils;
import com.snmi.lib.ad.FeedAdUtils;
import com.snmi.lib.bean.EventMessage;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.lib.utils.VideoHelpAdUtils;
import com.snmi.login.ui.utils.SharedPUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are bound in onCreateView and set back to null in onDestroyView, so any asynchronous
 * callback that writes to a view must cope with a null field; the early returns in updateUI,
 * updateMonthView, updateDayView and setView exist for this. The host must be a MainActivity,
 * because onAttach casts it.
 */
public class OvertimeFragment extends Fragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding sets
     * every bound view field back to null.
     */
    Unbinder unbinder;
    /**
     * Static flag shared with other screens; onResume sets it to false unless this resume comes
     * right after a login started through UserUtils.
     */
    public static boolean goMoneyRecord;
    /**
     * The three animated totals: income shows Constents.OVERTIME, incomeMonth shows
     * Constents.MONTHLY, and workHour shows Constents.WORKTIME followed by "H". updateMonthView
     * writes all three through setViewAnimator.
     */
    @BindView(R.id.income)
    CountNumberView income;
    @BindView(R.id.work_hour)
    CountNumberView workHour;
    @BindView(R.id.income_month)
    CountNumberView incomeMonth;
    /**
     * Shows the pay-period text built from the stored "checking" day; this text is also sent as
     * the "time" extra when the calendar screen opens.
     */
    @BindView(R.id.checking_time)
    TextView checkingTime;
    /**
     * Overtime panel for the selected day; setView shows it for work and combined records and
     * hides it when the day has no record, and tapping it opens the add-overtime screen.
     */
    @BindView(R.id.overtime_text_rel)
    View overtimeTextRel;
    /**
     * Leave panel for the selected day, filled by the leave branch of setView with hours, hourly
     * rate and a negative amount.
     */
    @BindView(R.id.leave_overtime)
    View leave_overtime;
    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.redouble)
    TextView redouble;
    @BindView(R.id.money)
    TextView money;
    /**
     * Prompt shown only when the selected day has no record; tapping it opens the add-leave
     * screen.
     */
    @BindView(R.id.yesterday_leave)
    View yesterday_leave;
    /**
     * Spacer whose background setView sets, together with v_space: grey for a day with a record,
     * white for an empty day.
     */
    @BindView(R.id.btn_space)
    View btn_space;
    @BindView(R.id.v_space)
    View v_space;
    @BindView(R.id.leave_hour)
    TextView leave_hour;
    @BindView(R.id.leave_redouble)
    TextView leave_redouble;
    @BindView(R.id.leave_money)
    TextView leave_money;
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    /**
     * Banner ad container; ivClose is its close button. Both are cleared for VIP or ad-free users
     * and when a "hide_ad" message arrives.
     */
    @BindView(R.id.fl_ad)
    FrameLayout flAd;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.leave_overtime_text)
    TextView leave_overtime_text;
    @BindView(R.id.app_title)
    View app_title;
    @BindView(R.id.calendar)
    RelativeLayout calendar;
    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;
    @BindView(R.id.fl_ad_feed)
    FrameLayout fl_ad_feed;
    @BindView(R.id.btn_leave_record)
    Button btn_leave_record;
    @BindView(R.id.btn_overtime_record)
    Button btn_overtime_record;
    @BindView(R.id.iv_new_set)
    View iv_new_set;
    @BindView(R.id.rl_upload)
    RelativeLayout rl_upload;
    @BindView(R.id.rl_diary)
    RelativeLayout rl_diary;
    @BindView(R.id.rl_new_money_record_dot)
    RelativeLayout rl_new_money_record_dot;
    @BindView(R.id.iv_home_guide_vip)
    ImageView iv_home_guide_vip;
    @BindView(R.id.iv_bg_top)
    ImageView iv_bg_top;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.triangle_left)
    ImageView triangle_left;
    @BindView(R.id.triangle_right)
    ImageView triangle_right;
    @BindView(R.id.v_tag)
    View v_tag;

    /**
     * Each centre block exists twice, a plain copy and a red-theme copy; setTheme keeps exactly
     * one of each pair visible.
     */
    @BindView(R.id.ll_center1)
    View ll_center1;
    @BindView(R.id.ll_center1_red)
    View ll_center1_red;
    @BindView(R.id.ll_center2)
    View ll_center2;
    @BindView(R.id.ll_center2_red)
    View ll_center2_red;
    @BindView(R.id.ll_center3)
    View ll_center3;
    @BindView(R.id.ll_center3_red)
    View ll_center3_red;
    @BindView(R.id.ll_center4)
    View ll_center4;
    @BindView(R.id.ll_center4_red)
    View ll_center4_red;
    @BindView(R.id.ll_center5)
    View ll_center5;
    @BindView(R.id.ll_center5_red)
    View ll_center5_red;
    @BindView(R.id.ll_center6)
    View ll_center6;
    @BindView(R.id.ll_center6_red)
    View ll_center6_red;

    @BindView(R.id.rl_week)
    RelativeLayout rl_week;
    @BindView(R.id.iv_home_fuli)
    ImageView iv_home_fuli;
    @BindView(R.id.iv_home_guafen)
    ImageView iv_home_guafen;
    @BindView(R.id.tv_word)
    TextView tv_word;
    @BindView(R.id.rl_guide_salary)
    RelativeLayout rl_guide_salary;
    @BindView(R.id.iv_treasure_chest)
    ImageView iv_treasure_chest;
    @BindView(R.id.rl_treasure_chest)
    RelativeLayout rl_treasure_chest;
    @BindView(R.id.rl_libao)
    RelativeLayout rl_libao;
    @BindView(R.id.tv_libao)
    TextView tv_libao;
    @BindView(R.id.iv_libao_left)
    ImageView iv_libao_left;
    @BindView(R.id.iv_libao_right)
    ImageView iv_libao_right;
    @BindView(R.id.iv_libao_close)
    ImageView iv_libao_close;
    @BindView(R.id.rl_investigation)
    RelativeLayout rl_investigation;
    @BindView(R.id.iv_investigation)
    ImageView iv_investigation;
    @BindView(R.id.rl_guide_money_record)
    RelativeLayout rl_guide_money_record;
    /**
     * Label for the hourly treasure countdown, updated by CountDownUtils; onResume compares its
     * text with "领取" to tell whether a finished countdown is showing.
     */
    @BindView(R.id.tv_countdown)
    TextView tv_countdown;
    /**
     * Pager for the promotional action images, filled by getActions and advanced by
     * animateViewPager.
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Date string for the selected day, produced by Utils.getShowDate in updateDayView and passed
     * to the add-overtime and add-leave screens; it is null until updateDayView first runs.
     */
    String theseTwoDays;
    /**
     * Day shown in the day card; it starts at the moment the fragment is created and moves by 24
     * hours with each arrow tap.
     */
    Date currentSelectTime = new Date();
    /**
     * The running hourly countdown; onResume cancels it before starting a new one, so only one
     * timer writes to tv_countdown.
     */
    CountDownUtils mCountDownTimerUtils;
    /**
     * Image addresses for the pager, set by getActions. The paging runnable and MyAdapter read
     * them, and the click handler looks them up by pager position, so their order must match
     * imageViewList.
     */
    String[] actionImageUrls;
    /**
     * One ImageView per entry of actionImageUrls, in the same order; MyAdapter serves these same
     * instances.
     */
    private ArrayList<ImageView> imageViewList;
    /**
     * Treasure tip dialog, kept so that showTreasureTip can refuse to open a second one while this
     * one is showing.
     */
    Dialog mAdDialog;
    /**
     * Links the action pager's auto-scroll to MainActivity's open and close events for the action
     * area. The listener is registered before super.onAttach, and the cast throws
     * ClassCastException if the host is any other activity.
     */
    @Override
    public void onAttach(Activity activity) {

        MainActivity.OnActionClickListener onActionClickListener = new MainActivity.OnActionClickListener() {
            @Override
            public void onActionClick(boolean isClose) {
                // true means the action area was closed, so any pending page change is removed;
                // false starts the four-second paging chain again.
                if (isClose){
                    if(h!=null){
                        h.removeCallbacks(animateViewPager);
                    }
                }else{
                    h.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
        ((MainActivity)getActivity()).setOnActionClickListener(onActionClickListener);
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must be inflated and bound before updateUI and setTheme run, because both
        // write to bound views; updateUI returns at once if checkingTime is still null.
        View view = inflater.inflate(R.layout.overtime_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Subscribes handleEventMessage to the app's string messages, and onReceiveMsg to
        // greenrobot's default bus; onDestroy does the matching unregister.
        EventUtils.eventBus.register(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        updateUI();
        setTheme();
        // One-time preference: the first creation sets "base_menoy_record" to false, and later
        // creations leave it false.
        if(SPStaticUtils.getBoolean("base_menoy_record",true)){
            SPStaticUtils.put("base_menoy_record",false);
        }

        // The chest icon is an animated GIF, so Glide is told to decode it as a GIF rather than a
        // still image.
        Glide.with(iv_treasure_chest).asGif().load(R.drawable.icon_treasure_chest).into(iv_treasure_chest);
        EventUtils.eventBus.post("showGuideTask");
        // Starts the settings chain that ends in updateUI. Since updateUI already ran above with
        // cached values, the screen is filled before the network replies.
        loadData();
        // Found by id rather than bound by ButterKnife; it must be set here because onResume shows
        // or hides it on every resume.
        rl_recommend = view.findViewById(R.id.rl_recommend);
        ((ImageView)view.findViewById(R.id.iv_recommend)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_recommend.setVisibility(View.GONE);
            }
        });
        getActivity();
        return view;
    }

    /**
     * Handles the greenrobot EventMessage "hide_ad", which watchVideoAd posts after a rewarded
     * video. It empties the banner and feed containers and hides the close button; any other
     * message text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage message) {
        if (message.getMessage().equals("hide_ad")) {
            flAd.removeAllViews();
            ivClose.setVisibility(View.GONE);
            fl_ad_feed.removeAllViews();
        }
    }

    /**
     * Handler created along with the fragment; animateViewPager reposts itself through it, and the
     * listener set in onAttach starts or stops that chain.
     */
    private Handler h = new Handler();

    // 活动图轮播：每隔 ANIM_VIEWPAGER_DELAY 切到下一张
    private Runnable animateViewPager = new Runnable() {
        @Override
        public void run() {
            // The chain keeps going only while there are images and a pager; if either is missing
            // it stops rescheduling itself. The index wraps around: with two images, page 1 moves
            // to (1 + 1) % 2 = 0.
            if (actionImageUrls != null && actionImageUrls.length > 0 && viewpager != null) {
                viewpager.setCurrentItem((viewpager.getCurrentItem() + 1) % actionImageUrls.length, true);
                h.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
            }
        }
    };

    /**
     * Refreshes everything that can change while another screen is in front: ads, promotional
     * entries, theme, greeting, the new-settings dot, the notification prompt, post-login events
     * and the hourly countdown.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Ads are shown only to users who are neither VIP nor inside an ad-free reward window.
        // Otherwise the containers are emptied so that an ad loaded earlier does not stay on
        // screen.
        if(!SharedPUtils.getIsVip(getContext()) && !AdManager.isAdFree()) {
            // Until the fixed audit cut-off string has passed, only the banner is shown, with the
            // auditing duration. After it, a feed ad the width of the screen and 200 dp tall is
            // added as well.
            if (AdManager.isOverAuditTime("2024年10月28日10时")) {
                BannerAdCsjUtils.showBannerAd(getActivity(), getClass().getSimpleName(), flAd, ivClose);
                FeedAdUtils.showFeedAd(getActivity(), fl_ad_feed, ScreenUtils.getScreenWidth(), SizeUtils.dp2px(200));
            }else {
                BannerAdCsjUtils.showBannerAd(getActivity(), getClass().getSimpleName(), flAd, ivClose, ADConstant.AD_AUDITING_DURATION);
            }
        }else{
            flAd.removeAllViews();
            ivClose.setVisibility(View.GONE);
            fl_ad_feed.removeAllViews();
        }
        // The recommendation bar appears only when "isRecommend" is false and "IndividuationAd" is
        // not 1.
        if(!SPStaticUtils.getBoolean("isRecommend") && SPStaticUtils.getInt("IndividuationAd")!=1){
            rl_recommend.setVisibility(View.VISIBLE);
        }else {
            rl_recommend.setVisibility(View.GONE);
        }

        setTheme();
        Log.i("snmitest","clean_mode_open"+SPStaticUtils.getBoolean("clean_mode_open")+"  "+SPStaticUtils.getBoolean("is_open_ad"));
        // Re-enables the record buttons, which onViewClicked disables after one launch so that a
        // double tap cannot open two add screens.
        canClick = true;
        HelpUtils.setVip(getActivity());
        // Visibility of the promotional entries depends on two flags. With "is_open_ad" set, clean
        // mode hides them and otherwise the VIP guide shows. Without it, VIP users follow the same
        // clean-mode rule, while other users lose the VIP guide, chest, welfare and red-packet
        // entries.
        if(SPStaticUtils.getBoolean("is_open_ad")) {
            if (SPStaticUtils.getBoolean("clean_mode_open")) {
                iv_home_guide_vip.setVisibility(View.GONE);
                rl_treasure_chest.setVisibility(View.GONE);
                iv_home_fuli.setVisibility(View.GONE);
                viewpager.setVisibility(View.GONE);
                iv_home_guafen.setVisibility(View.GONE);
            } else {
                iv_home_guide_vip.setVisibility(View.VISIBLE);
            }
        }else {
            if (SharedPUtils.getIsVip(getActivity())) {
                Log.i("snmitest", "clean_mode_open" + SPStaticUtils.getBoolean("clean_mode_open"));
                if (SPStaticUtils.getBoolean("clean_mode_open")) {
                    iv_home_guide_vip.setVisibility(View.GONE);
                    rl_treasure_chest.setVisibility(View.GONE);
                    viewpager.setVisibility(View.GONE);
                    iv_home_fuli.setVisibility(View.GONE);
                    iv_home_guafen.setVisibility(View.GONE);
                } else {
                    iv_home_guide_vip.setVisibility(View.VISIBLE);
                }
            }else{
                iv_home_fuli.setVisibility(View.GONE);
                iv_home_guide_vip.setVisibility(View.GONE);
                rl_treasure_chest.setVisibility(View.GONE);
                iv_home_guafen.setVisibility(View.GONE);
            }
        }

        // The header background address comes from the "bgTopUrl" preference, with a built-in
        // default when none is stored.
        Glide.with(iv_bg_top).load(SPStaticUtils.getString("bgTopUrl","http://cdn.example/home_bg_top.png")).into(iv_bg_top);
        Log.i("snmitest", "onResume" + "onResume");
        setWord();
        // The new-settings dot stays visible until the user opens settings, which sets the flag to
        // false.
        if (SPStaticUtils.getBoolean("iv_new_set", true)) {
            iv_new_set.setVisibility(View.VISIBLE);
        } else {
            iv_new_set.setVisibility(View.GONE);
        }

        // Notification status is checked only on KitKat and later; when notifications are off, the
        // prompt logic runs ten seconds later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            boolean isOpened = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
            if (!isOpened) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Today's date as yyyyMMdd serves both as the suffix of the per-day key
                        // and as the value saved as the last prompt day.
                        String showNotificationDialogDate = DateUtils.l2s(System.currentTimeMillis(),"yyyyMMdd");
                        // At most one prompt per day: the day's key is set to false once the
                        // prompt has been shown.
                        if(SPStaticUtils.getBoolean("showNotificationDialog"+showNotificationDialogDate,true)){
                            if(!TextUtils.isEmpty(SPStaticUtils.getString("showNotificationDialogtime"))){
                                // When a last prompt day is stored, the prompt returns only if the
                                // gap is at least three days and a multiple of three. Example:
                                // shown on day 1 and opened on day 4, the gap is 3 and it shows.
                                // If the user skips day 4, day 5 (gap 4) and day 6 (gap 5) fail,
                                // and day 7 (gap 6) shows it.
                                if ((DateUtils.differentDaysByMillisecond(SPStaticUtils.getString("showNotificationDialogtime"),showNotificationDialogDate,"yyyyMMdd")>=3)&&
                                        ((DateUtils.differentDaysByMillisecond(SPStaticUtils.getString("showNotificationDialogtime"),showNotificationDialogDate,"yyyyMMdd") % 3) ==0 )) {
                                    // An exception from the dialog is printed, and the prompt is
                                    // still recorded as shown for today.
                                    try {
                                        new NotificationDialog(getActivity()).show();
                                    } catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    SPStaticUtils.put("showNotificationDialog" + showNotificationDialogDate, false);
                                    SPStaticUtils.put("showNotificationDialogtime",showNotificationDialogDate);
                                }
                            }else {
                                // No last prompt day is stored, so the first prompt is shown
                                // without the three-day rule.
                                try {
                                    new NotificationDialog(getActivity()).show();
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                                SPStaticUtils.put("showNotificationDialog" + showNotificationDialogDate, false);
                                SPStaticUtils.put("showNotificationDialogtime",showNotificationDialogDate);
                            }
                        }
                    }
                }, 10000);
            }
        }

        // A resume that follows a login started through UserUtils finds openLoginActivity set. The
        // flag is cleared here so "loginSuccess" is posted only once. Any other resume clears the
        // pending navigation flags.
        if(SharedPUtils.getUserSuccess(getActivity()) && UserUtils.openLoginActivity){
            UserUtils.openLoginActivity = false;
            EventUtils.eventBus.post("loginSuccess");
        }else {
            goMoneyRecord = false;
            goDiary = false;
        }

        // If the stored countdown end passed while the screen was away, the running flag is
        // cleared so the expired timer is not resumed.
        long timeNow = System.currentTimeMillis();//此时时间
        if(SPStaticUtils.getLong("treasure_task_countdown_time_end",0)>0&&
                (timeNow>SPStaticUtils.getLong("treasure_task_countdown_time_end",0))){
            SPStaticUtils.put("treasure_task_countdown_start",false);
        }
        Log.i("snmitest","treasure_task_countdown_start11--"+DateUtils.l2s(timeNow,"yyyy年MM月dd日" + " HH:mm:ss"));
        Log.i("snmitest","treasure_task_countdown_start1122--"+DateUtils.l2s(SPStaticUtils.getLong("treasure_task_countdown_time_end",0),"yyyy年MM月dd日" + " HH:mm:ss"));

        // No countdown is marked as running: a finished timer that shows "领取" is cancelled, and
        // the label keeps "领取".
        if(!SPStaticUtils.getBoolean("treasure_task_countdown_start")) {
            if(tv_countdown!=null&&tv_countdown.getText().equals("领取")){
                if(mCountDownTimerUtils!=null){
                    try{
                        mCountDownTimerUtils.cancel();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    tv_countdown.setText("领取");
                }
            }
        }else{
            // A countdown is marked as running: the old timer is cancelled, and startCountDown
            // restarts from now, which also rewrites the stored end time.
            if(tv_countdown!=null) {
                if (mCountDownTimerUtils != null) {
                    try {
                        mCountDownTimerUtils.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            startCountDown();
        }

        // Runs last so that when login and VIP entries are switched off app-wide, the VIP guide
        // stays hidden whatever the branches above chose.
        if(!MyApplication.showLoginAndVip){
            iv_home_guide_vip.setVisibility(View.GONE);
        }
    }

    /**
     * Recommendation bar, found by id in onCreateView; onResume relies on it being non-null.
     */
    View rl_recommend;


    /**
     * Guard against double launches of the add screens; it is set to false on launch and back to
     * true in onResume.
     */
    boolean canClick = true;

    /**
     * Applies the stored theme, and the red theme is used when none is stored. The title
     * background is cleared first so that only iv_top paints the header.
     */
    private void setTheme() {
        app_title.setBackground(null);

        if (SPStaticUtils.getString(Constents.theme_set, Constents.theme_red).equals(Constents.theme_red)) {
            iv_top.setBackgroundResource(R.mipmap.home_overtime_bg_red);
            btn_leave_record.setBackgroundResource(R.drawable.icon_home_btn_new2);
            iv_home_guide_vip.setImageResource(R.drawable.icon_home_guide_vip_red);
            btn_overtime_record.setBackgroundResource(R.drawable.icon_home_btn_new);
            triangle_right.setBackgroundResource(R.drawable.icon_home_right01_new);
            triangle_left.setBackgroundResource(R.drawable.icon_home_left01_new);
            // Each centre block swaps with its red twin; a new pair needs lines in both branches,
            // or one copy stays visible in the other theme.
            ll_center1_red.setVisibility(View.VISIBLE);
            ll_center1.setVisibility(View.GONE);
            ll_center2_red.setVisibility(View.VISIBLE);
            ll_center2.setVisibility(View.GONE);
            ll_center3_red.setVisibility(View.VISIBLE);
            ll_center3.setVisibility(View.GONE);
            ll_center4_red.setVisibility(View.VISIBLE);
            ll_center4.setVisibility(View.GONE);
            ll_center5_red.setVisibility(View.VISIBLE);
            ll_center5.setVisibility(View.GONE);
            ll_center6_red.setVisibility(View.VISIBLE);
            ll_center6.setVisibility(View.GONE);
            v_tag.setBackgroundResource(R.color.color_theme_red);
        } else {
            iv_top.setBackgroundResource(R.mipmap.home_overtime_bg);
            btn_leave_record.setBackgroundResource(R.drawable.home_btn_2);
            iv_home_guide_vip.setImageResource(R.drawable.icon_home_guide_vip);
            btn_overtime_record.setBackgroundResource(R.drawable.home_btn);
            triangle_right.setBackgroundResource(R.drawable.icon_home_right01);
            triangle_left.setBackgroundResource(R.drawable.icon_home_left01);
            ll_center1_red.setVisibility(View.GONE);
            ll_center1.setVisibility(View.VISIBLE);
            ll_center2_red.setVisibility(View.GONE);
            ll_center2.setVisibility(View.VISIBLE);
            ll_center3_red.setVisibility(View.GONE);
            ll_center3.setVisibility(View.VISIBLE);
            ll_center4_red.setVisibility(View.GONE);
            ll_center4.setVisibility(View.VISIBLE);
            ll_center5_red.setVisibility(View.GONE);
            ll_center5.setVisibility(View.VISIBLE);
            ll_center6_red.setVisibility(View.GONE);
            ll_center6.setVisibility(View.VISIBLE);
            v_tag.setBackgroundResource(R.color.color_theme_blue);
        }

    }

    /**
     * Picks a greeting by hour of day: 5–8 morning, 9–11 late morning, 12–14 noon, 15–17
     * afternoon, 18–21 evening, and the remaining hours 22–4 night. At 8:59 the hour is 8, so the
     * morning line shows; at 22:00 the night line shows.
     */
    private void setWord() {
        String in = "";
        Calendar c = Calendar.getInstance();
        int hourOfDay = c.get(Calendar.HOUR_OF_DAY);

        if(hourOfDay>=5&&hourOfDay<=8){
            in = "一日之计在于晨，早安，朋友!";
        }else if(hourOfDay>=9&&hourOfDay<12){
            in = "上午好，微笑今天，快乐永远";
        }else if(hourOfDay>=12&&hourOfDay<15){
            in = "中午好，记得准时吃午饭哦";
        }else if(hourOfDay>=15&&hourOfDay<18){
            in = "下午了，工作加油，精神抖擞";
        }else if(hourOfDay>=18&&hourOfDay<22){
            in = "晚上好，早点回家陪陪家人吧";
        }else{
            in = "夜已深，月亮圆，祝你睡个好觉，晚安";
        }

        // Skipped when the label is not bound.
        if(tv_word!=null) {
            tv_word.setText(in);
        }
    }

    /**
     * Starts the monthly refresh. It finds the month of the stored "checking" day, loads that
     * month's subsidy and deduction items and hands them to setSubsidyLeaveData, which goes on to
     * loadWageStatisticsData and updateMonthView.
     */
    private void updateUI() {
        // Callbacks can arrive after onDestroyView has set the views to null, so in that case the
        // whole chain is skipped.
        if (checkingTime == null) {
            return;
        }

        // "checking" holds the pay-period split day of the month as digits; Integer.parseInt below
        // throws NumberFormatException if it holds anything else.
        String value = SaveShare.getValue(getActivity(), "checking");
        String time = Utils.CheckingDate(value);
        checkingTime.setText(time);
        Calendar mCalendar = Calendar.getInstance();
        // The split day is set within the current month at midnight, and only the yyyyMM key is
        // used. So a split day of 25 read on the 10th still gives the current month. Calendar is
        // lenient, so a day past the end of the month rolls into the next month: 31 in a 30-day
        // month becomes the 1st of the next.
        mCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(value));
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        // Items come from the server first; when the request fails, the month's cached items are
        // used instead.
        NetUtils.getPriceTypeList("",DateUtils.l2s(new Date(mCalendar.getTimeInMillis()).getTime(),"yyyyMM"), new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object result) {
                List<PriceTypeBean> priceTypeBeans = (List<PriceTypeBean>)result;
                // Server items go into the totals first. Then each item with a positive id that is
                // not yet in the DB is inserted; items already stored are not overwritten.
                if(priceTypeBeans!=null&&priceTypeBeans.size()>0){
                    setSubsidyLeaveData(priceTypeBeans,DateUtils.l2s(new Date(mCalendar.getTimeInMillis()).getTime(),"yyyyMM"));
                    for(int i=0;i<priceTypeBeans.size();i++){
                        if (priceTypeBeans.get(i)!=null&&priceTypeBeans.get(i).getId()>0) {
                            if (DB.priceTypeDao().selectById(priceTypeBeans.get(i).getId()) == null) {
                                DB.priceTypeDao().insert(priceTypeBeans.get(i));
                            }
                        }
                    }
                }else {
                    // An empty server list still continues the chain, with zero subsidy and zero
                    // deduction.
                    setSubsidyLeaveData(new ArrayList<>(),DateUtils.l2s(new Date(mCalendar.getTimeInMillis()).getTime(),"yyyyMM"));
                }
            }
            @Override
            public void onError(String errorMessage) {
                setSubsidyLeaveData(DB.priceTypeDao().select(DateUtils.l2s(new Date(mCalendar.getTimeInMillis()).getTime(),"yyyyMM")),DateUtils.l2s(new Date(mCalendar.getTimeInMillis()).getTime(),"yyyyMM"));
            }
        });
    }

    /**
     * Sums item prices by category: "0" adds to subsidies, "1" adds to deductions, other
     * categories are ignored, and an empty price counts as nothing. Example: prices "50" and
     * "20.5" in category 0 and "30" in category 1 give 70.5 and 30. Float.valueOf throws on a
     * price that is not numeric.
     */
    private void setSubsidyLeaveData( List<PriceTypeBean> priceTypeBeans,String monthtime) {
        float subsidyTotal = 0L;
        float leaveTotal = 0L;
        if(priceTypeBeans!=null&&priceTypeBeans.size()>0){
            for(int i=0;i<priceTypeBeans.size();i++){
                if(priceTypeBeans.get(i).getCategory().equals("0")){
                    Log.i("snmitest","setSubsidyLeaveData=home11"+priceTypeBeans.get(i).toString());
                    if(!TextUtils.isEmpty(priceTypeBeans.get(i).getPrice())) {
                        subsidyTotal += Float.valueOf(priceTypeBeans.get(i).getPrice());
                    }
                }else if(priceTypeBeans.get(i).getCategory().equals("1")){
                    Log.i("snmitest","setSubsidyLeaveData=home22"+priceTypeBeans.get(i).toString());
                    if(!TextUtils.isEmpty(priceTypeBeans.get(i).getPrice())){
                        leaveTotal +=Float.valueOf(priceTypeBeans.get(i).getPrice());
                    }
                }
            }
        }
        // Runs even for a null or empty list, so the month view is always refreshed.
        loadWageStatisticsData(subsidyTotal,leaveTotal,monthtime);
    }

    /**
     * Fetches the month's wage statistics (extra pay and deductions). A non-null reply is shown
     * and saved, updating that month's row if it exists or inserting it otherwise. A null reply or
     * a failure uses the cached row, which may itself be null.
     */
    private void loadWageStatisticsData(float subsidyTotal,float leaveTotal,String monthtime) {
        NetUtils.getWageStatistics(monthtime,new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object result) {
                WageStatistics wageStatistics = (WageStatistics) result;
                if(wageStatistics!=null){
                    updateMonthView(subsidyTotal,leaveTotal,wageStatistics);
                    if(DB.wageDao().select(monthtime)!=null){
                        DB.wageDao().upDate(wageStatistics);
                    }else{
                        DB.wageDao().insert(wageStatistics);
                    }
                }else{
                    updateMonthView(subsidyTotal,leaveTotal,DB.wageDao().select(monthtime));
                }
            }
            @Override
            public void onError(String errorMessage) {
                updateMonthView(subsidyTotal,leaveTotal,DB.wageDao().select(monthtime));
            }
        });
    }

    /**
     * Loads promotional links in the background through ActionHttp.link, then builds the pager on
     * the main thread. s1 decides whether the fixed home-action GIF is included, s3 supplies
     * another image, and if both are empty the pager is hidden.
     */
    private void getActions(){
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                ActionHttp.link();
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if(ActionHttp.isLoadActionLink!=null){
                    String s1 = ActionHttp.isLoadActionLink.get("s1");
                    String s3 = ActionHttp.isLoadActionLink.get("s3");
                    // Image choice: with s1 and s3, the fixed GIF followed by s3; with s1 alone,
                    // the GIF; with s3 alone, s3. Where the fixed GIF sits matters, because
                    // MyAdapter recognises it by comparing addresses.
                    if(!TextUtils.isEmpty(s1)&&!TextUtils.isEmpty(s3)) {
                        actionImageUrls = new String[]{"http://cdn.example/action_home.gif", s3};
                    }

                    if(!TextUtils.isEmpty(s1)&&TextUtils.isEmpty(s3)) {
                        actionImageUrls = new String[]{"http://cdn.example/action_home.gif"};
                    }

                    if(TextUtils.isEmpty(s1)&&!TextUtils.isEmpty(s3)) {
                        actionImageUrls = new String[]{s3};
                    }

                    if(TextUtils.isEmpty(s1)&&TextUtils.isEmpty(s3)) {
                        if(viewpager!=null){
                            viewpager.setVisibility(View.GONE);
                        }
                    }else {
                        // A new ImageView list and a new adapter replace any earlier ones; Glide
                        // loads each address as a GIF.
                        if (viewpager != null && actionImageUrls != null) {
                            imageViewList = new ArrayList<>();
                            for (int i = 0; i < actionImageUrls.length; i++) {
                                ImageView imageView = new ImageView(getActivity());
                                Glide.with(imageView).asGif().load(actionImageUrls[i]).into(imageView);
                                imageViewList.add(imageView);
                            }
                            viewpager.setAdapter(new MyAdapter());
                            viewpager.setCurrentItem(0);
                            viewpager.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }
        });
    }

    /**
     * Computes and shows the month's totals. OvertimeSql supplies the pay period's overtime sums.
     * The monthly figure adds base salary, overtime pay, overtimes[6], the wage-statistics extras
     * and subsidies, then subtracts the wage-statistics deductions and leave. It ends by
     * refreshing the day card.
     */
    private void updateMonthView(float subsidyTotal,float leaveTotal,WageStatistics wageStatistics) {
        if (checkingTime == null) {
            return;
        }

        String value = SaveShare.getValue(getActivity(), "checking");
        String time = Utils.CheckingDate(value);
        checkingTime.setText(time);
        // Same period start as in updateUI: the split day of the current month at midnight.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(value));
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        Log.i("snmitest", "totalMoney=========" + DateUtils.l2s(new Date(mCalendar.getTimeInMillis()).getTime(), "yyyy年MM月dd日" + " HH:mm:ss"));
        OvertimeSql.getOvertimeSql().getOvertimesByDate(new Date(mCalendar.getTimeInMillis()), new OvertimeSql.OverTimeCallBack() {
            // overtimes[0] to [3] are summed into work hours and [7] to [9] into overtime pay, and
            // [6] goes into the monthly total. Indices up to 9 are read, so the array needs at
            // least ten entries.
            @Override
            public void getOverTimes(Double[] overtimes) {
                // 工作时间
                Constents.WORKTIME = overtimes[0] + overtimes[1] + overtimes[2] + overtimes[3];
                SalaryUtils.getNumber(Constents.OverTime.WEEKEND.getMoneyKey());
                SalaryUtils.getNumber(Constents.OverTime.SUNDAY.getMoneyKey());
                SalaryUtils.getNumber(Constents.OverTime.FESTIVAL.getMoneyKey());
                // 加班费
                Constents.OVERTIME = overtimes[7] + overtimes[8] + overtimes[9];
                if(wageStatistics!=null) {
                    Log.i("snmitest", "WageStatistics---" + wageStatistics.toString());
                }else{
                    Log.i("snmitest", "WageStatistics---null");
                }
                Double salaryNumber = SalaryUtils.getSalary().doubleValue();
                // With wage statistics: monthly = (salary + overtime + overtimes[6] + take_working
                // + Other_subsidies + subsidyTotal) − (other_deductions +
                // leave_for_personal_affairs + social_security + accumulation_fund + income_tax +
                // leaveTotal). Example: 5000 + 600 + 100 + 200 + 50 + 70.5 = 6020.5, minus 0 + 100
                // + 400 + 300 + 20 + 30 = 850, gives 5170.5. Without statistics, only salary,
                // overtime, overtimes[6], subsidies and leave are used.
                if (wageStatistics != null) {
                    Constents.MONTHLY =
                            ComputeNumber.add(String.valueOf(salaryNumber), String.valueOf(Constents.OVERTIME),
                                    String.valueOf(overtimes[6]), wageStatistics.take_working, wageStatistics.Other_subsidies, String.valueOf(subsidyTotal))
                                    .subtract(ComputeNumber.add(wageStatistics.other_deductions, wageStatistics.leave_for_personal_affairs, wageStatistics.social_security,
                                            wageStatistics.accumulation_fund, wageStatistics.income_tax, String.valueOf(leaveTotal))).doubleValue();
                    Log.i("snmitest", "totalMoney====11" + salaryNumber + "   " + String.valueOf(Constents.OVERTIME) + "   " + overtimes[6] + "    " + String.valueOf(subsidyTotal) + "   " +
                            ComputeNumber.add(String.valueOf(leaveTotal)) + "   " + wageStatistics.Other_subsidies + "    " + wageStatistics.other_deductions);
                } else {
                    Log.i("snmitest", "totalMoney====55" + salaryNumber + "   " + String.valueOf(Constents.OVERTIME) + "   " + overtimes[6] + "    " + String.valueOf(subsidyTotal) + "   " +
                            ComputeNumber.add(String.valueOf(leaveTotal)));
                    Constents.MONTHLY =
                            ComputeNumber.add(String.valueOf(salaryNumber), String.valueOf(Constents.OVERTIME),
                                    String.valueOf(overtimes[6]), String.valueOf(subsidyTotal))
                                    .subtract(ComputeNumber.add(String.valueOf(leaveTotal))).doubleValue();
                }
                // Constents.setAnimator makes only the first update after it is raised count up.
                // It is lowered right after, so later refreshes just set the text.
                setViewAnimator(income, Utils.doubleToString(Constents.OVERTIME), "", Constents.setAnimator);
                setViewAnimator(incomeMonth, Utils.doubleToString(Constents.MONTHLY), "", Constents.setAnimator);
                setViewAnimator(workHour, ComputeNumber.format(Constents.WORKTIME), "H", Constents.setAnimator);
                Constents.setAnimator = false;

                // Continues into the day card using network data, so every month refresh also
                // reloads the selected day.
                updateDayView(true);
            }
        }, true);
    }

    /**
     * Writes a total into a counting view, animating first when asked. A null view, or one whose
     * text is still empty, is left unchanged. The number must parse as a float, because the
     * animation uses Float.parseFloat.
     */
    private void setViewAnimator(final CountNumberView textView, String number, String appendText, boolean startAnimator) {
        if (textView == null || TextUtils.isEmpty(textView.getText())) {
            return;
        }
        if (startAnimator) {
            textView.showNumberWithAnimation(Float.parseFloat(number), "%1$01.2f");
        }
        textView.setText(number + appendText);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Shows the date labels for currentSelectTime and loads that day's record for the 24-hour
     * window starting at the parsed day. With isNetData it asks the server and falls back to the
     * DB; otherwise it reads the DB directly. Only the first record of the day is shown, and no
     * record gives setView(null).
     */
    private void updateDayView(boolean isNetData) {
        if (tv_date1 == null) {
            return;
        }
        Log.i("snmitest", "overtime1111111111111" + "updateDayView");
        // This string is later passed to the add screens, so it is refreshed before any lookup.
        theseTwoDays = Utils.getShowDate(currentSelectTime);
        tv_date1.setText(Utils.getShowDate1(currentSelectTime));
        tv_date2.setText(Utils.getShowDate2(currentSelectTime));

        Calendar instance = Calendar.getInstance();
        instance.setTime(Utils.getStrDate(theseTwoDays));
        long startTime = instance.getTimeInMillis();
        if (isNetData) {
            // The window is inclusive, from start to start + 86,400,000 − 1 ms, so a record
            // stamped exactly at the next midnight belongs to the next day.
            NetUtils.getOverTimeList("", startTime, startTime + 86400000L - 1L, new NetUtils.ResponseCallBack() {
                @Override
                public void onSucces(Object result) {
                    List<Overtime> mainOvertimes = (List<Overtime>) result;
                    if (mainOvertimes == null || mainOvertimes.size() <= 0) {
                        setView(null);
                    } else {
                        setView(mainOvertimes.get(0));
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // The network failed, so the same window is read from the local overtime
                    // table.
                    List<Overtime> mainOvertimes = DB.overtimeDao().selectTimeSpace(startTime, startTime + 86400000L - 1L);
                    if (mainOvertimes == null || mainOvertimes.size() <= 0) {
                        setView(null);
                    } else {
                        setView(mainOvertimes.get(0));
                    }
                }
            });
        } else {
            List<Overtime> mainOvertimes = DB.overtimeDao().selectTimeSpace(startTime, startTime + 86400000L - 1L);
            if (mainOvertimes == null || mainOvertimes.size() <= 0) {
                setView(null);
            } else {
                setView(mainOvertimes.get(0));
            }
        }
    }

    /**
     * Fills the day card from one record, and the record's type decides which panels appear. WORK
     * shows only overtime, LEAVE only leave, and ALL and EMPTY run both branches. A null record
     * shows the empty-day prompt with the overtime button.
     */
    private void setView(Overtime overtime) {
        if (overtimeTextRel == null) {
            return;
        }
        if (overtime != null) {
            Log.i("snmitest", "overtime1111111111111" + overtime.toString());
            // multiple picks the pay category and its rate key; type picks work, leave, all or
            // empty.
            Constents.OverTime type = Constents.OverTime.getInstance(overtime.multiple);
            Constents.OverTime_Type overTime = Constents.OverTime_Type.getInstance(overtime.type);
            if (overTime == Constents.OverTime_Type.ALL || overTime == Constents.OverTime_Type.EMPTY || overTime == Constents.OverTime_Type.WORK) {
                // Minutes become a fraction of an hour: 2 h 30 min gives 2.5.
                double hours = overtime.getHour() + (float) overtime.getMinute() / 60;
                Double salaryNumber = Double.valueOf(0);
                // Category OTHER carries its own rate in hundredths, so hourMoney 3550 shows as
                // 35.50. Other categories use the rate stored in SalaryUtils under their money
                // key.
                if (type == Constents.OverTime.OTHER) {
                    redouble.setText(ComputeNumber.format(overtime.hourMoney / 100f, ""));
                    salaryNumber = (Double.valueOf(overtime.hourMoney) / 100);
                } else {
                    redouble.setText(ComputeNumber.format(SalaryUtils.getNumber(type.getMoneyKey()).floatValue(), ""));
                    salaryNumber = SalaryUtils.getNumber(type.getMoneyKey()).doubleValue();
                }
                hour.setText("" + ComputeNumber.format(hours, ""));
                // Pay = rate × hours + the record's price subsidy, rounded half-up to two
                // decimals. Example: 35.5 × 2.5 + 10 = 98.75, shown as "+98.75".
                String overtimeMoney = (BigDecimal.valueOf(salaryNumber.doubleValue()).multiply(BigDecimal.valueOf(hours))
                        .add(new BigDecimal(overtime.getPriceSubsidy())).setScale(2, BigDecimal.ROUND_HALF_UP)).toString();
                money.setText("+" + overtimeMoney);
                // ALL and EMPTY show both panels here; a pure WORK record hides the leave panel
                // and offers the leave button instead.
                if (overTime == Constents.OverTime_Type.ALL || overTime == Constents.OverTime_Type.EMPTY) {
                    btn_space.setVisibility(View.GONE);
                    yesterday_leave.setVisibility(View.GONE);
                    this.overtimeTextRel.setVisibility(View.VISIBLE);
                    leave_overtime.setVisibility(View.VISIBLE);
                } else {
                    btn_space.setVisibility(View.VISIBLE);
                    btn_space.setBackgroundColor(getResources().getColor(R.color.color_F7F7F7));
                    v_space.setBackgroundColor(getResources().getColor(R.color.color_F7F7F7));
                    btn_leave_record.setVisibility(View.VISIBLE);
                    btn_overtime_record.setVisibility(View.GONE);
                    yesterday_leave.setVisibility(View.GONE);
                    this.overtimeTextRel.setVisibility(View.VISIBLE);
                    leave_overtime.setVisibility(View.GONE);
                }
            }
            // For ALL and EMPTY this runs after the overtime branch, so its visibility settings
            // are the final ones: both panels visible and both record buttons hidden.
            if (overTime == Constents.OverTime_Type.ALL || overTime == Constents.OverTime_Type.EMPTY || overTime == Constents.OverTime_Type.LEAVE) {
                // With no leave time recorded, the overtime hours and hourMoney are shown as the
                // leave figures instead.
                if ((overtime.getLeaveHour() + overtime.getLeaveMinute() == 0) && (overtime.getHour() + overtime.getMinute() >= 0)) {
                    double hours = overtime.getHour() + (float) overtime.getMinute() / 60;
                    leave_overtime.setVisibility(View.VISIBLE);
                    this.overtimeTextRel.setVisibility(View.GONE);
                    leave_hour.setText("" + ComputeNumber.format(hours, ""));
                    float leaveHourMoney = overtime.hourMoney / 100f;
                    leave_redouble.setText("" + String.format("%.2f", leaveHourMoney));
                    float overtimeMoney = (ComputeNumber.add(String.valueOf(leaveHourMoney)).multiply(BigDecimal.valueOf(hours)).floatValue());
                    leave_money.setText("" + String.format("-%.2f", overtimeMoney));
                    leave_overtime_text.setText(Constents.OverTime_Vacation.getInstance(overtime.vacation).getShow() + ":  ");
                } else {
                    // Uses leave time and leaveHourMoney, in hundredths: 1 h 30 min at 2000 gives
                    // 1.5 × 20.00, shown as "-30.00".
                    double hours = overtime.getLeaveHour() + (float) overtime.getLeaveMinute() / 60;
                    leave_overtime.setVisibility(View.VISIBLE);
                    this.overtimeTextRel.setVisibility(View.GONE);
                    leave_hour.setText("" + ComputeNumber.format(hours, ""));
                    float leaveHourMoney = overtime.leaveHourMoney / 100f;
                    leave_redouble.setText("" + String.format("%.2f", leaveHourMoney));
                    float overtimeMoney = (ComputeNumber.add(String.valueOf(leaveHourMoney)).multiply(BigDecimal.valueOf(hours)).floatValue());
                    leave_money.setText("" + String.format("-%.2f", overtimeMoney));
                    leave_overtime_text.setText(Constents.OverTime_Vacation.getInstance(overtime.vacation).getShow() + ":  ");
                }

                if (overTime == Constents.OverTime_Type.ALL || overTime == Constents.OverTime_Type.EMPTY) {
                    btn_space.setVisibility(View.GONE);
                    btn_leave_record.setVisibility(View.GONE);
                    btn_overtime_record.setVisibility(View.GONE);
                    yesterday_leave.setVisibility(View.GONE);
                    leave_overtime.setVisibility(View.VISIBLE);
                    this.overtimeTextRel.setVisibility(View.VISIBLE);
                } else {
                    btn_space.setVisibility(View.VISIBLE);
                    btn_space.setBackgroundColor(getResources().getColor(R.color.color_F7F7F7));
                    v_space.setBackgroundColor(getResources().getColor(R.color.color_F7F7F7));
                    btn_leave_record.setVisibility(View.GONE);
                    btn_overtime_record.setVisibility(View.VISIBLE);
                    yesterday_leave.setVisibility(View.GONE);
                    leave_overtime.setVisibility(View.VISIBLE);
                    this.overtimeTextRel.setVisibility(View.GONE);
                }

            }
        } else {
            // No record: both panels are hidden, the spacer turns white, and the empty-day prompt
            // and overtime button are shown.
            overtimeTextRel.setVisibility(View.GONE);
            leave_overtime.setVisibility(View.GONE);
            btn_space.setVisibility(View.VISIBLE);
            btn_space.setBackgroundColor(getResources().getColor(R.color.white));
            v_space.setBackgroundColor(getResources().getColor(R.color.white));
            yesterday_leave.setVisibility(View.VISIBLE);
            btn_leave_record.setVisibility(View.GONE);
            btn_overtime_record.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives plain string messages; the Guava subscriber annotation marks this as the
     * string-event handler. Each test below is independent, so one message can match only its own
     * branch.
     */
    @com.google.common.eventbus.Subscribe
    public void handleEventMessage(String message) {
        // A record change or a logout both recompute the month; a logout also resets the
        // login-guide counter to 0.
        if (message.equals("updateOverTimes")||message.equals("logout")) {
            updateUI();
            if (message.equals("logout")) {
                SPStaticUtils.put("update_guide_login_num", 0);
            }
        }
        // Counts records added while logged in, stored under "update_guide_login_num".
        if (message.equals("updateOverTimesIsAdd")) {
            if(!TextUtils.isEmpty(UserUtils.getUserId())){
                SPStaticUtils.put("update_guide_login_num",SPStaticUtils.getInt("update_guide_login_num")+1);
            }
        }

        if (message.equals("loginSuccess")) {

        }

        // Reloads salary and attendance settings from the server in the same way as loadData, and
        // every path ends in updateUI.
        if (message.equals("updateSalarySetting")) {
            Log.i("updateSalarySetting", "updateSalarySetting");
            NetUtils.getSalarySetting(new NetUtils.ResponseCallBack() {
                @Override
                public void onSucces(Object result) {
                    SalarySetting salarySetting = (SalarySetting) result;
                    if (salarySetting != null) {
                        SalaryUtils.setSalary(salarySetting.getMonthBaseSalary());
                        SalaryUtils.setWorkDay(salarySetting.getMonthAttendanceDay());
                        SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMoneyKey(), salarySetting.getWorkSalary());
                        SalaryUtils.setNumber(Constents.OverTime.SUNDAY.getMoneyKey(), salarySetting.getWeekSalary());
                        SalaryUtils.setNumber(Constents.OverTime.FESTIVAL.getMoneyKey(), salarySetting.getHolidaySalary());
                        SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMultipleKey(), salarySetting.getWorkMultiple());
                        SalaryUtils.setNumber(Constents.OverTime.SUNDAY.getMultipleKey(), salarySetting.getWeekMultiple());
                        SalaryUtils.setNumber(Constents.OverTime.FESTIVAL.getMultipleKey(), salarySetting.getHolidayMultiple());
                        SalaryUtils.setHourMoney(salarySetting.getCustomOverSalary());
                        SalaryUtils.setDailyWorkTime(salarySetting.getWorkHours());

                        // The salary setting table holds one row: the first row's id is reused so
                        // the update overwrites it, and if there are no rows the setting is
                        // inserted with today's creation date.
                        List<SalarySetting> salarySettings = DB.salarySettingDao().select();
                        if (salarySettings != null && salarySettings.size() > 0) {
                            salarySetting.setId(salarySettings.get(0).getId());
                            DB.salarySettingDao().upDate(salarySetting);
                        } else {
                            salarySetting.setCreateDT(DateUtils.dateToString(new Date(), "yyyy-MM-dd"));
                            DB.salarySettingDao().insert(salarySetting);
                        }

                        // The attendance split is saved as the "checking" day and the version pair
                        // as "version#lastVersion"; updateUI runs whether or not this request
                        // succeeds.
                        NetUtils.getAttendanceSetting(new NetUtils.ResponseCallBack() {
                            @Override
                            public void onSucces(Object result) {
                                AttendanceSetting attendanceSetting = (AttendanceSetting) result;
                                if (attendanceSetting != null && !TextUtils.isEmpty("" + attendanceSetting.getAttendanceSplit())) {
                                    SaveShare.saveValue(getActivity(), "checking", "" + attendanceSetting.getAttendanceSplit());
                                    SaveShare.saveValue(getActivity(), "checkingVersion", attendanceSetting.getVersion() + "#" + attendanceSetting.getLastVersion());
                                }
                                updateUI();
                            }

                            @Override
                            public void onError(String errorMessage) {
                                updateUI();
                            }
                        });
                    } else {
                        updateUI();
                    }

                }

                @Override
                public void onError(String errorMessage) {
                    updateUI();
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration done in onCreateView.
        EventUtils.eventBus.unregister(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        // After unbind the bound fields are null, which is why the asynchronous methods check a
        // view before writing to it.
        unbinder.unbind();
    }

    /**
     * Starts a countdown to the next full hour and records it in preferences, so onResume can tell
     * whether it ran out while the screen was away.
     */
    private void startCountDown() {
        //从当前时刻算起到下一个整点还有多少毫秒
        Calendar calendar = Calendar.getInstance();
        int minute=calendar.get(Calendar.MINUTE);
        int second=calendar.get(Calendar.SECOND);
        Log.i("snmitest","rl_treasure_chest"+calendar.get(Calendar.MINUTE)+"   "+calendar.get(Calendar.SECOND));
        long rl_treasure_chest = System.currentTimeMillis();
        // Milliseconds left in the hour, ignoring the current millisecond. At 14:25:40 it is
        // 3,600,000 − 1,500,000 − 40,000 = 2,060,000 ms, which is 34 min 20 s.
        long time=(60*60*1000)-(minute*60*1000)-(second*1000);
        mCountDownTimerUtils = new CountDownUtils(tv_countdown, time, 1000,getActivity());
        mCountDownTimerUtils.start();
        // The stored end is the start time plus the remaining milliseconds; once it has passed,
        // onResume clears the running flag.
        SPStaticUtils.put("treasure_task_countdown_time_end",rl_treasure_chest+time);
        SPStaticUtils.put("treasure_task_countdown_time",time);
        SPStaticUtils.put("treasure_task_countdown_start",true);
        Log.i("snmitest","treasure_task_countdown_start1133--"+DateUtils.l2s(rl_treasure_chest,"yyyy年MM月dd日" + " HH:mm:ss"));
        Log.i("snmitest","treasure_task_countdown_start1144--"+time);
        Log.i("snmitest","treasure_task_countdown_start1155--"+DateUtils.l2s(rl_treasure_chest+time,"yyyy年MM月dd日" + " HH:mm:ss"));
    }

    /**
     * Shows the full-screen treasure tip. A tap outside, the back key or the OK button closes it;
     * opening it and pressing OK are both reported.
     */
    public void showTreasureTip(Activity activity) {
        ApiUtils.report("showTreasureTip");
        // A second call while the dialog is still showing does nothing.
        if (mAdDialog != null && mAdDialog.isShowing()) {
            return;
        }
        mAdDialog = new Dialog(activity, R.style.custom_dialog_sdk);//dialog的style
        View dialog = LayoutInflater.from(activity).inflate(R.layout.dialog_treasure, null);//创建弹窗的布局
        mAdDialog.setContentView(dialog);
        mAdDialog.setCanceledOnTouchOutside(true);
        mAdDialog.setCancelable(true);
        mAdDialog.findViewById(R.id.bt_tip_ok).setOnClickListener(v -> {
            mAdDialog.dismiss();
            ApiUtils.report("showTreasureTip_close");
        });
        // Stretches the dialog over the whole screen, centred; skipped if the dialog has no
        // window.
        Window window = mAdDialog.getWindow();
        if (window != null) {//配置Window相关
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }
        mAdDialog.show();
    }

    /**
     * ButterKnife calls this for the view ids listed in the annotation; a case below takes effect
     * only if its id is also in that list. Nothing happens once the fragment is detached.
     */
    @OnClick({2131296859, 2131296860, 2131296861, 2131296848, 2131296512, 2131297583, 2131296487, 2131296481,
            2131298156, 2131298155, 2131297523, 2131297727, 2131298414, 2131297866, 2131297755, 2131297884, 2131296852,
            2131296853, 2131297850, 2131297849, 2131297848, 2131296846, 2131297897, 2131297844, 2131297892, 2131297893,
            2131296847})
    public void onViewClicked(View view) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_home_fuli:
                UserUtils.goToTaskActivity(getActivity(),"btn_home_task","云养猫");
                break;

            case R.id.iv_home_guafen:
                UserUtils.goToTaskActivity(getActivity(),"btn_home_task","打卡瓜分红包");
                break;

            // Closing the salary guide is saved, so the guide is not shown again.
            case R.id.rl_guide_salary:
                rl_guide_salary.setVisibility(View.GONE);
                SPStaticUtils.put("showSalaryGuide",false);
                break;


            // The right image opens the weekly gift task and closes the banner; the left image and
            // the close button only close it and report the close.
            case R.id.iv_libao_right:
                UserUtils.goToTaskActivity(getActivity(),"home_task","一周礼包");
                rl_libao.setVisibility(View.GONE);
                break;

            case R.id.iv_libao_left:
            case R.id.iv_libao_close:
                rl_libao.setVisibility(View.GONE);
                ApiUtils.report("home_libao_close");
                break;

            case R.id.rl_guide_money_record_ok:
                rl_guide_money_record.setVisibility(View.GONE);
                break;

            // The chest offers ad-free time for watching videos, through the count dialog.
            case R.id.rl_treasure_chest:

                showAdWatchCountDialog();

                break;

            // Without a user id the login screen opens; the tap is reported either way.
            case R.id.rl_upload:
                if (TextUtils.isEmpty(UserUtils.getUserId())) {
                    UserUtils.goToLoginActivity(getActivity());
                }
                ApiUtils.report("btn_upload");
                break;
            // Opens a fixed questionnaire page in the web view screen.
            case R.id.iv_investigation: {
                Intent investigationIntent = new Intent(getContext(), WebviewActivity.class);
                investigationIntent.putExtra("url", "https://wj.qq.com/s2/7739419/53dd/");
                startActivity(investigationIntent);
                break;
            }
            case R.id.iv_investigation_close:
                rl_investigation.setVisibility(View.GONE);
                break;
            case R.id.rl_week:
                startActivity(new Intent(getActivity(), RecordActivity.class));
                ApiUtils.report("btn_week");
                break;
            // Opening the plan screen, like the other navigation cases, clears
            // Constents.noOperate.
            case R.id.plan:
                Intent moduleIntent = new Intent(getActivity(), PlanActivity.class);
                startActivity(moduleIntent);
                ApiUtils.report("mod_schedule");
                Constents.noOperate = false;
                break;
            // Opens statistics for the current pay period, split at the stored "checking" day. An
            // empty value, or one longer than two characters, falls back to day 1.
            case R.id.rl_statistics:
                String time = SaveShare.getValue(getActivity(), "checking");
                if(TextUtils.isEmpty(time)||time.length()>2){
                    time = "1";
                }
                long selectStartTime =0;
                long selectEndTime =0;
                Calendar calendar = Calendar.getInstance();
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // Split day later than today: the period began on that day last month. Split 25 on
                // the 10th: from the 25th of last month at 00:00 to the 24th of this month at
                // 23:59:59.999.
                if(Integer.parseInt(time)>day){
                    Calendar mCalendar = Calendar.getInstance();
                    mCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(time));
                    mCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    mCalendar.set(Calendar.MINUTE, 0);
                    mCalendar.set(Calendar.SECOND, 0);
                    mCalendar.set(Calendar.MILLISECOND, 0);
                    mCalendar.add(Calendar.MONTH, -1 );
                    calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(time));
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    calendar.add(Calendar.MILLISECOND, -1 );
                    selectStartTime = mCalendar.getTime().getTime();
                    selectEndTime = calendar.getTime().getTime();
                }else {
                    // Split day on or before today: from that day this month to one ms before the
                    // same day next month. Split 25 on the 28th: from the 25th of this month to
                    // the 24th of next month at 23:59:59.999.
                    calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(time));
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);

                    Calendar mCalendar = Calendar.getInstance();
                    mCalendar.setTime(calendar.getTime());
                    mCalendar.add(Calendar.MONTH, 1 );
                    mCalendar.add(Calendar.MILLISECOND, -1 );

                    selectStartTime = calendar.getTime().getTime();
                    selectEndTime = mCalendar.getTime().getTime();
                }

                Intent intent = new Intent(getActivity(), StatisticsActivity.class);
                intent.putExtra("selectStartTime", selectStartTime);
                intent.putExtra("selectEndTime", selectEndTime);
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd");
                Log.i("snmiteset","selectStartTime==="+ DateUtils.l2s(selectStartTime, "yyyy年MM月dd日" + " HH:mm:ss")+"    "+
                        DateUtils.l2s(selectEndTime, "yyyy年MM月dd日" + " HH:mm:ss"));
                startActivity(intent);
                ApiUtils.report("btn_statistics_click");
                Constents.noOperate = false;
                break;
            // The arrows move the selected day by exactly 86,400,000 ms and reload it from the
            // server; 1000*60*60*24 fits in an int.
            case R.id.triangle_left:
                currentSelectTime = new Date(currentSelectTime.getTime() - 1000 * 60 * 60 * 24);
                updateDayView(true);
                Constents.noOperate = false;
                break;
            case R.id.triangle_right:
                currentSelectTime = new Date(currentSelectTime.getTime() + 1000 * 60 * 60 * 24);
                updateDayView(true);
                Constents.noOperate = false;
                break;

            // Logged-in users go to the VIP page; everyone else goes to login first.
            case R.id.iv_home_guide_vip:
                if (SharedPUtils.getUserSuccess(getActivity())) {
                    // 跳转到开通VIP页面
                    UserUtils.goToVipActivity(getActivity(),"go_vip_home");
                } else {
                    // 跳转到登录页
                    UserUtils.goToLoginActivity(getActivity());
                }
                break;

            // Leave entries open the add screen in leave mode for the selected day; canClick lets
            // only one tap through until the next onResume.
            case R.id.leave_overtime:
            case R.id.btn_leave_record:
            case R.id.yesterday_leave:
                if (canClick) {
                    canClick = false;
                    ServiceUtils.getInstance().startAddOverTimeActivity(getActivity(), theseTwoDays, ServiceUtils.TYPE_LEAVE, ServiceUtils.FROMPAGE_MAIN);
                    ApiUtils.report("btn_vacate_click");
                    Constents.noOperate = false;
                }
                break;
            // Overtime entries use the same guard and open the add screen in overtime mode.
            case R.id.btn_overtime_record:
            case R.id.overtime_text_rel:
                if (canClick) {
                    canClick = false;
                    ServiceUtils.getInstance().startAddOverTimeActivity(getActivity(), theseTwoDays, ServiceUtils.TYPE_OVERTIME, ServiceUtils.FROMPAGE_MAIN);
                    ApiUtils.report("btn_overtime_click");
                    Constents.noOperate = false;
                }
                break;
            // Passes the displayed pay-period text to the calendar screen.
            case R.id.calendar:
                Intent intent1 = new Intent(getActivity(), CalendarActivity.class);
                intent1.putExtra("time", checkingTime.getText().toString());
                startActivity(intent1);
                ApiUtils.report("btn_calendar_click");
                Constents.noOperate = false;
                break;
            case R.id.ll_setting:
                ApiUtils.report("btn_setting_click");
                Intent intents = new Intent(getActivity(), SettingActivity.class);
                startActivity(intents);
                Constents.noOperate = false;
                // Opening settings clears the new-settings dot for good.
                SPStaticUtils.put("iv_new_set", false);
                iv_new_set.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 展示广告观看计数弹窗
     */
    private void showAdWatchCountDialog() {
        // 获取今日已观看广告数量
        int adWatchCount = AdManager.getTodayAdCount();


        // Shows how many rewarded videos were watched today, from AdManager; only the positive
        // button starts watchVideoAd, and cancel just closes the dialog.
        new MaterialDialog.Builder(getContext())
                .title("观看视频提示")
                .content("观看一次视频可获得1小时免广告特权。\n累计观看三次视频可获得24小时免广告特权。\n今日已观看 " + adWatchCount + " 次视频。")
                .positiveText("继续观看")
                .negativeText("取消")
                .onPositive((dialog, which) -> watchVideoAd())
                .show();
    }

    /**
     * 调起观看视频广告
     */
    private void watchVideoAd() {
        // Loads a rewarded video. A valid reward grants ad-free time through AdManager.onAdWatched
        // and posts "hide_ad" on greenrobot's default bus, the message onReceiveMsg clears the ad
        // views for. A failed load only shows a retry toast.
        VideoHelpAdUtils.initVideoAd(new VideoHelpAdUtils.OnClickCallBack() {
            @Override
            public void onRewardArrived(boolean isRewardValid) {
                // An invalid reward changes nothing.
                if (isRewardValid) {
                    ToastUtils.showLong("恭喜您获得免广告奖励");
                    AdManager.onAdWatched();
                    // 发送消息隐藏广告
                    EventBus.getDefault().post(new EventMessage("hide_ad"));
                }
            }

            @Override
            public void onError() {
                ToastUtils.showLong("获取广告失败，请重试");
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdCloseForResult(int count) {
            }

            @Override
            public void onVideoComplete() {
            }
        });
    }

    /**
     * Loads salary settings into SalaryUtils and the DB, then the attendance split day into
     * "checking". Every path, success or failure, ends in updateUI, so the screen always renders
     * from whatever settings are available.
     */
    public void loadData()
    {
        Log.i("snmitest","111111111112222");
        NetUtils.getSalarySetting(new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object result) {
                SalarySetting salarySetting = (SalarySetting)result;
                if(salarySetting!=null){
                    Log.i("snmitest","1111111111122223333");
                    // Base salary, attendance days, the rate and multiplier for each overtime
                    // category, the custom hourly rate and the daily hours all go into
                    // SalaryUtils, which setView and updateMonthView read.
                    SalaryUtils.setSalary(salarySetting.getMonthBaseSalary());
                    SalaryUtils.setWorkDay(salarySetting.getMonthAttendanceDay());
                    SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMoneyKey(), salarySetting.getWorkSalary());
                    SalaryUtils.setNumber(Constents.OverTime.SUNDAY.getMoneyKey(), salarySetting.getWeekSalary());
                    SalaryUtils.setNumber(Constents.OverTime.FESTIVAL.getMoneyKey(), salarySetting.getHolidaySalary());
                    SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMultipleKey(), salarySetting.getWorkMultiple());
                    SalaryUtils.setNumber(Constents.OverTime.SUNDAY.getMultipleKey(), salarySetting.getWeekMultiple());
                    SalaryUtils.setNumber(Constents.OverTime.FESTIVAL.getMultipleKey(), salarySetting.getHolidayMultiple());
                    SalaryUtils.setHourMoney(salarySetting.getCustomOverSalary());
                    SalaryUtils.setDailyWorkTime(salarySetting.getWorkHours());

                    // Keeps a single settings row: the first existing id is reused for the update,
                    // or the row is inserted with today's date.
                    List<SalarySetting> salarySettings = DB.salarySettingDao().select();
                    if(salarySettings!=null&&salarySettings.size()>0){
                        salarySetting.setId(salarySettings.get(0).getId());
                        DB.salarySettingDao().upDate(salarySetting);
                    }else {
                        salarySetting.setCreateDT(DateUtils.dateToString(new Date(), "yyyy-MM-dd"));
                        DB.salarySettingDao().insert(salarySetting);
                    }

                    NetUtils.getAttendanceSetting(new NetUtils.ResponseCallBack() {
                        @Override
                        public void onSucces(Object result) {
                            AttendanceSetting attendanceSetting = (AttendanceSetting)result;
                            // Only a reply with a split day overwrites "checking"; otherwise the
                            // stored day stays as it was.
                            if(attendanceSetting!=null&&!TextUtils.isEmpty(""+attendanceSetting.getAttendanceSplit())) {
                                SaveShare.saveValue(getActivity(), "checking", "" + attendanceSetting.getAttendanceSplit());
                                SaveShare.saveValue(getActivity(), "checkingVersion", attendanceSetting.getVersion()+"#"+attendanceSetting.getLastVersion());
                            }
                            updateUI();
                        }
                        @Override
                        public void onError(String errorMessage) {
                            updateUI();
                        }
                    });
                }else{
                    updateUI();
                }
            }
            @Override
            public void onError(String errorMessage) {
                updateUI();
            }
        });

    }

    /**
     * Navigation flag that onResume resets together with goMoneyRecord.
     */
    private boolean goDiary = false;

    /**
     * Milliseconds between automatic page changes of the action pager.
     */
    private static final long ANIM_VIEWPAGER_DELAY = 4000;

    /**
     * Serves the prebuilt ImageViews from imageViewList; positions map one to one, because
     * getCount returns the list size.
     */
    class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViewList.size();
        }
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page object is its own view, so comparing references is enough.
            return arg0 == arg1;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            System.out.println("instantiateItem初始化: " + position);
            // position is always below the count, so the modulo leaves it unchanged; position 1 of
            // 2 stays 1.
            int newPosition = position % imageViewList.size();
            ImageView imageView = imageViewList.get(newPosition);
            container.addView(imageView);
            // The listener is attached again each time a page is created. It indexes
            // actionImageUrls with the raw position, which lines up with imageViewList because
            // both are built in the same order.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(actionImageUrls==null){
                        return;
                    }
                    Constents.noOperate = false;
                    // The fixed GIF opens a web page whose address is s1, then a fixed path
                    // segment, then "/" and the user id; a logged-out user has an empty id, so the
                    // address ends in "/". Any other image opens s4.
                    if(actionImageUrls[position].equals("http://cdn.example/action_home.gif")){
                        String userid = "";
                        if(SharedPUtils.getUserSuccess(getActivity())){
                            userid = SharedPUtils.getUserLogin(getActivity()).getUserid();
                        }
                        if(ActionHttp.isLoadActionLink==null){
                            return;
                        }
                        Intent intentliba = new Intent(getActivity(), WebviewActivity.class);
                        intentliba.putExtra("url", String.format("%s%s/%s",ActionHttp.isLoadActionLink.get("s1"),"1272b467-7bd2-458c-9a8d-7b0c3d4b3257",userid));
                        intentliba.putExtra("class", Sm.class);
                        startActivity(intentliba);
                        ApiUtils.report("btn_action_click:home");
                    }else{
                        Intent intenturl = new Intent(getActivity(), WebviewActivity.class);
                        intenturl.putExtra("url", ActionHttp.isLoadActionLink.get("s4"));
                        intenturl.putExtra("class", Sm.class);
                        startActivity(intenturl);
                        ApiUtils.report("btn_action_click:choujiang");
                        ApiUtils.report("btn_action_click:"+ActionHttp.isLoadActionLink.get("s4"));
                        Log.i("snmitest","btn_action_click:"+ActionHttp.isLoadActionLink.get("s4"));
                    }
                }
            });
            return imageView;
        }
    }

}
