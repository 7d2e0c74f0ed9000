/*
 * Checks that each web screen and tab loads the URL it is given. A from extra beginning with "url"
 * makes MainActivity open WebviewActivity with the rest as its address. EmarWebViewActicity and
 * FragmentActivity take a url extra, and FragmentActivity hosts the fragment named by fname.
 * Addresses come from the WebView shadow's last loaded URL, so no network is used.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.example.a14409.overtimerecord.AppTest;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.javascript.Sm;
import com.example.a14409.overtimerecord.ui.fragment.HuntingFragment;
import com.example.a14409.overtimerecord.ui.fragment.WebFragment;

import org.junit.Test;

public class WebPagesTest extends AppTest {

    @Test
    public void webScreensAndTabsLoadTheirPages() throws Exception {
        // MainActivity strips the leading "url" from the extra and passes the remainder to
        // WebviewActivity.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("from", "urlhttp://127.0.0.1:18765/act"));
        WebviewActivity web = start(WebviewActivity.class, nextStarted());
        assertEquals("http://127.0.0.1:18765/act", loaded(web, R.id.webview_main));
        // The page's bridge is registered under the name sm, and in a fresh install it reports not
        // logged in.
        Sm bridge = (Sm) shadowOf((WebView) web.findViewById(R.id.webview_main)).getJavascriptInterface("sm");
        assertFalse(bridge.isLogin());

        EmarWebViewActicity emar = start(EmarWebViewActicity.class, new Intent().putExtra("url", "http://127.0.0.1:18765/emar"));
        assertEquals("http://127.0.0.1:18765/emar", loaded(emar, R.id.webview_main));

        // The fourth tab loads an address fixed in the app rather than one passed in.
        tapTab(main, R.id.ll_tab4);
        assertEquals("https://jumpluna.58.com/i/YOUR_LINK_ID", loaded(main, R.id.webview_main));

        FragmentActivity news = start(FragmentActivity.class, new Intent()
                .putExtra("fname", WebFragment.class.getName()).putExtra("url", "http://127.0.0.1:18765/news"));
        assertEquals("http://127.0.0.1:18765/news", loaded(news, R.id.webview_main));
        FragmentActivity jobs = start(FragmentActivity.class, new Intent()
                .putExtra("fname", HuntingFragment.class.getName()).putExtra("url", "http://127.0.0.1:18765/jobs"));
        // HuntingFragment keeps its page in its own hunting_webview, not in webview_main.
        assertEquals("http://127.0.0.1:18765/jobs", loaded(jobs, R.id.hunting_webview));
    }

    private static String loaded(Activity activity, int webViewId) {
        // getLastLoadedUrl reports what loadUrl was last called with.
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    /** Taps a bottom tab as a person would: not within the tab bar's half-second guard against double taps. */
    private static void tapTab(MainActivity main, int tab) throws InterruptedException {
        Thread.sleep(600);
        main.findViewById(tab).performClick();
        idle();
    }
}
