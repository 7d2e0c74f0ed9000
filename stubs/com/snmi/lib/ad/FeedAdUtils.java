/*
 * Stand-in for com.snmi.lib.ad.FeedAdUtils, the maker's feed ad loader. No ad is shown: the
 * container is left empty.
 */
package com.snmi.lib.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class FeedAdUtils {

    private FeedAdUtils() {
    }

    public static void showFeedAd(Activity activity, ViewGroup container, int width, int height) {
        if (container != null) {
            container.removeAllViews();
        }
    }
}
