/*
 * Stand-in for com.snmi.lib.ui.splash.SplashActivityLifecycleCallBack, which shows a splash ad when
 * the app comes back to the front. No ad is shown; showAd only keeps the switch the app sets.
 */
package com.snmi.lib.ui.splash;

public class SplashActivityLifecycleCallBack {

    /**
     * Whether a splash ad may be shown when the app returns to the front.
     */
    public static boolean showAd = true;

    private SplashActivityLifecycleCallBack() {
    }

    /**
     * Called once start-up needs no more permission prompts; nothing to do without ads.
     */
    public static void NoPermission() {
    }

    /**
     * Called before the app is left for another app (e.g. to share); nothing to do without ads.
     */
    public static void apuseLoop() {
    }
}
