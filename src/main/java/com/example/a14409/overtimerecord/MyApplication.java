/*
 * Sets up process-wide state when the app starts: onCreate stores the application context for
 * static access and initializes the blankj utilities, while two public static flags hold UI state
 * that any screen can read or change.
 */
package com.example.a14409.overtimerecord;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class MyApplication extends Application {
    private static Context context;

    /**
     * 是否显示登录和会员入口
     */
    public static boolean showLoginAndVip = true;

    /**
     * 正在进入首页（首页显示后清除）
     */
    public static boolean goToMain = false;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The blankj utilities (SPUtils, SPStaticUtils, ThreadUtils, Utils.getApp) need the app first.
        Utils.init(this);
    }

    /**
     * Returns null if called before onCreate has run, because the field is only assigned there.
     */
    public static Context getAppContext() {
        return context;
    }
}
