/*
 * Handles two kinds of broadcast. An action equal to the package name opens ScreenActivity or
 * posts a notification, depending on a saved switch. Any other action opens MainActivity, with a
 * from extra chosen by the number after com.remind.
 */
package com.example.a14409.overtimerecord.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.ui.activity.ScreenActivity;

/**
 * 提醒广播：包名为每日记加班提醒，com.remind1 到 com.remind5 和 com.root 为常驻通知栏的按钮
 */
public class ReminderReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "remind";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The return keeps the reminder from also opening MainActivity.
        if (context.getPackageName().equals(action)) {
            remind(context);
            return;
        }
        // The pages are those ForegroundNotifyUtils opens from the same buttons; com.root opens the app.
        String[] pages = {"overtime", "hour", "jizhang", "planlist", "set"};
        Intent main = new Intent(context, MainActivity.class);
        // NEW_TASK is required because a receiver's context is not an activity.
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (action != null && action.startsWith("com.remind")) {
            // The number after the prefix picks the page, counting from one: com.remind3 gives
            // pages[2].
            main.putExtra("from", pages[Integer.parseInt(action.substring("com.remind".length())) - 1]);
        }
        context.startActivity(main);
    }

    private void remind(Context context) {
        // With the saved switch on, a full-screen activity takes the notification's place; a
        // missing key reads as false.
        if (SPStaticUtils.getBoolean("sp_remind_activity_open")) {
            Intent screen = new Intent(context, ScreenActivity.class);
            screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(screen);
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        // From Android O a notification needs a channel; creating one again with the same id does
        // not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "记加班提醒", NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, CHANNEL_ID);
        }
        Intent main = new Intent(context, MainActivity.class);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("记加班提醒")
                .setContentText("今天加班了吗？记得记一笔")
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, main, PendingIntent.FLAG_UPDATE_CURRENT));
        // The fixed id 1 makes a new reminder replace one still showing instead of stacking beside
        // it.
        manager.notify(1, builder.build());
    }
}
