/*
 * Lets the user pick a daily reminder time on two wheels and turn two reminder modes on or off.
 * Every choice is stored under SPStaticUtils keys, and setRemind arms or cancels one daily
 * repeating AlarmManager broadcast. The plain reminder switch toggles the alarm directly. On
 * Android Q and later the clock switch first needs the overlay permission: openOverlayShow
 * requests it, and onResume checks the result once the openOverlayShow flag shows the user has
 * come back from settings. Turning the plain switch off cancels the alarm, while turning the clock
 * switch off keeps the alarm only if the plain switch is still on.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.ui.view.WheelView;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ui.splash.SplashActivityLifecycleCallBack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class RemindSetActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.sc_remind)
    SwitchCompat sc_remind;
    @BindView(R.id.sc_clock_remind)
    SwitchCompat sc_clock_remind;
    @BindView(R.id.rl_remind_time)
    RelativeLayout rl_remind_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rl_notify)
    RelativeLayout rl_notify;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    /**
     * The last wheel picks as zero-padded strings; each pick is also written to preferences at
     * once.
     */
    private String hour;
    private String minute;
    @BindView(R.id.wheel_view_hour)
    WheelView wheel_view_hour;
    @BindView(R.id.wheel_view_min)
    WheelView wheel_view_min;
    @BindView(R.id.ll_wheel_view)
    LinearLayout ll_wheel_view;
    /**
     * Filled once in loadViewLayout with zero-padded values, "00" to "23" and "00" to "59", so
     * indexOf finds stored strings such as "09".
     */
    private ArrayList<String> mHourList = new ArrayList<>();
    private ArrayList<String> mMinuteList = new ArrayList<>();
    /**
     * Created at the end of loadViewLayout; setRemind(true) reuses it and resets its fields on
     * each call.
     */
    Calendar calendar;

    String[] time;
    AlarmManager alarm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_remind_setting;
    }

    @Override
    protected void bindViews() {
        // The switch flips itself when clicked. The code ignores that, derives the new state from
        // the stored flag (which defaults to true) and then forces the switch to match.
        sc_remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SPStaticUtils.getBoolean("sp_remind_open", true)) {
                    setRemind(true);
                    SPStaticUtils.put("sp_remind_open", true);
                    sc_remind.setChecked(true);
                    ApiUtils.report("btn_remind_on");
                } else {
                    setRemind(false);
                    SPStaticUtils.put("sp_remind_open", false);
                    sc_remind.setChecked(false);
                    ApiUtils.report("btn_remind_off");
                }
            }
        });
        sc_clock_remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clock flag is read without an explicit default. Below Android Q it is
                // enabled at once; otherwise openOverlayShow decides based on the overlay
                // permission.
                if (!SPStaticUtils.getBoolean("sp_remind_activity_open")) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        SPStaticUtils.put("sp_remind_activity_open", true);
                        sc_clock_remind.setChecked(true);
                        setRemind(true);
                        ApiUtils.report("btn_alarm_remind_on");
                    } else {
                        openOverlayShow();
                    }
                } else {
                    SPStaticUtils.put("sp_remind_activity_open", false);
                    sc_clock_remind.setChecked(false);
                    // Turning the clock mode off keeps the alarm armed only while the plain
                    // reminder is enabled.
                    setRemind(SPStaticUtils.getBoolean("sp_remind_open", true));
                    ApiUtils.report("btn_alarm_remind_off");
                }
            }
        });
    }

    @Override
    protected void loadViewLayout() {
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                mHourList.add("0" + i);
            } else {
                mHourList.add("" + i);
            }
        }
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                mMinuteList.add("0" + i);
            } else {
                mMinuteList.add("" + i);
            }
        }
        // The selection is set before any items are supplied; rl_remind_time later repositions
        // both wheels from the stored time.
        wheel_view_hour.setSeletion(22);
        wheel_view_hour.setItems(mHourList);
        wheel_view_hour.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // selectedIndex is shifted down by one before indexing, so a reported 1 picks "00"
                // and 24 picks "23".
                hour = mHourList.get(selectedIndex - 1);

                SPStaticUtils.put("sp_remind_time_hour", "" + hour);
                Log.i("snmitest", "onSelected--111--" + hour);
            }
        });
        wheel_view_min.setSeletion(0);
        wheel_view_min.setItems(mMinuteList);
        wheel_view_min.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                minute = mMinuteList.get(selectedIndex - 1);

                SPStaticUtils.put("sp_remind_time_minute", "" + minute);
                Log.i("snmitest", "onSelected--111222--" + minute);
            }
        });
        // 初始化默认时间
        if (TextUtils.isEmpty(SPStaticUtils.getString("sp_remind_time_hour"))) {
            // Only the hour key is tested, so the minute is reset to "00" along with it; 21:00
            // matches the fallback values in setRemind.
            SPStaticUtils.put("sp_remind_time_hour", "21");
            SPStaticUtils.put("sp_remind_time_minute", "00");
        }
        // Shows HH:mm, for example "21:00" right after the default step above.
        tv_time.setText(SPStaticUtils.getString("sp_remind_time_hour")
                + ":" + SPStaticUtils.getString("sp_remind_time_minute"));
        sc_remind.setChecked(SPStaticUtils.getBoolean("sp_remind_open", true));
        sc_clock_remind.setChecked(SPStaticUtils.getBoolean("sp_remind_activity_open"));
        calendar = Calendar.getInstance();

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume so the row disappears once the user has enabled notifications in
        // system settings.
        if(ServiceUtils.checkNotifySetting(this)){
            rl_notify.setVisibility(View.GONE);
        }else{
            rl_notify.setVisibility(View.VISIBLE);
        }
        // The flag is true only after openOverlayShow has sent the user to the overlay settings,
        // so this branch handles that return once and then clears the flag.
        if (openOverlayShow) {
            boolean has = PermissionUtils.checkPermission(this);
            if (has) {
                SPStaticUtils.put("sp_remind_activity_open", true);
                sc_clock_remind.setChecked(true);
                setRemind(true);
                Log.i("snmitest", "onActivityResult-------has");
                ApiUtils.report("btn_alarm_remind_on");
            } else {
                sc_clock_remind.setChecked(false);
                Log.i("snmitest", "onActivityResult-------has not");
            }
            openOverlayShow = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets back the flag that openOverlayShow clears, whether or not it was cleared.
        SplashActivityLifecycleCallBack.showAd = true;
    }

    @OnClick({R.id.back, R.id.rl_notify, R.id.rl_remind_time, R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_remind_time:
                ll_wheel_view.setVisibility(View.VISIBLE);
                String shour = SPStaticUtils.getString("sp_remind_time_hour");
                String sminute = SPStaticUtils.getString("sp_remind_time_minute");

                if (!TextUtils.isEmpty(shour) && !TextUtils.isEmpty(sminute)) {
                    Log.i("sp_remind_time", "sp_remind_time" + shour + "     " + sminute);
                    Log.i("sp_remind_time", "sp_remind_time&&&&&&&" + mHourList.indexOf(shour) + "     " + mMinuteList.indexOf(sminute));
                    // indexOf returns -1 for a value not in the lists, and that -1 is passed to
                    // setSeletion unchanged.
                    wheel_view_hour.setSeletion((mHourList.indexOf(shour)));
                    wheel_view_min.setSeletion(mMinuteList.indexOf(sminute));
                    tv_time.setText(SPStaticUtils.getString("sp_remind_time_hour")
                            + ":" + SPStaticUtils.getString("sp_remind_time_minute"));

                }

                break;
            case R.id.tv_cancel:
                ll_wheel_view.setVisibility(View.GONE);
                break;
            case R.id.tv_ok:
                // The wheels have already written the picked hour and minute, so OK only redraws
                // the label, stores the combined "HH:mm" string and re-arms the alarm.
                ll_wheel_view.setVisibility(View.GONE);
                tv_time.setText(SPStaticUtils.getString("sp_remind_time_hour")
                        + ":" + SPStaticUtils.getString("sp_remind_time_minute"));
                Log.i("snmitest", "onSelected--111222333--" + tv_time.getText().toString());
                SPStaticUtils.put("sp_remind_time", tv_time.getText().toString());
                // Re-arms the alarm only while a reminder switch is on.
                if (SPStaticUtils.getBoolean("sp_remind_open", true)
                        || SPStaticUtils.getBoolean("sp_remind_activity_open")) {
                    setRemind(true);
                }

                break;
            case R.id.rl_notify:
                ApiUtils.report("btn_alarm_notify_open");

                try {

                    // First tries the per-app notification settings screen, passing the package
                    // and uid under the platform extra names and under the app_package/app_uid
                    // pair.
                    Intent intent = new Intent();

                    // Action

                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

                    // 在Extra中加入包名

                    intent.putExtra("android.provider.extra.APP_PACKAGE", this.getPackageName());

                    // 在Extra中加入应用的UID

                    intent.putExtra("android.intent.extra.CHANNEL_ID", this.getApplicationInfo().uid);

                    // 在Extra中再次加入包名

                    intent.putExtra("app_package", this.getPackageName());

                    intent.putExtra("app_uid", this.getApplicationInfo().uid);

                    this.startActivity(intent);

                } catch (Exception e) {

                    e.printStackTrace();

                    // 出现异常则跳转到应用设置界面

                    Intent intent = new Intent();

                    // Action

                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

                    // 设置数据

                    intent.setData(Uri.fromParts("package", this.getPackageName(), null));

                    this.startActivity(intent);

                }
                break;
        }
    }


    /**
     * Set just before leaving for the overlay permission screen, and cleared in onResume after the
     * result is applied.
     */
    boolean openOverlayShow = false;

    public void openOverlayShow() {
        boolean has = PermissionUtils.checkPermission(this);
        if (!has) {
            // Stays cleared while the settings screen is open; onDestroy sets it back to true.
            SplashActivityLifecycleCallBack.showAd = false;
            try {
                openOverlayShow = true;
                // The action string is read from Settings by reflection. Any failure is only
                // logged, no settings screen opens, and the flag set above remains true.
                Intent intent = new Intent(Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION").get(null).toString());
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 0);
            } catch (Exception e) {
                Log.e("mrs", Log.getStackTraceString(e));
            }

        } else {
            // With the permission already granted, the clock mode is enabled at once by the same
            // steps onResume uses after a grant.
            SPStaticUtils.put("sp_remind_activity_open", true);
            sc_clock_remind.setChecked(true);
            setRemind(true);
            Toast.makeText(this, "当前权限已经获取~", Toast.LENGTH_LONG).show();
            ApiUtils.report("btn_alarm_remind_on");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 102 is acted on: RESULT_OK turns the clock switch off, and any other
        // result enables the clock mode.
        if (requestCode == 102) {
            if (resultCode == Activity.RESULT_OK) {
                Log.i("snmitest", "onActivityResult-------not has");
                sc_clock_remind.setChecked(false);
            } else {
                SPStaticUtils.put("sp_remind_activity_open", true);
                sc_clock_remind.setChecked(true);
                setRemind(true);
                Log.i("snmitest", "onActivityResult-------has");
            }
        }
    }

    /**
     * The broadcast always has the package name as its action and request code 0, so each call
     * builds a PendingIntent that matches the previous one. cancel therefore removes the existing
     * alarm, and setRepeating replaces it.
     */
    private void setRemind(boolean isOpen) {

        Intent intent = new Intent();
        intent.setAction(getPackageName());
        PendingIntent sender = PendingIntent.getBroadcast(this, 0, intent, 0);
        alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (!isOpen) {
            alarm.cancel(sender);
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
            // The zone is applied after the current instant is loaded, so the hour and minute set
            // below are read as GMT+8 wall-clock time whatever the device zone is.
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            // The stored strings must be numeric, or parseInt throws NumberFormatException; 21 and
            // 00 apply only when a key is absent.
            int hour = Integer.parseInt(SPStaticUtils.getString("sp_remind_time_hour", "21"));
            int minute = Integer.parseInt(SPStaticUtils.getString("sp_remind_time_minute", "00"));
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            // The alarm runs on the elapsed-realtime clock, so the wall-clock target is turned
            // into a delay and added to the current uptime.
            long alarmIme = SystemClock.elapsedRealtime();
            long now = System.currentTimeMillis();
            long time = calendar.getTimeInMillis();

            // 提醒时间已过则推到明天
            if (now > time) {
                calendar.add(Calendar.DATE, 1);
                time = calendar.getTimeInMillis();
            }

            // Example: at 22:30 with a 21:00 target, time moves to 21:00 the next day and t is
            // 22.5 hours, 81000000 ms; at 20:00 t would be 3600000 ms.
            long t = time - now;
            alarmIme += t;
            //设置一个闹钟,参数1指的是休眠时分闹钟也响,第二个参数:闹钟延迟时间,第三个:重复的时间间隔
            alarm.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarmIme, AlarmManager.INTERVAL_DAY, sender);
        }
    }
}
