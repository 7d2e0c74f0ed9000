/*
 * Runs a started service that listens for reminder broadcasts and, on Android O and later, keeps
 * itself in the foreground. onCreate registers a ReminderReceiver for seven actions and applies
 * the saved on/off setting through ServiceUtils.setRemind. Each start request then promotes the
 * service with notification id 11, and onDestroy removes that notification.
 */
package com.example.a14409.overtimerecord.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.utils.ForegroundNotifyUtils;
import com.example.a14409.overtimerecord.utils.ReminderReceiver;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.snmi.baselibrary.utils.AppUtils;

public class RemindService extends Service {

    String CHANNEL_ID = "RemindService";


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        registerReminderReceiver(this);
        // Passes true when sp_remind_open has never been saved, so reminders are on by default.
        ServiceUtils.setRemind(this, SPStaticUtils.getBoolean("sp_remind_open", true));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
        // START_STICKY asks the system to recreate the service after it is killed. The method may
        // then receive a null intent, which it never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }

    private void createNotificationChannel() {
        // Failures while building the notification or going foreground are printed and swallowed,
        // and the service keeps running without foreground status.
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return;
            }
            Notification notification = ForegroundNotifyUtils.getForegroundNotification(this,
                    AppUtils.getAppName(this));
            startForeground(11, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerReminderReceiver(Context contxt) {
        // The constructor's argument is itself an action, so the filter matches the package name
        // plus the six actions added below.
        IntentFilter filter = new IntentFilter(contxt.getPackageName());
        filter.addAction("com.remind1");
        filter.addAction("com.remind2");
        filter.addAction("com.remind3");
        filter.addAction("com.remind4");
        filter.addAction("com.remind5");
        filter.addAction("com.root");
        ReminderReceiver mReceiver = new ReminderReceiver();
        contxt.registerReceiver(mReceiver, filter);
    }
}
