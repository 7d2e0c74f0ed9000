/*
 * Replacement for com.lzf.easyfloat.permission.PermissionUtils (EasyFloat): checkPermission tells
 * whether the app may draw over other apps (the overlay permission).
 */
package com.lzf.easyfloat.permission;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before Android 6 the permission is granted at install.
            return true;
        }
        return Settings.canDrawOverlays(context);
    }
}
