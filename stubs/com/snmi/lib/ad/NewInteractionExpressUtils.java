/*
 * Stand-in for com.snmi.lib.ad.NewInteractionExpressUtils, the maker's daily interstitial ad. No ad
 * is shown.
 */
package com.snmi.lib.ad;

import android.app.Activity;

public class NewInteractionExpressUtils {

    private NewInteractionExpressUtils() {
    }

    public static void showExpressAdByDay(Activity activity, long duration) {
    }
}
