package com.example.a14409.overtimerecord.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 提醒广播：包名、com.remind1 到 com.remind5 和 com.root
 */
public class ReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reminder handling is not written yet.
    }
}
