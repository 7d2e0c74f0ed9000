/*
 * Replacement for com.snmi.login.ui.utils.AppLogOutUtils: AppLogOut clears what SharedPUtils keeps
 * (login flag, user and VIP flag).
 */
package com.snmi.login.ui.utils;

import android.content.Context;

public class AppLogOutUtils {

    private AppLogOutUtils() {
    }

    public static void AppLogOut(Context context) {
        SharedPUtils.prefs(context).edit()
                .remove(SharedPUtils.KEY_USER_SUCCESS)
                .remove(SharedPUtils.KEY_USER_LOGIN)
                .remove(SharedPUtils.KEY_IS_VIP)
                .commit();
    }
}
