/*
 * Stand-in for com.snmi.lib.ui.splash.ADConstant, the maker's ad settings. The ad code ids and
 * addresses are placeholders; no ad service is used.
 */
package com.snmi.lib.ui.splash;

public class ADConstant {

    /**
     * Ad duration handed to the ad helpers before the audit time, in ms (no ad is shown).
     */
    public static final long AD_AUDITING_DURATION = 24L * 60 * 60 * 1000;

    /**
     * Ad duration handed to the ad helpers after the audit time, in ms (no ad is shown).
     */
    public static final long AD_MIN_DURATION = 60L * 60 * 1000;

    /**
     * Address of the task page; the app may replace it at run time.
     */
    public static String APP_TASK_URL = "";

    public static final String CSJ_INSERT_GAME_CODE_ID = "YOUR_CSJ_AD_ID";
    public static final String GDT_INSERT_GAME_CODE_ID = "YOUR_GDT_AD_ID";
    public static final String KS_INSERT_GAME_CODE_ID = "YOUR_KS_AD_ID";

    /**
     * Customer service number handed to the feedback screen.
     */
    public static final String KF_NUMBER = "";

    private ADConstant() {
    }
}
