/*
 * Stand-in for com.weilu.pay.api.RxWxPay, a WeChat Pay wrapper. Payment is not rebuilt: init only
 * accepts the app's details and nothing can be paid.
 */
package com.weilu.pay.api;

import android.content.Context;

public class RxWxPay {

    private RxWxPay() {
    }

    public static void init(Context context, String appName, String versionName, String packageName) {
    }
}
