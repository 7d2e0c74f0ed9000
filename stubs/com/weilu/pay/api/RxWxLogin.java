/*
 * Stand-in for com.weilu.pay.api.RxWxLogin, a WeChat sign-in wrapper. Sign-in is not rebuilt: init
 * only accepts the app's details and no one is signed in.
 */
package com.weilu.pay.api;

import android.content.Context;

public class RxWxLogin {

    private RxWxLogin() {
    }

    public static void init(Context context, String appName, String versionName, String packageName) {
    }
}
