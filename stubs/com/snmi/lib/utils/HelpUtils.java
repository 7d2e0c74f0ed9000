/*
 * Replacement for com.snmi.lib.utils.HelpUtils, the maker's helpers for the splash flags, the VIP
 * page, the ad settings page and the task guide. The splash flags are kept as preferences. The
 * VIP purchase, the ad settings and the ad-backed task guide are not rebuilt: nothing paid is
 * opened, and the task guide is not shown.
 */
package com.snmi.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class HelpUtils {

    private static final String PREFS = "snmi_help";
    private static final String KEY_FIRST_REQUEST_PERMISSION = "has_first_request_permission";
    private static final String KEY_RECOMMEND_MODE = "has_recommend_mode";
    private static final String KEY_RECOMMEND_OFF = "has_recommend_off";

    private HelpUtils() {
    }

    /**
     * Callback of the task guide.
     */
    public interface OnClick {
        void onClick();
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Stores whether the permissions are still to be asked for on first start.
     */
    public static void hasFirstRequestPermisssion(boolean value) {
        prefs().edit().putBoolean(KEY_FIRST_REQUEST_PERMISSION, value).apply();
    }

    /**
     * Stores whether personalised recommendation is on.
     */
    public static void hasRecommendMode(boolean value) {
        prefs().edit().putBoolean(KEY_RECOMMEND_MODE, value).apply();
    }

    /**
     * Stores whether the recommendation switch has been set.
     */
    public static void hasRemommendOff(boolean value) {
        prefs().edit().putBoolean(KEY_RECOMMEND_OFF, value).apply();
    }

    /**
     * The ad settings page belongs to the ad service, which is not rebuilt; only a notice is shown.
     */
    public static void startAdSetActivity(Activity activity) {
        if (activity != null) {
            Toast.makeText(activity, "暂无广告设置", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The VIP purchase is not rebuilt: nothing is opened or bought; only a notice is shown.
     */
    public static void onVipClick(Activity activity) {
        if (activity != null) {
            Toast.makeText(activity, "会员服务暂不可用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The task guide comes with an ad, which is not shown; the guide is skipped and onClick is not
     * called.
     */
    public static void showTaskGuideWithAd(Activity activity, OnClick onClick) {
    }
}
