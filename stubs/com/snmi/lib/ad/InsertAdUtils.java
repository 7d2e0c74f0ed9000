/*
 * Stand-in for com.snmi.lib.ad.InsertAdUtils, the maker's interstitial ad holder. No ad is shown,
 * so there is never one to close.
 */
package com.snmi.lib.ad;

public class InsertAdUtils {

    private static final InsertAdUtils INSTANCE = new InsertAdUtils();

    private InsertAdUtils() {
    }

    public static InsertAdUtils getInstance() {
        return INSTANCE;
    }

    public void closeAd() {
    }
}
