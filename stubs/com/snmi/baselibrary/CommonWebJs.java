/*
 * Replacement for the base class of the web page bridge objects (com.snmi.baselibrary.CommonWebJs):
 * it keeps the WebView the bridge was made for, so subclasses can reach the page as mWeb.
 */
package com.snmi.baselibrary;

import android.webkit.WebView;

public class CommonWebJs {

    /**
     * The WebView this bridge object is added to.
     */
    protected WebView mWeb;

    public CommonWebJs(WebView view) {
        mWeb = view;
    }
}
