/*
 * Converts between dp and pixels using the display density of the given context.
 */
package com.example.a14409.overtimerecord.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtils {

    /**
     * 屏幕高度（dp）
     */
    public static float getHeight(Context context) {
        return px2dip(context, context.getResources().getDisplayMetrics().heightPixels);
    }

    public static float dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The added 0.5 rounds to the nearest value once a caller casts to int: 10 dp at density
        // 2.75 gives 28.0, which casts to 28.
        return dpValue * scale + 0.5f;
    }

    public static float px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return pxValue / scale + 0.5f;
    }
}
