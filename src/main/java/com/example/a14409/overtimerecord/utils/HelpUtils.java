/*
 * Clears the saved clean_mode_open switch when the login library reports the user is not a VIP; a
 * VIP's switch is left unchanged.
 */
package com.example.a14409.overtimerecord.utils;

import android.app.Activity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.snmi.login.ui.utils.SharedPUtils;

/**
 * 会员相关的本地状态
 */
public class HelpUtils {

    /**
     * 按登录库中的会员状态刷新本地开关：不是会员时关闭纯净模式
     */
    public static void setVip(Activity activity) {
        if (activity == null) {
            return;
        }
        if (!SharedPUtils.getIsVip(activity)) {
            SPStaticUtils.put("clean_mode_open", false);
        }
    }
}
