/*
 * Stand-in for com.snmi.lib.ad.AdManager, the maker's ad bookkeeping. No ad is shown and no reward
 * is earned here, so the ad-free state stays off and today's watch count stays 0.
 */
package com.snmi.lib.ad;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AdManager {

    /**
     * Whether the user currently has ad-free time; nothing sets it.
     */
    public static boolean isAdFree = false;

    private AdManager() {
    }

    public static boolean isAdFree() {
        return isAdFree;
    }

    /**
     * True once the current time is past the given time, written like "2024年10月28日10时";
     * false if the text cannot be read.
     */
    public static boolean isOverAuditTime(String time) {
        try {
            Date end = new SimpleDateFormat("yyyy年MM月dd日HH时", Locale.CHINA).parse(time);
            return end != null && System.currentTimeMillis() > end.getTime();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Number of reward videos watched today: none, since no ad is shown.
     */
    public static int getTodayAdCount() {
        return 0;
    }

    /**
     * Would record a watched reward video; no ad is shown, so nothing is recorded.
     */
    public static void onAdWatched() {
    }
}
