/*
 * Builds a notification with a custom layout whose five areas each open MainActivity with a
 * different "from" extra, and registers the channel it posts to. The notification is built first,
 * and the channel is created afterwards with the same CHANNEL_ID. Below API 26, and on any
 * exception, the method returns null, so callers must handle null.
 */
package com.example.a14409.overtimerecord.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;

public class ForegroundNotifyUtils {

    /**
     * Shared by the builder and the channel so the notification lands in the channel created here.
     */
    public static final String CHANNEL_ID = "BCD41FB3-2EE7-4781-8917-7B8D8DB355DC";

    public static Notification getForegroundNotification(Context context, String appname) {
        try {

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_notification);

            Intent intent1 = new Intent(context, MainActivity.class);
            intent1.putExtra("from", "overtime");
            // Each PendingIntent gets its own request code from 1 to 5. The intents differ only in
            // extras, which intent matching ignores, so a shared code would merge them. With
            // FLAG_UPDATE_CURRENT, every area would then carry the last extra.
            PendingIntent pendingIntent1 = PendingIntent.getActivity(context, 1, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.ll_1, pendingIntent1);

            Intent intent2 = new Intent(context, MainActivity.class);
            intent2.putExtra("from", "hour");
            PendingIntent pendingIntent2 = PendingIntent.getActivity(context, 2, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.ll_2, pendingIntent2);

            Intent intent3 = new Intent(context, MainActivity.class);
            intent3.putExtra("from", "jizhang");
            PendingIntent pendingIntent3 = PendingIntent.getActivity(context, 3, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.ll_3, pendingIntent3);

            Intent intent4 = new Intent(context, MainActivity.class);
            intent4.putExtra("from", "planlist");
            PendingIntent pendingIntent4 = PendingIntent.getActivity(context, 4, intent4, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.ll_4, pendingIntent4);

            Intent intent5 = new Intent(context, MainActivity.class);
            intent5.putExtra("from", "set");
            PendingIntent pendingIntent5 = PendingIntent.getActivity(context, 5, intent5, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.ll_5, pendingIntent5);

            // The builder constructor taking a channel ID exists only from API 26; on older
            // versions the method returns null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return null;
            }
            // The same RemoteViews serve as both the collapsed and the expanded view.
            final Notification notification = new Notification.Builder(context, CHANNEL_ID)
                    .setCustomBigContentView(remoteViews)
                    .setCustomContentView(remoteViews)
                    .setContentTitle("手机优化中" + "")
                    .setContentText("正在优化您的手机")
                    .setWhen(System.currentTimeMillis())

                    .setSmallIcon(R.mipmap.ic_launcher)
                    .build();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Creating a channel whose ID already exists does not reset settings the user
                // changed. Importance is high, but sound and vibration are turned off.
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "可关闭通知", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.setShowBadge(true);
                notificationChannel.setDescription("");
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null,null);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            return notification;
        } catch (Exception e) {
            // Any failure while building is logged and turned into a null return.
            e.printStackTrace();
            return null;
        }
    }
}
