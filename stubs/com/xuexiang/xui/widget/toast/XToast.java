/*
 * Replacement for the XUI library's XToast: info(...) makes a short plain Toast that the caller
 * shows.
 */
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.widget.Toast;

public class XToast {

    private XToast() {
    }

    public static Toast info(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
