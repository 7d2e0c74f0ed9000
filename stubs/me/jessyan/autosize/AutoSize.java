/*
 * Replacement for me.jessyan.autosize.AutoSize (the AndroidAutoSize screen adapter):
 * autoConvertDensityOfGlobal scales the activity's and the app's display metrics so that the
 * screen width equals the design width given in the manifest meta-data "design_width_in_dp".
 * Without that meta-data nothing is changed.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class AutoSize {

    private static final String DESIGN_WIDTH = "design_width_in_dp";

    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity == null) {
            return;
        }
        int designWidth = designWidthInDp(activity);
        if (designWidth <= 0) {
            return;
        }
        DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        // Text keeps the user's font scale relative to the new density.
        float fontScale = appMetrics.density == 0 ? 1f : appMetrics.scaledDensity / appMetrics.density;
        int screenWidth = Math.min(activityMetrics.widthPixels, activityMetrics.heightPixels);
        float density = screenWidth * 1f / designWidth;
        apply(activityMetrics, density, fontScale);
        apply(appMetrics, density, fontScale);
    }

    private static void apply(DisplayMetrics metrics, float density, float fontScale) {
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = density * fontScale;
    }

    private static int designWidthInDp(Activity activity) {
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null ? 0 : meta.getInt(DESIGN_WIDTH, 0);
        } catch (Exception e) {
            return 0;
        }
    }
}
