/*
 * Stand-in for com.snmi.lib.ui.splash.TTAdManagerHolder, which sets up the ad SDK. No ad SDK is
 * used, so init does nothing.
 */
package com.snmi.lib.ui.splash;

import android.content.Context;

public class TTAdManagerHolder {

    private TTAdManagerHolder() {
    }

    public static void init(Context context) {
    }
}
