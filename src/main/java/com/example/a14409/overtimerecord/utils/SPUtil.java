/*
 * Writes one value into the sp_util preferences file, choosing the typed put by the value's
 * runtime class, and reads booleans back with a fallback.
 */
package com.example.a14409.overtimerecord.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按值的类型保存到 SharedPreferences
 */
public class SPUtil {

    private static final String FILE_NAME = "sp_util";

    private static SharedPreferences getShare(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，其他类型按 toString 保存
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getShare(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            // A null value removes the key, so later reads return their default.
            editor.remove(key);
        } else {
            // Other types, such as Double, are saved as text, so 1.5 can only be read back as the
            // string "1.5".
            editor.putString(key, object.toString());
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 读取布尔值
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        try {
            // A key saved with another type, such as the string "true", throws ClassCastException
            // here and gives the default.
            return getShare(context).getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
