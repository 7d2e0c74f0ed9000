/*
 * Stand-in for com.snmi.lib.ad.InteractionExpressUtils, the maker's daily interstitial ad. No ad is
 * shown.
 */
package com.snmi.lib.ad;

import android.app.Activity;

public class InteractionExpressUtils {

    private InteractionExpressUtils() {
    }

    public static void showExpressAdByDay(Activity activity, float width, float height, boolean once,
                                          String csjCodeId, String gdtCodeId, String ksCodeId) {
    }

    public static void showExpressAdByDay(Activity activity, float width, float height, boolean once,
                                          String csjCodeId, String gdtCodeId, long duration, String page) {
    }
}
