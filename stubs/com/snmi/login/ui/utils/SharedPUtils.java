/*
 * Replacement for com.snmi.login.ui.utils.SharedPUtils: keeps the login flag, the signed-in user
 * and the VIP flag in the SharedPreferences file "snmi_login" (keys "user_success", "user_login"
 * as JSON, "is_vip"). The VIP flag answers false (not paid) unless something has written it;
 * nothing in this stand-in does.
 */
package com.snmi.login.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.snmi.login.ui.bean.UserBean;

public class SharedPUtils {

    static final String PREFS = "snmi_login";
    static final String KEY_USER_SUCCESS = "user_success";
    static final String KEY_USER_LOGIN = "user_login";
    static final String KEY_IS_VIP = "is_vip";

    private SharedPUtils() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Whether a sign-in has completed.
     */
    public static boolean getUserSuccess(Context context) {
        return prefs(context).getBoolean(KEY_USER_SUCCESS, false);
    }

    public static void setUserSuccess(Context context, boolean success) {
        prefs(context).edit().putBoolean(KEY_USER_SUCCESS, success).apply();
    }

    /**
     * The stored user, or null when none has been stored.
     */
    public static UserBean.User getUserLogin(Context context) {
        String json = prefs(context).getString(KEY_USER_LOGIN, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, UserBean.User.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void setUserLogin(Context context, String nickname, String token, String headimgurl,
                                    String sex, String userid) {
        UserBean.User user = new UserBean.User(nickname, token, headimgurl, sex, userid);
        prefs(context).edit().putString(KEY_USER_LOGIN, new Gson().toJson(user)).apply();
    }

    /**
     * Whether the user has paid for VIP; false unless the flag has been written.
     */
    public static boolean getIsVip(Context context) {
        if (context == null) {
            return false;
        }
        return prefs(context).getBoolean(KEY_IS_VIP, false);
    }
}
