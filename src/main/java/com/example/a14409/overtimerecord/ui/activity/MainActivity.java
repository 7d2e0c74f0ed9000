/*
 * Hosts the app's bottom-tab home screen: it swaps four fragments into one content frame,
 * highlights the chosen tab for the current theme, and reports each tab switch. Launch intents and
 * string events posted on the shared EventBus lead it to open other screens, switch tabs, or run
 * the first-login sync. On the first login it sends the user profile to the server or merges
 * cached records into the local database and uploads them. onCreate schedules a repeating daily
 * reminder alarm and copies the database files in the background. onResume/onPause register and
 * unregister a home-key receiver, and onDestroy releases the network listener, reminder receiver
 * and EventBus registration.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.bean.BottomNavigate;
import com.example.a14409.overtimerecord.bean.HourlyWorkRequest;
import com.example.a14409.overtimerecord.bean.OverTimeRequest;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.bean.PriceTypeRequest;
import com.example.a14409.overtimerecord.bean.SuccessResult;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.entity.original.SalarySetting;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.javascript.Sm;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.fragment.FindFragment;
import com.example.a14409.overtimerecord.ui.fragment.HourWorkFragment;
import com.example.a14409.overtimerecord.ui.fragment.MyFragment;
import com.example.a14409.overtimerecord.ui.fragment.OvertimeFragment;
import com.example.a14409.overtimerecord.utils.AppMarketUtil;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.HelpUtils;
import com.example.a14409.overtimerecord.utils.HomeWatcherReceiver;
import com.example.a14409.overtimerecord.service.RemindService;
import com.example.a14409.overtimerecord.utils.ReminderReceiver;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.UploadManager;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.example.a14409.overtimerecord.utils.Utils;
import com.google.common.eventbus.Subscribe;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ad.AdManager;
import com.snmi.lib.ad.InsertAdUtils;
import com.snmi.lib.ad.NewInteractionExpressUtils;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.login.ui.utils.SharedPUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.guidview.DismissListener;
import com.xuexiang.xui.widget.guidview.FocusShape;
import com.xuexiang.xui.widget.guidview.GuideCaseView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class MainActivity extends BaseActivity {
    @BindView(R.id.ib_tab1)
    ImageButton ib_tab1;
    @BindView(R.id.ib_tab2)
    ImageButton ib_tab2;
    @BindView(R.id.ib_tab5)
    ImageButton ib_tab5;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.tv_tab5)
    TextView tv_tab5;
    @BindView(R.id.ll_tab1)
    LinearLayout ll_tab1;
    @BindView(R.id.ll_tab2)
    LinearLayout ll_tab2;
    @BindView(R.id.iv_tab_3)
    ImageView iv_tab_3;
    @BindView(R.id.ib_tab3)
    ImageButton ib_tab3;
    @BindView(R.id.ll_tab3)
    LinearLayout ll_tab3;
    @BindView(R.id.ib_tab4)
    ImageButton ib_tab4;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    @BindView(R.id.tv_tab4)
    TextView tv_tab4;
    @BindView(R.id.ll_tab4)
    LinearLayout ll_tab4;
    @BindView(R.id.ll_tab5)
    LinearLayout ll_tab5;

    /**
     * Index into fragmentList of the tab last passed to setTab; onResume re-applies it so the
     * highlight and fragment are restored after returning to this screen.
     */
    int check_pos = 0;
    @BindView(R.id.mContentFrame)
    FrameLayout mContentFrame;
    @BindView(R.id.iv_new_my_dot)
    ImageView iv_new_my_dot;
    private FragmentManager mSupportFragmentManager;

    String[] url;
    /**
     * Time of the first back press in doubleClickQuitBrowser; a second press within 1000 ms of it
     * counts as a double press.
     */
    private long mExitTime;
    private boolean showTopMessageAdOnResume = false;
    private boolean goDiary = false;
    boolean isMiniProgam = false;
    private OnActionClickListener onActionClickListener;
    OvertimeFragment overtimeFragment;
    HourWorkFragment hourWorkFragment;
    FindFragment findFragment;
    MyFragment myFragment;
    /**
     * Holds the four tab fragments in the order used by setTab's position: 0 overtime, 1 hourly
     * work, 2 find, 3 my. loadViewLayout fills it once, so positions outside 0..3 would fail in
     * setTab's get call.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Main-thread handler shared by the icon animation and the delayed screen ad.
     */
    private Handler handler = new Handler();

    // handler类中的Runnable
    private Runnable animateViewPager = new Runnable() {
        @Override
        public void run() {
            if (handler != null) {
                if (iv_tab_3 != null) {
                    if (!TextUtils.isEmpty(Constents.URL_HOME_ICON)) {
                        ServiceUtils.setGifOneTime(MainActivity.this, Constents.URL_HOME_ICON, iv_tab_3, 1, null);
                        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                    }
                }
            }

        }
    };
    /**
     * Interval in milliseconds between GIF replays in animateViewPager.
     */
    private static final long ANIM_VIEWPAGER_DELAY = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetUtils.registNetWork(this);
        // Reports "one_day_open_home" at most once per calendar day by comparing today's
        // yyyy-MM-dd string with the last stored one; e.g. a second launch on the same day finds
        // equal strings and reports nothing.
        String date = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(new Date());
        if (!Objects.equals(SPStaticUtils.getString("one_day_open_home", ""), date)) {
            SPStaticUtils.put("one_day_open_home", date);
            ApiUtils.report("one_day_open_home");
        }
        // Copies room.db and plan_room.db from the app's database folder into files/iovertime/ on
        // a worker thread so the file I/O does not block onCreate. Any old copy is deleted first
        // so the copy starts from a fresh file.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String roomPath = PathUtils.getInternalAppDbPath("room.db");
                String labelPath = PathUtils.getInternalAppDbPath("plan_room.db");
                String external_roomPath = PathUtils.getInternalAppFilesPath() + "/iovertime/" + "room.db";
                String external_labelPath = PathUtils.getInternalAppFilesPath() + "/iovertime/" + "plan_room.db";
                if (new File(external_roomPath).exists()) {
                    new File(external_roomPath).delete();
                }
                if (new File(external_labelPath).exists()) {
                    new File(external_labelPath).delete();
                }
                FileUtils.copy(roomPath, external_roomPath);
                FileUtils.copy(labelPath, external_labelPath);
            }
        }).start();
        if (SPStaticUtils.getInt("showADGuide", 0) == 0) {
            SPStaticUtils.put("showADGuide", 1);
        }
        Log.i("snmitest", "Build.MANUFACTURER============" + Build.MANUFACTURER);

        // RemindService registers ReminderReceiver for the reminder and notification broadcasts.
        startService(new Intent(this, RemindService.class));
        // Reminders default to on; the alarm below fires a broadcast whose action is the package
        // name, matching the first action in registerReminderReceiver's filter.
        if (SPStaticUtils.getBoolean("sp_remind_open", true)) {
            //发广播的通用Intent
            Intent intent = new Intent();
            intent.setAction(getPackageName());
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
            AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // The zone is set after the current instant is loaded, so the hour and minute set
            // below are read as GMT+8 wall-clock time. The defaults are 21 and 00 when nothing is
            // stored.
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(SPStaticUtils.getString("sp_remind_time_hour", "21")));
            calendar.set(Calendar.MINUTE, Integer.parseInt(SPStaticUtils.getString("sp_remind_time_minute", "00")));
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // ELAPSED_REALTIME alarms need a time on the boot clock, so the wall-clock gap to the
            // reminder is added to the current elapsedRealtime value below.
            long firstTime = SystemClock.elapsedRealtime();

            long Time = System.currentTimeMillis();
            long cTime = calendar.getTimeInMillis();

            // If today's reminder time has already passed, the first alarm moves to tomorrow.
            // Example: it is 22:30 and the reminder is 21:00, so cTime becomes tomorrow 21:00 and
            // the gap is 22.5 hours.
            if (Time > cTime) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                cTime = calendar.getTimeInMillis();
            }
            long systemTime = Time;
            // 选择的每天定时时间
            long selectTime = cTime;
            // 计算现在时间到设定时间的时间差
            long time = selectTime - systemTime;
            // firstTime is now the boot-clock moment of the next reminder. setRepeating then
            // repeats it every 24 hours, waking the device.
            firstTime += time;
            //进行闹铃注册
            am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime,
                    24 * 60 * 60 * 1000, pendingIntent);
        }
        ServiceUtils.initMessage();
        // showStore runs after the alarm setup and may leave this screen for the app market.
        showStore();


    }

    /**
     * Opens the app market at most once per app version name, and only for VIP or old users. The
     * per-version flag is cleared only when the store is actually opened, so a user who does not
     * qualify is checked again on every launch.
     */
    private void showStore() {
        String packageName = AppUtils.getAppVersionName();
        if (SPStaticUtils.getBoolean("showStore" + packageName, true)) {
            if (SharedPUtils.getIsVip(this) || ServiceUtils.isOldUser()) {
                AppMarketUtil.goStore();
                SPStaticUtils.put("showStore" + packageName, false);
            }
        }
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    public String getName() {
        return "main";
    }

    /**
     * Minimum gap in milliseconds that isFastClick needs between calls before it returns true.
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Static, so every MainActivity instance and every setTab call share one throttle.
     */
    private static long lastClickTime;

    /**
     * Returns true only when at least 500 ms have passed since the previous call, and always
     * records the current call's time. Example: calls at 1000, 1300 and 1700 ms return true,
     * false, false, because each call resets the base; a call at 1800 ms would return true. setTab
     * drops any call that gets false, including the one from onResume if it comes within 500 ms of
     * loadViewLayout's setTab(0).
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * Posts the interstitial express ad 500 ms later and shows it only if the screen is still
     * visible then. The ad frequency duration depends on whether AdManager's audit-time check has
     * passed. Ad-free users skip all of this.
     */
    private void showScreenAd() {
        if (!AdManager.isAdFree()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isVisibleToUser) {
                        if (AdManager.isOverAuditTime("2024年10月28日10时")) {
                            NewInteractionExpressUtils.showExpressAdByDay(MainActivity.this, ADConstant.AD_MIN_DURATION);
                        } else {
                            NewInteractionExpressUtils.showExpressAdByDay(MainActivity.this, ADConstant.AD_AUDITING_DURATION);
                        }
                    }
                }
            }, 500);
        }
    }

    /**
     * Switches tabs by replacing the fragment in mContentFrame with fragmentList.get(position). It
     * then resets the bottom labels and the tab icons 1, 2, 3 and 5 to their normal look for the
     * current theme, and finally highlights only the chosen tab.
     */
    private void setTab(int position) {
        if (!isFastClick()) {
            return;
        }
        showScreenAd();
        if (mSupportFragmentManager == null)
            mSupportFragmentManager = getSupportFragmentManager();

        // replace removes the previous tab fragment, so each switch recreates the new fragment's
        // view and reloads it from scratch.
        mSupportFragmentManager.beginTransaction().replace(R.id.mContentFrame, fragmentList.get(position)).commit();

        // Theme is read from preferences each time, with red as the default; any other stored
        // value uses the blue icon set.
        if (SPStaticUtils.getString(Constents.theme_set, Constents.theme_red).equals(Constents.theme_red)) {
            ib_tab1.setImageResource(R.mipmap.bottom_home01_normal_red);
            ib_tab2.setImageResource(R.mipmap.bottom_home02_normal_red);
            ib_tab3.setImageResource(R.mipmap.bottom_home03_normal_red);
            ib_tab5.setImageResource(R.mipmap.bottom_home05_normal_red);
        } else {
            ib_tab1.setImageResource(R.mipmap.bottom_home01_normal);
            ib_tab2.setImageResource(R.mipmap.bottom_home02_normal);
            ib_tab3.setImageResource(R.mipmap.bottom_home3_normal);
            ib_tab5.setImageResource(R.mipmap.bottom_home05_normal);

        }
        tv_tab1.setTextColor(getResources().getColor(R.color.color_bottom_normal));
        tv_tab2.setTextColor(getResources().getColor(R.color.color_bottom_normal));
        tv_tab3.setTextColor(getResources().getColor(R.color.color_bottom_normal));
        tv_tab4.setTextColor(getResources().getColor(R.color.color_bottom_normal));
        tv_tab5.setTextColor(getResources().getColor(R.color.color_bottom_normal));
        // Positions 0, 1 and 3 highlight with the theme colour, while position 2 (the ll_tab4
        // views) always uses the fixed select colour and icon. Each branch reapplies AutoSize
        // density and reports which module was opened.
        if (position == 0) {
            AutoSize.autoConvertDensityOfGlobal(this);
            if (SPStaticUtils.getString(Constents.theme_set, Constents.theme_red).equals(Constents.theme_red)) {
                tv_tab1.setTextColor(getResources().getColor(R.color.color_theme_red));
                ib_tab1.setImageResource(R.mipmap.bottom_home01_select_red);

            } else {
                tv_tab1.setTextColor(getResources().getColor(R.color.color_theme_blue));
                ib_tab1.setImageResource(R.mipmap.bottom_home01_select);

            }
            ApiUtils.report("mod_overtime");
            try {
                StatusBarUtils.setStatusBarDarkMode(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (position == 1) {
            AutoSize.autoConvertDensityOfGlobal(this);
            if (SPStaticUtils.getString(Constents.theme_set, Constents.theme_red).equals(Constents.theme_red)) {
                tv_tab2.setTextColor(getResources().getColor(R.color.color_theme_red));
                ib_tab2.setImageResource(R.mipmap.bottom_home02_select_red);

            } else {
                tv_tab2.setTextColor(getResources().getColor(R.color.color_theme_blue));
                ib_tab2.setImageResource(R.mipmap.bottom_home02_select);
            }
            ApiUtils.report("mod_parttime");
            try {
                StatusBarUtils.setStatusBarDarkMode(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Positions 1 to 3 mark the user as having operated; staying on tab 0 leaves
            // Constents.noOperate unchanged, and doubleClickQuitBrowser reads it.
            Constents.noOperate = false;
        } else if (position == 2) {
            AutoSize.autoConvertDensityOfGlobal(this);
            ib_tab4.setImageResource(R.mipmap.bottom_home4_select);
            tv_tab4.setTextColor(getResources().getColor(R.color.color_bottom_select));
            ApiUtils.report("mod_action");
            try {
                StatusBarUtils.setStatusBarDarkMode(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Constents.noOperate = false;
        } else if (position == 3) {
            AutoSize.autoConvertDensityOfGlobal(this);
            if (SPStaticUtils.getString(Constents.theme_set, Constents.theme_red).equals(Constents.theme_red)) {
                tv_tab5.setTextColor(getResources().getColor(R.color.color_theme_red));
                ib_tab5.setImageResource(R.mipmap.bottom_home05_select_red);

            } else {
                tv_tab5.setTextColor(getResources().getColor(R.color.color_theme_blue));
                ib_tab5.setImageResource(R.mipmap.bottom_home05_select);
            }
            ApiUtils.report("mod_mine");
            try {
                // Only the "my" tab uses a light status bar; the others use dark mode.
                StatusBarUtils.setStatusBarLightMode(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Constents.noOperate = false;
        }
        // Saved only when the switch was not throttled, so onResume restores the last tab that was
        // actually shown.
        check_pos = position;
    }


    @Override
    protected void loadViewLayout() {
        // Builds the four fragments once and fills fragmentList in the order setTab's positions
        // rely on, then shows tab 0.
        mSupportFragmentManager = getSupportFragmentManager();

        overtimeFragment = new OvertimeFragment();
        hourWorkFragment = new HourWorkFragment();
        findFragment = new FindFragment();
        myFragment = new MyFragment();
        mSupportFragmentManager.beginTransaction();
        fragmentList.add(overtimeFragment);
        fragmentList.add(hourWorkFragment);
        fragmentList.add(findFragment);
        fragmentList.add(myFragment);
        setTab(0);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Registers for the string events handled in handleEventMessage; onDestroy unregisters.
        EventUtils.eventBus.register(this);

        try {
            // Sets the stored "checking" value from Utils.getMonth(3) when it is missing or "0".
            // The calendar push branch of intentData later reads this value.
            if (TextUtils.isEmpty(SaveShare.getValue(this, "checking")) || SaveShare.getValue(this, "checking").equals("0")) {
                SaveShare.saveValue(this, "checking", Utils.getMonth(3) + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // intentData runs after the EventBus registration, so events its branches post reach this
        // activity.
        intentData(getIntent());


        // The red dot on the "my" tab is keyed by today's date: clicking tab 5 stores false only
        // for today's key, so the dot comes back the next day.
        if (SPStaticUtils.getBoolean("new_my" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())), true)) {
            iv_new_my_dot.setVisibility(View.VISIBLE);
        } else {
            iv_new_my_dot.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        // Tabs map to positions as ll_tab1→0, ll_tab2→1, ll_tab4→2 and ll_tab5→3; ll_tab3's click
        // does nothing here.
        ll_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(0);
            }
        });
        ll_tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(1);

            }
        });

        ll_tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ll_tab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(2);
                // This tab reports both "mod_action" inside setTab and "mod_game" here.
                ApiUtils.report("mod_game");
            }
        });
        ll_tab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(3);
                // Hides the new-item dot for the rest of today, matching the date key checked in
                // processLogic.
                SPStaticUtils.put("new_my" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis())), false);
                iv_new_my_dot.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Gives a new launch intent the same "from" handling as the first one, covering the case where
     * the activity is already running.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intentData(intent);
    }

    /**
     * Routes a launch intent by its "from" extra. The first if/else chain picks at most one of
     * hourWork/short_hours, shortcut, fun, job, planlist, calendar, weekreport and statistics. The
     * checks after the chain run independently, so one value can trigger both a chain branch and a
     * later check. Intents without "from" do nothing here.
     */
    private void intentData(Intent intent) {
        if (intent == null) {
            return;
        }
        // A tab opened by an intent is not a click, so the start's own setTab(0) must not block it.
        lastClickTime = 0;
        if (intent.hasExtra("from")) {
            // Marks any already-attached HourWorkFragment as visible before switching to tab 1, so
            // it acts as shown even before the replace commits.
            if ("hourWork".equals(intent.getStringExtra("from")) || "short_hours".equals(intent.getStringExtra("from"))) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof HourWorkFragment) {
                        fragment.setUserVisibleHint(true);
                    }
                }
                if (ib_tab1 != null) {
                    setTab(1);
                }
            } else if ("shortcut".equals(intent.getStringExtra("from"))) {
                // For shortcuts, a "page" extra of "overtime" opens the add-overtime screen for
                // today, and "plan" opens PlanActivity; both also put tab 0 under the new screen.
                if (intent.getStringExtra("page").equals("overtime")) {
                    ServiceUtils.getInstance().startAddOverTimeActivity(this, Utils.getShowDate(new Date()), ServiceUtils.TYPE_OVERTIME, ServiceUtils.FROMPAGE_MAIN);
                    ApiUtils.report("table_overtime_click");
                    if (ib_tab1 != null) {
                        setTab(0);
                    }
                } else if (intent.getStringExtra("page").equals("plan")) {
                    ApiUtils.report("table_plan_click");
                    if (ib_tab1 != null) {
                        setTab(0);
                    }
                    startActivity(new Intent(this, PlanActivity.class));
                }
            } else if ("fun".equals(intent.getStringExtra("from"))) {
            } else if ("job".equals(intent.getStringExtra("from"))) {
                ApiUtils.report("push_click_job");
                if (ib_tab1 != null) {
                    // Switches to the "my" tab first and posts "showJob" 200 ms later, giving the
                    // replaced fragment time to attach and subscribe before the event arrives.
                    setTab(3);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventUtils.eventBus.post("showJob");
                        }
                    }, 200);
                }
            } else if ("planlist".equals(intent.getStringExtra("from"))) {
                startActivity(new Intent(this, PlanActivity.class));
                ApiUtils.report("plan_push");
            } else if ("calendar".equals(intent.getStringExtra("from"))) {
                Intent intent1 = new Intent(this, CalendarActivity.class);
                // Passes the stored "checking" value, converted by Utils.CheckingDate, as the
                // calendar's "time" extra.
                intent1.putExtra("time", Utils.CheckingDate(SaveShare.getValue(this, "checking")));
                startActivity(intent1);
                ApiUtils.report("calendar_push");
            } else if ("weekreport".equals(intent.getStringExtra("from"))) {
                startActivity(new Intent(this, RecordActivity.class));
                ApiUtils.report("weekreport_push");
            } else if ("statistics".equals(intent.getStringExtra("from"))) {
                startActivity(new Intent(this, StatisticsActivity.class));
                ApiUtils.report("statistics_push");
            }
            if (intent.getStringExtra("from").startsWith("url")) {
                // replace removes every occurrence of "url" in the value, not only the leading
                // one; the rest is opened in WebviewActivity with Sm as the "class" extra.
                String url = intent.getStringExtra("from").replace("url", "");
                Intent intent1 = new Intent(this, WebviewActivity.class);
                Log.i("snmitest", "url--------" + url);
                intent1.putExtra("url", url);
                intent1.putExtra("class", Sm.class);
                startActivity(intent1);
            }
            if ("game".equals(intent.getStringExtra("from"))) {
                setTab(2);
            }
            // Same action as the shortcut "overtime" page, but triggered directly by the "from"
            // value.
            if ("overtime".equals(intent.getStringExtra("from"))) {
                ServiceUtils.getInstance().startAddOverTimeActivity(this, Utils.getShowDate(new Date()), ServiceUtils.TYPE_OVERTIME, ServiceUtils.FROMPAGE_MAIN);

                ApiUtils.report("table_overtime_click");
                if (ib_tab1 != null) {
                    setTab(0);
                }
            }
            // Same handling as the hourWork branch of the chain above, reached by the value
            // "hour".
            if ("hour".equals(intent.getStringExtra("from"))) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof HourWorkFragment) {
                        fragment.setUserVisibleHint(true);
                    }
                }
                if (ib_tab1 != null) {
                    setTab(1);
                }
            }
            if ("set".equals(intent.getStringExtra("from"))) {
                startActivity(new Intent(this, SettingActivity.class));
            }
            // Any value containing "task_" is passed on whole, together with a copy with every
            // "task_" removed, e.g. "task_sign" gives "sign".
            if (intent.getStringExtra("from").contains("task_")) {
                UserUtils.goToTaskActivity(this, intent.getStringExtra("from"), intent.getStringExtra("from").replace("task_", ""));
            }
        }
    }


    /**
     * On Android 8.0 and later, creates the "menu" channel and posts notification id 4. Its custom
     * view has five buttons that broadcast com.remind1 to com.remind5, and the body broadcasts
     * com.root. These are the same actions registerReminderReceiver listens for. Distinct request
     * codes 1 to 6 keep each PendingIntent separate, and FLAG_UPDATE_CURRENT refreshes an existing
     * one instead of making a duplicate.
     */
    private void createNotificationChannel(Context context) {
        try {
            Log.i("snmitest", "createNotificationChannel");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("menu", "可关闭通知", NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.setShowBadge(true); //是否在久按桌面图标时显示此渠道的通知

                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

                NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
                manager.createNotificationChannel(channel);
                RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.layout_notification);
                contentView.setOnClickPendingIntent(R.id.ll_1, PendingIntent.getBroadcast(context, 1, new Intent("com.remind1"), PendingIntent.FLAG_UPDATE_CURRENT));
                contentView.setOnClickPendingIntent(R.id.ll_2, PendingIntent.getBroadcast(context, 2, new Intent("com.remind2"), PendingIntent.FLAG_UPDATE_CURRENT));
                contentView.setOnClickPendingIntent(R.id.ll_3, PendingIntent.getBroadcast(context, 3, new Intent("com.remind3"), PendingIntent.FLAG_UPDATE_CURRENT));
                contentView.setOnClickPendingIntent(R.id.ll_4, PendingIntent.getBroadcast(context, 4, new Intent("com.remind4"), PendingIntent.FLAG_UPDATE_CURRENT));
                contentView.setOnClickPendingIntent(R.id.ll_5, PendingIntent.getBroadcast(context, 5, new Intent("com.remind5"), PendingIntent.FLAG_UPDATE_CURRENT));

                Notification notification = new Notification.Builder(context, "menu")
                        .setCustomBigContentView(contentView)
                        .setCustomContentView(contentView)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setGroupSummary(false)
                        .setGroup("group")
                        .setContentIntent(PendingIntent.getBroadcast(context, 6, new Intent("com.root"), PendingIntent.FLAG_UPDATE_CURRENT))
                        .build();
                manager.notify(4, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the notification posted with id 4 by createNotificationChannel.
     */
    private void cancleNotificationChannel(Context context) {
        ((NotificationManager) context.getSystemService(NOTIFICATION_SERVICE)).cancel(4);
    }

    /**
     * Guava EventBus subscriber for plain string events. "loginSuccess" starts the first-login
     * sync, "logout" returns to tab 0, and "showGuideTask" shows the task-tab guide overlay. The
     * guide shows only when tab 3 is visible, ads are on, and it has not been shown before; its
     * preference flag is cleared right away so it appears at most once.
     */
    @Subscribe
    public void handleEventMessage(String event) {
        if (event.equals("loginSuccess")) {
            Log.i("snmitest", "loginSuccess Main");
            initUploadOrDownload();
        }
        if (event.equals("logout")) {
            setTab(0);
        }
        if (event.equals("showGuideTask")) {

            if (ll_tab3 != null) {
                // getBoolean("is_open_ad") with no default treats a missing key as false, so the
                // guide stays hidden until that key is written as true.
                if (ll_tab3.getVisibility() == View.VISIBLE && SPStaticUtils.getBoolean("showGuideTask", true) && SPStaticUtils.getBoolean("is_open_ad")) {
                    ApiUtils.report("showGuideTask");
                    SPStaticUtils.put("showGuideTask", false);
                    new GuideCaseView.Builder(this)
                            .picture(R.drawable.icon_guide_home_task)
                            .focusOn(ll_tab3)
                            .dismissListener(new DismissListener() {
                                @Override
                                public void onDismiss(String message) {

                                }

                                @Override
                                public void onSkipped(String message) {

                                }
                            })
                            .pictureGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                            .pictureOffSet(AutoSizeUtils.dp2px(this, 0), AutoSizeUtils.dp2px(this, 510))
                            .focusShape(FocusShape.CIRCLE)
                            .roundRectRadius(AutoSizeUtils.dp2px(this, 10))
                            .adjustHeight(AutoSizeUtils.dp2px(this, 0))
                            .build()
                            .show();

                }
            }
        }
    }

    /**
     * Asks the server to build the user profile. Only a SuccessResult with code 200 sets the
     * build-success flag and starts UploadManager's upload check; a null result, any other code,
     * or an error stores false.
     */
    public void uploadData() {
        Log.i("snmiteset", "loginSuccess uploadData");
        NetUtils.buildUserInfo(new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object obj) {
                SuccessResult successResult = (SuccessResult) obj;
                if (successResult != null) {
                    if (successResult.getCode() == 200) {
                        SPUtils.getInstance().put(UserUtils.sp_buildUserInfoSuccess, true);
                        UploadManager.getInstance().checkAndUpload();
                    } else {
                        SPUtils.getInstance().put(UserUtils.sp_buildUserInfoSuccess, false);

                    }
                } else {
                    SPUtils.getInstance().put(UserUtils.sp_buildUserInfoSuccess, false);
                }
            }

            @Override
            public void onError(String info) {
                SPUtils.getInstance().put(UserUtils.sp_buildUserInfoSuccess, false);

            }
        });
    }

    /**
     * Marks the profile as built, then merges the records cached in Constents into the database
     * and uploads them. It posts "updateSalarySetting" at once and "updateCount" 2 seconds later,
     * after the uploads have had time to start.
     */
    public void downloadData() {
        SPUtils.getInstance().put(UserUtils.sp_buildUserInfoSuccess, true);
        mergeOvertimeData(Constents.overTimesForMerge);
        mergeHourlyWorkData(Constents.hourlyWorksForMerge);
        mergePriceTypeata(Constents.priceTypeBeansForMerge);
        Log.i("snmiteset", "loginSuccess downloadData");
        EventUtils.eventBus.post("updateSalarySetting");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventUtils.eventBus.post("updateCount");
            }
        }, 2000);

    }

    /**
     * For each cached overtime record: deletes the matching local row, gives it a new id, owner
     * and version 1, inserts it again, and uploads it with the id returned by the insert. Ids are
     * currentTimeMillis()+j; since the clock value at a later index can only be the same or larger
     * and j grows by 1, the ids strictly increase within one batch, e.g. t, t+1, t+2 when the
     * clock does not move. Refresh events are posted once, when the last upload callback arrives.
     */
    private static void mergeOvertimeData(List<Overtime> overTimes) {
        if (overTimes != null && overTimes.size() > 0) {
            Log.i("snmiteset", "loginSuccess mergeData overTimes.size=" + overTimes);
        } else {
            Log.i("snmiteset", "loginSuccess mergeData overTimes.size=" + null);
        }
        // A one-element array because the anonymous callbacks can only use effectively final
        // locals; it counts finished uploads, success or failure alike.
        int[] i = {0};
        for (int j = 0; j < overTimes.size(); j++) {
            Overtime overtime = overTimes.get(j);
            DB.overtimeDao().del(overtime);
            overtime.setOvertimeId(System.currentTimeMillis() + j);
            overtime.setUserId(UserUtils.getUserId());
            overtime.setLastVersion(1);
            overtime.setVersion(1);
            long overtimeId = DB.overtimeDao().insert(overtime);
            Log.i("snmiteset", "loginSuccess mergeData overTimes" + overtime.toString());

            OverTimeRequest request = new OverTimeRequest();
            request.setVersion(1);
            request.setLastVersion(1);
            request.setOvertimeId(overtimeId);
            request.setUserId(UserUtils.getUserId());

            request.setRemake(overtime.getRemake());
            request.setDate(DateUtils.getDate(overtime.getDate()));
            request.setTime(overtime.getTime());
            request.setHourMoney(overtime.getHourMoney());
            request.setHour(overtime.getHour());
            request.setMinute(overtime.getMinute());
            request.setMultiple(overtime.getMultiple());
            request.setType(overtime.getType());
            request.setClasses(overtime.getClasses());
            request.setPriceSubsidy(overtime.getPriceSubsidy());
            request.setVacation(overtime.getVacation());
            request.setLocation(overtime.getLocation());
            request.setLeaveHour(overtime.getLeaveHour());
            request.setLeaveMinute(overtime.getLeaveMinute());
            request.setLeaveHourMoney(overtime.getLeaveHourMoney());
            request.setLeaveMultiple(overtime.getLeaveMultiple());
            request.setLeaveRemake(overtime.getLeaveRemake());
            request.setLeaveLocation(overtime.getLeaveLocation());


            Log.i("snmitest", "loginSuccess mergeData finalI" + i[0]);

            NetUtils.saveOvertime(request, new NetUtils.ResponseCallBack() {

                @Override
                public void onSucces(Object obj) {
                    i[0]++;
                    Log.i("snmitest", "loginSuccess mergeData Overtime");

                    // Fires only on the callback that brings the count to the list size. An empty
                    // list makes no uploads and so posts no refresh from here.
                    if (i[0] == overTimes.size()) {
                        Log.i("snmitest", "loginSuccess mergeData Overtime finish" + i[0]);
                        EventUtils.eventBus.post("updateCount");
                        EventUtils.eventBus.post("updateOverTimes");
                    }
                }

                @Override
                public void onError(String info) {
                    i[0]++;
                    if (i[0] == overTimes.size()) {
                        EventUtils.eventBus.post("updateCount");
                        EventUtils.eventBus.post("updateOverTimes");
                    }
                }
            });
        }
    }

    /**
     * Same delete, re-id, insert and upload steps as mergeOvertimeData, applied to hourly-work
     * records. The request's time is formatted with DateUtils.formatDateTime, and its version
     * fields are read back from the bean after being set to 1. "updateHourlyWork" is posted after
     * the last callback.
     */
    private static void mergeHourlyWorkData(List<HourlyWorkBean> hourlyWorkBeans) {
        if (hourlyWorkBeans != null && hourlyWorkBeans.size() > 0) {
            Log.i("snmiteset", "loginSuccess mergeData hourlyWorkBeans.size=" + hourlyWorkBeans.toString());
        } else {
            Log.i("snmiteset", "loginSuccess mergeData hourlyWorkBeans.size=" + null);
        }
        int[] i = {0};
        for (int j = 0; j < hourlyWorkBeans.size(); j++) {
            HourlyWorkBean overtime = hourlyWorkBeans.get(j);
            DB.workDao().del(overtime);
            overtime.setId(System.currentTimeMillis() + j);
            overtime.setUserId(UserUtils.getUserId());
            overtime.setLastVersion(1);
            overtime.setVersion(1);
            long overtimeId = DB.workDao().insert(overtime);
            HourlyWorkRequest request = new HourlyWorkRequest();

            request.setUserId(UserUtils.getUserId());
            request.setId(overtimeId);
            request.setTime(DateUtils.formatDateTime(overtime.getTime()));
            request.setPrice(overtime.getPrice());
            request.setWorkTime(overtime.getWorkTime());
            request.setVersion(overtime.getVersion());
            request.setLastVersion(overtime.getLastVersion());
            request.setRemake(overtime.getRemake());
            request.setLocation(overtime.getLocation());


            NetUtils.saveHourlyWork(request, new NetUtils.ResponseCallBack() {

                @Override
                public void onSucces(Object obj) {
                    i[0]++;
                    Log.i("snmitest", "loginSuccess mergeData hourlyWorkBeans");

                    if (i[0] == hourlyWorkBeans.size()) {
                        Log.i("snmitest", "loginSuccess mergeData hourlyWorkBeans finish" + i[0]);

                        EventUtils.eventBus.post("updateHourlyWork");
                    }
                }

                @Override
                public void onError(String info) {
                    i[0]++;
                    if (i[0] == hourlyWorkBeans.size()) {
                        EventUtils.eventBus.post("updateHourlyWork");
                    }
                }
            });
        }
    }

    /**
     * Same delete, re-id, insert and upload steps for price-type records. The request fields are
     * read through priceTypeBeans.get(j), which is the same object already changed above, so it
     * carries the new id, user and version. "updateOverTimes" is posted after the last upload
     * callback.
     */
    private static void mergePriceTypeata(List<PriceTypeBean> priceTypeBeans) {
        if (priceTypeBeans != null && priceTypeBeans.size() > 0) {
            Log.i("snmiteset", "loginSuccess mergeData priceTypeBeans.size=" + priceTypeBeans.toString());
        } else {
            Log.i("snmiteset", "loginSuccess mergeData priceTypeBeans.size=" + null);
        }
        int[] i = {0};
        for (int j = 0; j < priceTypeBeans.size(); j++) {
            PriceTypeBean overtime = priceTypeBeans.get(j);
            DB.priceTypeDao().del(overtime);
            overtime.setId(System.currentTimeMillis() + j);
            overtime.setUserId(UserUtils.getUserId());
            overtime.setLastVersion(1);
            overtime.setVersion(1);
            long overtimeId = DB.priceTypeDao().insert(overtime);
            PriceTypeRequest priceTypeRequest = new PriceTypeRequest();
            priceTypeRequest.setId(overtimeId);
            priceTypeRequest.setUserId(UserUtils.getUserId());
            priceTypeRequest.setPrice(priceTypeBeans.get(j).getPrice());
            priceTypeRequest.setCategory(priceTypeBeans.get(j).getCategory());
            priceTypeRequest.setCreateDT(priceTypeBeans.get(j).getCreateDT());
            priceTypeRequest.setDate(priceTypeBeans.get(j).getDate());
            priceTypeRequest.setIcon(priceTypeBeans.get(j).getIcon());
            priceTypeRequest.setIconIdNormal(priceTypeBeans.get(j).getIconIdNormal());
            priceTypeRequest.setIconIdSelect(priceTypeBeans.get(j).getIconIdSelect());
            priceTypeRequest.setName(priceTypeBeans.get(j).getName());
            priceTypeRequest.setSelect(priceTypeBeans.get(j).isSelect());
            priceTypeRequest.setPrice(priceTypeBeans.get(j).getPrice());
            priceTypeRequest.setRemark(priceTypeBeans.get(j).getRemark());

            NetUtils.savePriceType(priceTypeRequest, new NetUtils.ResponseCallBack() {

                @Override
                public void onSucces(Object obj) {
                    i[0]++;
                    Log.i("snmitest", "loginSuccess mergeData priceTypeBeans");

                    if (i[0] == priceTypeBeans.size()) {
                        Log.i("snmitest", "loginSuccess mergeData priceTypeBeans finish" + i[0]);

                        EventUtils.eventBus.post("updateOverTimes");
                    }
                }

                @Override
                public void onError(String info) {
                    i[0]++;
                    if (i[0] == priceTypeBeans.size()) {
                        EventUtils.eventBus.post("updateOverTimes");
                    }
                }
            });
        }
    }


    /**
     * Runs the first-login sync once: only when the "initUploadOrDownload" flag is unset, the user
     * is logged in without a built profile, and the network is up. A salary setting found on the
     * server means the account already has data, so the local cache is merged and uploaded; none
     * means a new account, so only the profile is built. The flag is stored only after a
     * successful check, so an error leaves the sync to be retried on the next "loginSuccess".
     */
    private void initUploadOrDownload() {
        if (!SPUtils.getInstance().getBoolean("initUploadOrDownload") && (UserUtils.isLoginWithoutBuild() && NetUtils.isConnected())) {
            NetUtils.checkSalarySetting(new NetUtils.ResponseCallBack() {
                @Override
                public void onSucces(Object obj) {
                    SalarySetting salarySetting = (SalarySetting) obj;
                    if (salarySetting != null) {
                        Log.i("snmitest", "loginSuccess salarySetting=" + salarySetting.toString());


                        downloadData();
                    } else {
                        Log.i("snmitest", "loginSuccess salarySetting=" + salarySetting);
                        uploadData();
                    }
                    SPUtils.getInstance().put("initUploadOrDownload", true);
                }

                @Override
                public void onError(String info) {
                }
            });
        }
    }


    /**
     * Callback for fragments that need to know when a touch starts (true) and ends (false)
     * anywhere on this screen.
     */
    public interface OnActionClickListener {
        /**
         * 点击事件时处理的方法,由回调实现
         */
        public void onActionClick(boolean action);
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    /**
     * Reports ACTION_DOWN as true and ACTION_UP as false to the listener before normal dispatch.
     * It always returns the superclass result, so views still receive every touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (onActionClickListener != null) {
                onActionClickListener.onActionClick(true);
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (onActionClickListener != null) {
                onActionClickListener.onActionClick(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Back presses are counted by doubleClickQuitBrowser but still passed to the superclass, so
     * the usual back behaviour is kept.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                doubleClickQuitBrowser();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 双击返回键时上报未操作用户
     */
    public void doubleClickQuitBrowser() {
        // A second press within 1000 ms reports the two no-operation events, but only if
        // Constents.noOperate is still true. Otherwise the press time becomes the new base.
        // Example: presses at 0 and 800 ms report; presses at 0 and 1500 ms only reset the base to
        // 1500.
        if ((System.currentTimeMillis() - mExitTime) < 1000) {
            if (Constents.noOperate) {
                ApiUtils.report("nooperate_users_back");
                ApiUtils.report("nooperate_users");
            }
        } else {
            mExitTime = System.currentTimeMillis();
        }
    }

    /**
     * Static, so the receiver registered in onResume is the one onPause unregisters; each onResume
     * creates and registers a new receiver.
     */
    private static HomeWatcherReceiver mHomeKeyReceiver;

    /**
     * Listens for ACTION_CLOSE_SYSTEM_DIALOGS, which the system broadcasts when the home or
     * recent-apps key closes system dialogs.
     */
    private void registerHomeKeyReceiver(Context context) {
        Log.i("MobclickAgent", "registerHomeKeyReceiver");
        mHomeKeyReceiver = new HomeWatcherReceiver();
        final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(mHomeKeyReceiver, homeFilter);
    }

    private static void unregisterHomeKeyReceiver(Context context) {
        Log.i("MobclickAgent", "unregisterHomeKeyReceiver");
        if (null != mHomeKeyReceiver) {
            context.unregisterReceiver(mHomeKeyReceiver);
        }
    }

    ReminderReceiver reminderReceiver = null;

    /**
     * Listens for the daily alarm, whose action is the package name, and for the notification
     * button and body actions set in createNotificationChannel. onDestroy unregisters it when it
     * was created.
     */
    private void registerReminderReceiver(Context context) {
        reminderReceiver = new ReminderReceiver();
        final IntentFilter filter = new IntentFilter(getPackageName());
        filter.addAction("com.remind1");
        filter.addAction("com.remind2");
        filter.addAction("com.remind3");
        filter.addAction("com.remind4");
        filter.addAction("com.remind5");

        filter.addAction("com.root");
        context.registerReceiver(reminderReceiver, filter);
    }

    private void unregisterReminderReceiver(Context context) {
        if (null != reminderReceiver) {
            context.unregisterReceiver(reminderReceiver);
        }
    }

    /**
     * Restores the saved tab and closes any insert ad. If the user has just come back from the
     * login screen, it re-posts "loginSuccess", which starts the sync through handleEventMessage,
     * and reloads the overtime, hourly-work and "my" data. Each resume also refreshes the VIP
     * state and fetches the home-tab URL, then posts "loadUrl" so subscribers read the new
     * Constents.URL_HOME.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setTab(check_pos);
        if (Constents.clickQuitBrowser) {
            if (!SharedPUtils.getIsVip(this)) {
                ApiUtils.report("clickQuitBrowser");
            }
            Constents.clickQuitBrowser = false;
        }
        MyApplication.goToMain = false;
        InsertAdUtils.getInstance().closeAd();
        registerHomeKeyReceiver(this);
        // UserUtils.openLoginActivity is cleared before the event is posted, so a later resume
        // does not repeat the post-login reload.
        if (SharedPUtils.getUserSuccess(this) && UserUtils.openLoginActivity) {
            UserUtils.openLoginActivity = false;
            EventUtils.eventBus.post("loginSuccess");
            Log.i("snmitest", "11111111111");
            overtimeFragment.loadData();
            hourWorkFragment.loadData();
            myFragment.updateOverTimeCount(true);

        } else {
            goDiary = false;
        }
        HelpUtils.setVip(this);
        NetUtils.getHomeTab(new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object obj) {
                BottomNavigate bottomNavigate = (BottomNavigate) obj;
                Constents.URL_HOME = bottomNavigate.getNavigateTo();
                EventUtils.eventBus.post("loadUrl");

            }

            @Override
            public void onError(String info) {

            }
        });
    }

    @Override
    protected void onPause() {
        // Balances the registration made in every onResume; unregistering before super.onPause
        // keeps the receiver from running while the screen is paused.
        unregisterHomeKeyReceiver(this);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 101 is the location permission: a grant posts "findlocation", and a denial
        // or an empty result shows a toast.
        if (requestCode == 101 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            EventUtils.eventBus.post("findlocation");
        } else if (requestCode == 101) {
            Toast.makeText(this, "需要定位权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10010 returns a picked address, which is posted as one string "address"
        // followed by the value, so subscribers must remove the prefix.
        if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
            String address = data.getStringExtra("address");
            if (!TextUtils.isEmpty(address)) {
                Log.d("snmitest", "==========address===========" + address);
                EventUtils.eventBus.post("address" + address);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases what onCreate and processLogic set up: the network listener, the reminder
        // receiver, and the EventBus subscription.
        super.onDestroy();
        NetUtils.unRegistNetWork(this);
        unregisterReminderReceiver(this);
        EventUtils.eventBus.unregister(this);
    }

    /**
     * Loops until stop is set and calls initComponet whenever no process of this app is in the
     * foreground. It must run on a background thread, since the loop does not sleep between
     * checks.
     */
    public class AppCLockStatus implements Runnable {
        @Override
        public void run() {
            stop = false;
            while (!stop) {
                try {
                    if (!isAppForeground()) {
                        initComponet();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * volatile so a stop written on another thread is seen by the loop in AppCLockStatus.
     */
    private volatile boolean stop;


    /**
     * Reports true when any running process whose name starts with this package name has
     * foreground importance, which covers sub-processes such as "package:name". A missing
     * ActivityManager or an empty process list returns false.
     */
    public static boolean isAppForeground() {
        ActivityManager am =
                (ActivityManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        List<ActivityManager.RunningAppProcessInfo> info = am.getRunningAppProcesses();
        if (info == null || info.size() == 0) return false;
        for (ActivityManager.RunningAppProcessInfo aInfo : info) {
            if (aInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && aInfo.processName.startsWith(com.blankj.utilcode.util.Utils.getApp().getPackageName())) {
                return true;
            }
        }
        return false;
    }

    private List<ComponentName> componentNames = new ArrayList<>();

    /**
     * Enables the component at index ramdom and disables every other one, at most once per period.
     * Flow: if a switch was recorded and the distance from its time is at least 1, all flags are
     * cleared and index 1 is used. If it is less than 1 and isSetisFrBack is set, the result flag
     * is cleared and index 0 is used. Otherwise the recorded result stays and the method returns
     * early. A new switch stores its time, result flag and chosen index under isSetPos.
     */
    public void initComponet() {
        try {
            boolean isSetComponetResult = SPUtils.getInstance().getBoolean("isSetComponetResult");
            int ramdom = 1;
            if (isSetComponetResult) {
                long isSetComponetTime = SPUtils.getInstance().getLong("isSetComponetTime");
                if (!TextUtils.isEmpty(String.valueOf(isSetComponetTime))) {
                    long day = DateUtils.getDistanceTime(System.currentTimeMillis(), isSetComponetTime);
                    if (day >= 1) {
                        SPUtils.getInstance().put("isSetComponetResult", false);
                        SPUtils.getInstance().put("isSetisFrBack", false);
                        SPUtils.getInstance().put("AlertDialogisShow", false);
                        ramdom = 1;
                    } else {
                        boolean isSetisFrBack = SPUtils.getInstance().getBoolean("isSetisFrBack");
                        if (isSetisFrBack) {
                            SPUtils.getInstance().put("isSetComponetResult", false);
                            ramdom = 0;
                        } else {
                            ramdom = 1;
                        }
                    }
                } else {
                    ramdom = 1;
                }
            }

            // Re-reads the flag because the branches above may have just cleared it; a flag still
            // true means the current choice stays.
            if (SPUtils.getInstance().getBoolean("isSetComponetResult")) {
                return;
            }
            SPUtils.getInstance().put("isSetisFrBack", false);
            SPUtils.getInstance().put("isSetComponetTime", System.currentTimeMillis());
            SPUtils.getInstance().put("isSetComponetResult", true);
            SPUtils.getInstance().put("isSetPos", ramdom);
            for (int i = 0; i < componentNames.size(); i++) {
                if (ramdom == i) {
                    enableComponent(componentNames.get(i));
                } else {
                    disableComponent(componentNames.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments 1 and 1 are COMPONENT_ENABLED_STATE_ENABLED and DONT_KILL_APP, so the change
     * applies without stopping the app.
     */
    private void enableComponent(ComponentName name) {
        this.getPackageManager()
                .setComponentEnabledSetting(name, 1, 1);
    }

    /**
     * State 2 is COMPONENT_ENABLED_STATE_DISABLED; flag 1 again keeps the app process running.
     */
    private void disableComponent(ComponentName name) {
        this.getPackageManager()
                .setComponentEnabledSetting(name, 2, 1);
    }
}
