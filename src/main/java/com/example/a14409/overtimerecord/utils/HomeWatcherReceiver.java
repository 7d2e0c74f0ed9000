/*
 * Reacts to the system broadcast sent when system dialogs close. When its reason extra is homekey
 * and the shared Constents.noOperate flag is set, it reports two events through ApiUtils.
 */
package com.example.a14409.overtimerecord.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.a14409.overtimerecord.presenter.Constents;
import com.snmi.baselibrary.utils.ApiUtils;

/**
 * 监听 Home 键：用户未操作就按 Home 离开时上报
 */
public class HomeWatcherReceiver extends BroadcastReceiver {

    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action, or a null intent, is ignored.
        if (intent == null || !Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
            return;
        }
        String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
        // Calling equals on the constant means a missing reason extra does not throw.
        if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
            Log.i("MobclickAgent", "homekey");
            if (Constents.noOperate) {
                ApiUtils.report("nooperate_users_home");
                ApiUtils.report("nooperate_users");
            }
        }
    }
}
