/*
 * Stand-in for com.snmi.baselibrary.utils.ApiUtils, the maker's event reporting: report only
 * writes the event to the log; nothing is sent anywhere.
 */
package com.snmi.baselibrary.utils;

import android.util.Log;

public class ApiUtils {

    private static final String TAG = "ApiUtils";

    private ApiUtils() {
    }

    public static void report(String event) {
        Log.i(TAG, "report: " + event);
    }
}
