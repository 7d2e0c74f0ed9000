/*
 * Settings screen that shows the saved salary and attendance choice, opens the other settings
 * screens, and controls two toggles stored through SPStaticUtils: a persistent notification with
 * five tap areas, and a clean mode open only to vip users. The notify switch writes "true" or
 * "false" to sp_notify_open and posts or cancels notification 4, and loadViewLayout restores the
 * switch from that key. onResume recomputes the clean-mode row each time the screen returns, since
 * vip status may change on the screens the dialog opens. The activity listens on
 * EventUtils.eventBus from onCreate to onDestroy so a "finishSetting" message can close it.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.HelpUtils;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.google.common.eventbus.Subscribe;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.login.ui.utils.SharedPUtils;

public class SettingActivity extends BaseActivity {

  @BindView(R.id.sc_notify) SwitchCompat sc_notify;
  @BindView(R.id.tv_salary) TextView tv_salary;
  @BindView(R.id.tv_check) TextView tv_check;
  @BindView(R.id.switch_clean_mode) SwitchCompat switch_clean_mode;
  @BindView(R.id.more_clean_mode) RelativeLayout more_clean_mode;
  @BindView(R.id.rl_clean_mode_guide) RelativeLayout rl_clean_mode_guide;
  /**
   * Kept so that a second showCleanMode call while the dialog is open is ignored, and so that
   * onDestroy can dismiss it.
   */
  Dialog mDialog;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and unregistered in onDestroy; without the unregister the bus would keep
    // holding this activity.
    EventUtils.eventBus.register(this);
  }

  @Override protected int getContentId() {
    return R.layout.overtime_activity_setting;
  }

  @Override protected void loadViewLayout() {
    // Only the exact string "true" checks the switch; any other stored value leaves it off.
    if (SPStaticUtils.getString("sp_notify_open").equals("true")) {
      sc_notify.setChecked(true);
    } else {
      sc_notify.setChecked(false);
    }
  }

  @Override protected void setListener() {

  }

  @Override protected void bindViews() {
    // The pref is written after the notification call, so it records the switch state even when
    // posting the notification failed inside that method's own catch.
    sc_notify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
          createNotificationChannel(SettingActivity.this);
          SPStaticUtils.put("sp_notify_open", "true");
        } else {
          cancleNotificationChannel(SettingActivity.this);
          SPStaticUtils.put("sp_notify_open", "false");
        }
      }
    });

    // A click listener rather than a checked-change one, because the switch has already flipped by
    // the time this runs and the code then forces its state from the stored flag and vip status.
    switch_clean_mode.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        HelpUtils.setVip(SettingActivity.this);
        // There are three outcomes. Off and not vip shows the upsell dialog and resets the switch
        // to off; off and vip turns clean mode on; on turns it off for anyone.
        if (!SPStaticUtils.getBoolean("clean_mode_open")) {
          if (!SharedPUtils.getIsVip(SettingActivity.this)) {
            showCleanMode(SettingActivity.this);
            switch_clean_mode.setChecked(false);
            ApiUtils.report("clean_mode_open_vip");
          } else {
            SPStaticUtils.put("clean_mode_open", true);
            switch_clean_mode.setChecked(true);
            ApiUtils.report("clean_mode_open");
          }
        } else {
          SPStaticUtils.put("clean_mode_open", false);
          switch_clean_mode.setChecked(false);
          ApiUtils.report("clean_mode_close");
        }
      }
    });
  }

  public void showCleanMode(Activity context) {
    ApiUtils.report("showCleanModeDialog");
    // Stops a second dialog from stacking on repeated clicks.
    if (mDialog != null && mDialog.isShowing()) {
      return;
    }
    mDialog = new Dialog(context, R.style.custom_dialog_sdk);
    View root = LayoutInflater.from(context).inflate(R.layout.dialog_clean_mode_tip, null);
    mDialog.setContentView(root);
    mDialog.setCanceledOnTouchOutside(true);
    mDialog.setCancelable(true);
    root.findViewById(R.id.bt_clean_mode_open).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        mDialog.dismiss();
        // Logged-in users go straight to the vip screen; others go to login first.
        if (SharedPUtils.getUserSuccess(SettingActivity.this)) {
          UserUtils.goToVipActivity(SettingActivity.this, "cleanmode_dialog_open_vip");
        } else {
          UserUtils.goToLoginActivity(SettingActivity.this);
        }
      }
    });
    root.findViewById(R.id.iv_cleanmode_close).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        mDialog.dismiss();
        ApiUtils.report("cleanmode_dialog_close");
      }
    });
    // The full-size layout is applied after setContentView and before show, so the dialog covers
    // the whole screen.
    final Window dialogWindow = mDialog.getWindow();
    if (dialogWindow != null) {
      dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      dialogWindow.setGravity(Gravity.CENTER);
    }
    mDialog.show();
  }

  @Override protected void processLogic(Bundle savedInstanceState) {
    // Defaults to true, so the guide keeps showing until the user taps it once (see click).
    if (SPStaticUtils.getBoolean("clean_mode_guide_show", true)) {
      rl_clean_mode_guide.setVisibility(View.VISIBLE);
    } else {
      rl_clean_mode_guide.setVisibility(View.GONE);
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Calls getSalary twice; the text is replaced only when its string form is non-empty.
    if (!TextUtils.isEmpty(SalaryUtils.getSalary().toString())) {
      tv_salary.setText(SalaryUtils.getSalary().toString());
    }

    try {
      // Walks from the last entry down, so when several entries share the prefix, the lowest index
      // is the one left in tv_check. The 号- suffix keeps keys distinct: a stored "1" matches
      // "1号-..." but not "10号-...".
      for (int i = Constents.checkingIn.length - 1; i >= 0; i--) {
        if (Constents.checkingIn[i].startsWith(SaveShare.getValue(this, "checking") + "号-")) {
          tv_check.setText(Constents.checkingIn[i]);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Any exception during the lookup falls back to showing the first entry.
      tv_check.setText(Constents.checkingIn[0]);
    }

    // is_open_ad decides whether the clean-mode row appears, and non-vip users always see the
    // switch off.
    if(SPStaticUtils.getBoolean("is_open_ad")) {
      if (SharedPUtils.getIsVip(this)) {
        if (SPStaticUtils.getBoolean("clean_mode_open")) {
          switch_clean_mode.setChecked(true);
        } else {
          switch_clean_mode.setChecked(false);
        }
      }else{
        switch_clean_mode.setChecked(false);
      }
      more_clean_mode.setVisibility(View.VISIBLE);
    }else{
      more_clean_mode.setVisibility(View.GONE);
    }

    // Vip status overrides the ad flag, showing the row with the stored clean-mode state.
    if (SharedPUtils.getIsVip(this)) {
      more_clean_mode.setVisibility(View.VISIBLE);
      if (SPStaticUtils.getBoolean("clean_mode_open")) {
        switch_clean_mode.setChecked(true);
      } else {
        switch_clean_mode.setChecked(false);
      }
    }

    // Checked last, so it hides the row whatever the two blocks above decided.
    if(!MyApplication.showLoginAndVip){
      more_clean_mode.setVisibility(View.GONE);
    }
  }

  /**
   * Same lookup as in onResume, but against the given key instead of the stored one.
   */
  private void setData(String checking) {
    try {
      for (int i = Constents.checkingIn.length - 1; i >= 0; i--) {
        if (Constents.checkingIn[i].startsWith(checking + "号-")) {
          tv_check.setText(Constents.checkingIn[i]);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      tv_check.setText(Constents.checkingIn[0]);
    }
  }

  /**
   * Each id opens one settings screen, except two. Back acts as the back key, and the guide banner
   * hides itself and stores that it was seen.
   */
  @OnClick({
      R.id.back, R.id.rl_clean_mode_guide, R.id.clocing_in, R.id.wodecaoke, R.id.rl_theme,
      R.id.rl_bg_set, R.id.rl_remind_set
  }) public void click(View view) {
    if (view.getId() == R.id.back) {
      onBackPressed();
    } else if (view.getId() == R.id.rl_theme) {
      startActivity(new Intent(SettingActivity.this, SettingThemeActivity.class));
      ApiUtils.report("theme_set");
    } else if (view.getId() == R.id.wodecaoke) {
      startActivity(new Intent(SettingActivity.this, SalaryActivity.class));
    } else if (view.getId() == R.id.clocing_in) {
      startActivity(new Intent(SettingActivity.this, CheckingActivity.class));
    } else if (view.getId() == R.id.rl_bg_set) {
      startActivity(new Intent(SettingActivity.this, BgSetActivity.class));
    } else if (view.getId() == R.id.rl_remind_set) {
      startActivity(new Intent(SettingActivity.this, RemindSetActivity.class));
      ApiUtils.report("setting_remind");
    } else if (view.getId() == R.id.rl_clean_mode_guide) {
      rl_clean_mode_guide.setVisibility(View.GONE);
      SPStaticUtils.put("clean_mode_guide_show", false);
    }
  }

  /**
   * Called by the Guava EventBus for every String posted while this activity is registered; any
   * other message is ignored.
   */
  @Subscribe
  public void handleEventMessage(String message) {
    if (message.equals("finishSetting")) {
      finish();
    }
  }

  @Override protected void onDestroy() {
    // Dismissed before super.onDestroy so the dialog window is not left attached to a destroyed
    // activity.
    if (mDialog != null && mDialog.isShowing()) {
      mDialog.dismiss();
    }
    super.onDestroy();
    EventUtils.eventBus.unregister(this);
  }

  private void createNotificationChannel(Context context) {
    try {
      Log.i("snmitest", "createNotificationChannel");
      // Below API 26 nothing is posted, because channels and Notification.Builder(context, id)
      // need that level.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        String id = "menu";
        String name = "可关闭通知";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel mChannel = new NotificationChannel(id, name, importance);

        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);

        mChannel.setShowBadge(true);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        NotificationManager mNotificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotificationManager.createNotificationChannel(mChannel);
        String packageName = context.getPackageName();
        RemoteViews smallView =
            new RemoteViews(packageName, R.layout.layout_notification);

        // Each tap area fires a broadcast with its own action and request code, 1 to 5.
        // FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and refreshes its extras
        // instead of creating another.
        Intent view1Intent = new Intent("com.remind1");
        PendingIntent pendingIntent1 =
            PendingIntent.getBroadcast(context, 1, view1Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        smallView.setOnClickPendingIntent(R.id.ll_1, pendingIntent1);

        Intent view2Intent = new Intent("com.remind2");
        PendingIntent pendingIntent2 =
            PendingIntent.getBroadcast(context, 2, view2Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        smallView.setOnClickPendingIntent(R.id.ll_2, pendingIntent2);

        Intent view3Intent = new Intent("com.remind3");
        PendingIntent pendingIntent3 =
            PendingIntent.getBroadcast(context, 3, view3Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        smallView.setOnClickPendingIntent(R.id.ll_3, pendingIntent3);

        Intent view4Intent = new Intent("com.remind4");
        PendingIntent pendingIntent4 =
            PendingIntent.getBroadcast(context, 4, view4Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        smallView.setOnClickPendingIntent(R.id.ll_4, pendingIntent4);

        Intent view5Intent = new Intent("com.remind5");
        PendingIntent pendingIntent5 =
            PendingIntent.getBroadcast(context, 5, view5Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        smallView.setOnClickPendingIntent(R.id.ll_5, pendingIntent5);

        // Tapping outside the five areas sends the com.root broadcast, with request code 6.
        Intent rootIntent = new Intent("com.root");
        PendingIntent rootPendingIntent =
            PendingIntent.getBroadcast(context, 6, rootIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(context, id)
            .setCustomContentView(smallView)
            .setCustomBigContentView(smallView)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setGroupSummary(false)
            .setGroup("group")
            .setContentIntent(rootPendingIntent)
            .build();

        // Id 4 is the same id cancelled in cancleNotificationChannel; posting again replaces the
        // earlier notification.
        mNotificationManager.notify(4, notification);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void cancleNotificationChannel(Context context) {
    NotificationManager mNotificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Only the notification is removed. The menu channel stays registered, and the next
    // createNotificationChannel call simply updates it.
    mNotificationManager.cancel(4);
  }
}
