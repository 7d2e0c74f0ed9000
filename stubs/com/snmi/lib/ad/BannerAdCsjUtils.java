/*
 * Stand-in for com.snmi.lib.ad.BannerAdCsjUtils, the maker's banner ad loader. No ad is shown: the
 * container is left empty and its close button hidden.
 */
package com.snmi.lib.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class BannerAdCsjUtils {

    private BannerAdCsjUtils() {
    }

    public static void showBannerAd(Activity activity, String page, ViewGroup container, View closeView) {
        if (container != null) {
            container.removeAllViews();
        }
        if (closeView != null) {
            closeView.setVisibility(View.GONE);
        }
    }

    public static void showBannerAd(Activity activity, String page, ViewGroup container, View closeView, long duration) {
        showBannerAd(activity, page, container, closeView);
    }
}
