/*
 * Stores and reads string values in its own preferences file, separate from SPUtil's, and
 * getNumberValue parses a stored string as a double.
 */
package com.example.a14409.overtimerecord.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 简单键值保存（字符串）
 */
public class SaveShare {

    private static final String FILE_NAME = "save_share";

    private static SharedPreferences getShare(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveValue(Context context, String key, String value) {
        // apply writes in the background, but a getValue right after already sees the new value.
        getShare(context).edit().putString(key, value).apply();
    }

    /**
     * 取值，没有保存过时返回空字符串
     */
    public static String getValue(Context context, String key) {
        return getShare(context).getString(key, "");
    }

    /**
     * 取数值，没有保存过或不是数字时返回0
     */
    public static Double getNumberValue(Context context, String key) {
        String value = getValue(context, key);
        // A missing or empty value gives 0; the value is trimmed before parsing, so " 12.5 " gives
        // 12.5 and "abc" gives 0.
        if (TextUtils.isEmpty(value)) {
            return 0d;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
