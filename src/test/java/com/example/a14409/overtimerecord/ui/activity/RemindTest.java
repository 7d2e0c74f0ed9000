/*
 * Covers the reminder path. The settings screens set a daily time and switches, and MainActivity
 * starts RemindService, which arms a repeating AlarmManager alarm. Firing that alarm's
 * PendingIntent then posts a notification or opens the alarm screen. The helpers read the shadowed
 * alarm and notification managers from the app context, so each test sees exactly what the code
 * under test scheduled. startAppAndService replays the app's own start, so the service is created
 * with the intent MainActivity sent rather than one built in the test.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.service.RemindService;
import com.example.a14409.overtimerecord.utils.DateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSettings;

public class RemindTest extends AppTest {

    /**
     * peekNextScheduledAlarm returns null when nothing is scheduled, and the tests read that null
     * as no reminder armed.
     */
    private static ShadowAlarmManager.ScheduledAlarm alarm() {
        return shadowOf((AlarmManager) Utils.getApp().getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Expects a start to have happened, because a null intent would fail at getComponent.
     */
    private static String next() {
        return nextStarted().getComponent().getClassName();
    }

    /** Starts MainActivity as the app does and creates the service it starts. */
    private static Service startAppAndService() {
        start(MainActivity.class);
        Intent service = shadowOf(Utils.getApp()).getNextStartedService();
        assertEquals(RemindService.class.getName(), service.getComponent().getClassName());
        // create runs onCreate, then startCommand(0, 1) runs onStartCommand with flags 0 and start
        // id 1, so the service's start logic runs as it would on a device.
        return Robolectric.buildService(RemindService.class, service).create().startCommand(0, 1).get();
    }

    @Test
    public void dailyReminderTimeIsPickedAndArmsTheAlarm() {
        start(SettingActivity.class).findViewById(R.id.rl_remind_set).performClick();
        RemindSetActivity remind = start(RemindSetActivity.class, nextStarted());
        TextView time = remind.findViewById(R.id.tv_time);
        assertEquals("21:00", time.getText().toString());

        remind.findViewById(R.id.rl_remind_time).performClick();
        idle();
        View hour = remind.findViewById(R.id.wheel_view_hour);
        // One item is taken as a third of the wheel's height, so the scroll lands seven items
        // down, which the assertion below expects to read as 07:00.
        hour.scrollTo(0, 7 * hour.getHeight() / 3);
        idle();
        remind.findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("07:00", time.getText().toString());
        ShadowAlarmManager.ScheduledAlarm alarm = alarm();
        // The trigger is in elapsed realtime and is the next 07:00, so the wait is positive and at
        // most one day.
        long wait = alarm.triggerAtTime - SystemClock.elapsedRealtime();
        assertTrue(wait > 0 && wait <= AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // The alarm's broadcast carries the package name as its action, which is how its receiver
        // matches it.
        assertEquals(remind.getPackageName(), shadowOf(alarm.operation).getSavedIntent().getAction());

        // The switch shows on by default, so the first tap turns it off, and the next start keeps it off.
        remind.findViewById(R.id.sc_remind).performClick();
        assertFalse(((Checkable) remind.findViewById(R.id.sc_remind)).isChecked());
        // Turning the switch off cancels the alarm at once.
        assertNull(alarm());
        remind.findViewById(R.id.rl_remind_time).performClick();
        idle();
        remind.findViewById(R.id.tv_ok).performClick();
        assertNull("a time picked while reminders are off arms nothing", alarm());
        // Restarting the app and the service reads the stored off state back, so no alarm is
        // armed.
        startAppAndService();
        assertNull(alarm());
    }

    @Test
    public void alarmShowsTheAlarmScreenOrANotification() throws Exception {
        startAppAndService();
        // send fires the alarm broadcast as though it were due, without moving the clock.
        alarm().operation.send();
        idle();
        // The reminder is posted under id 1, and its content intent opens MainActivity.
        Notification reminder = shadowOf(notifications()).getNotification(1);
        assertEquals(MainActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());

        // With overlay drawing allowed and the clock switch on, the same alarm starts
        // ScreenActivity.
        ShadowSettings.setCanDrawOverlays(true);
        RemindSetActivity remind = start(RemindSetActivity.class);
        remind.findViewById(R.id.sc_clock_remind).performClick();
        assertTrue(((Checkable) remind.findViewById(R.id.sc_clock_remind)).isChecked());
        alarm().operation.send();
        idle();
        Intent toScreen = nextStarted();
        assertEquals(ScreenActivity.class.getName(), toScreen.getComponent().getClassName());
        ScreenActivity screen = start(ScreenActivity.class, toScreen);
        assertEquals(DateUtils.currentTime("HH:mm"), ((TextView) screen.findViewById(R.id.screen_now_time)).getText().toString());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Leaving the alarm screen with back starts SplashActivity.
        assertEquals(SplashActivity.class.getName(), next());

        remind.findViewById(R.id.sc_clock_remind).performClick();
        assertFalse(((Checkable) remind.findViewById(R.id.sc_clock_remind)).isChecked());
        // Turning the clock switch off does not cancel the daily alarm.
        assertTrue("the daily reminder keeps its alarm", alarm() != null);
    }

    @Test
    public void quickActionNotificationButtonsOpenTheirPages() throws Exception {
        startAppAndService();
        SettingActivity settings = start(SettingActivity.class);
        settings.findViewById(R.id.sc_notify).performClick();
        // Switching sc_notify on posts the quick-action notification under id 4.
        Notification shown = shadowOf(notifications()).getNotification(4);
        // apply inflates the RemoteViews into real views, so their click intents can be fired
        // through performClick.
        View buttons = shown.contentView.apply(settings, new FrameLayout(settings));
        int[] ids = {R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5};
        // Each button opens MainActivity with a from extra that names its page, in the same order
        // as ids.
        String[] pages = {"overtime", "hour", "jizhang", "planlist", "set"};
        Intent main = null;
        for (int i = 0; i < ids.length; i++) {
            buttons.findViewById(ids[i]).performClick();
            idle();
            main = nextStarted();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(pages[i], main.getStringExtra("from"));
        }
        // The last intent, from=set, makes MainActivity forward to SettingActivity.
        start(MainActivity.class, main);
        assertEquals(SettingActivity.class.getName(), next());
        // Tapping the body of the notification opens MainActivity.
        shown.contentIntent.send();
        idle();
        assertEquals(MainActivity.class.getName(), next());

        settings.findViewById(R.id.sc_notify).performClick();
        // Switching sc_notify off cancels notification 4.
        assertNull(shadowOf(notifications()).getNotification(4));
    }

    @Test
    public void notifySettingsOpenWhenNotificationsAreOff() {
        // With app notifications disabled, the rl_notify row shows, and tapping it opens the
        // system's per-app notification settings for this package.
        shadowOf(notifications()).setNotificationsEnabled(false);
        RemindSetActivity remind = start(RemindSetActivity.class);
        View notify = remind.findViewById(R.id.rl_notify);
        assertEquals(View.VISIBLE, notify.getVisibility());
        notify.performClick();
        idle();
        Intent opened = nextStarted();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", opened.getAction());
        assertEquals(remind.getPackageName(), opened.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void serviceKeepsForegroundNotificationAndRegistersReceiver() {
        Service service = startAppAndService();
        // The service runs in the foreground under id 11 with the custom notification layout, and
        // it has armed the alarm.
        assertEquals(11, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(R.layout.layout_notification, shadowOf(service).getLastForegroundNotification().contentView.getLayoutId());
        assertTrue(alarm() != null);
        // The service has a receiver registered for this action, and the broadcast leads to a
        // start whose from extra is planlist.
        service.sendBroadcast(new Intent("com.remind4"));
        idle();
        assertEquals("planlist", nextStarted().getStringExtra("from"));
    }
}
