/*
 * Hosts a WebView that loads a fixed page, copies each page title into a header TextView and
 * answers geolocation prompts from the location permissions. onViewCreated configures the title,
 * then loadViewLayout finds the views and installs the settings and clients, then setListener does
 * the first load. That order matters because setListener uses webview_main set in loadViewLayout.
 * Between onCreate and onDestroy the fragment is registered on EventUtils.eventBus, where the
 * string "findlocation" reloads the fixed page and "loadUrl" loads Constents.URL_HOME.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.Manifest;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.ViewUtils;
import com.google.common.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class FindFragment extends Fragment {

    private TextView iv_title;
    private WebView webview_main;
    /**
     * Page loaded at start and on "findlocation"; setListener and the title callback act only
     * while it is non-empty.
     */
    String url = "https://jumpluna.58.com/i/YOUR_LINK_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventUtils.eventBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.configTitle(view);
        loadViewLayout(view);
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void loadViewLayout(View view) {
        webview_main = view.findViewById(R.id.webview_main);
        iv_title = view.findViewById(R.id.iv_title);
        WebSettings settings = webview_main.getSettings();
        // The settings are applied only when the WebView returns a settings object.
        if (settings != null) {
            settingWebView(settings);
        }
        // Any SSL certificate error cancels the load, so such a page is not shown.
        webview_main.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书错误时拦截
            }

        });
        webview_main.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //显示网页标题
                if (!TextUtils.isEmpty(url)) {
                    // The header changes only when both url and the received title are non-empty
                    // and the title view was found.
                    if (!TextUtils.isEmpty(title)) {
                        if (iv_title != null) {
                            iv_title.setText(title);
                        }
                    }
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                /**
                 * activity上写 添加权限
                 *  <uses-permission android:name="android.permission.ACCESS_COARSE_LOCATION" />
                 *     <uses-permission android:name="android.permission.ACCESS_FINE_LOCATION" />
                 */
                if (getActivity() == null)
                    return;
                // When both coarse and fine location are granted, the origin is allowed and the
                // grant is retained; otherwise a permission request with code 101 is started.
                if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    callback.invoke(origin, true, true);
                } else {
                    EasyPermissions.requestPermissions(getActivity(), "需要获取定位的权限", 101, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                }
            }
        });
        // Geolocation must be on in the settings for the prompt handler above to be reached.
        webview_main.getSettings().setGeolocationEnabled(true);

    }

    protected void setListener() {
        if (!TextUtils.isEmpty(url)) {
            webview_main.loadUrl(url);
            Log.i("snmitest", "urltest==" + url);
        }
    }

    /**
     * JavaScript and DOM storage are on, and text zoom is fixed at 100 percent so the system font
     * scale does not resize the page. File URLs may not read other files or cross origins, while
     * file and content access stay enabled.
     */
    private void settingWebView(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);//网页显示比率
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        //允许访问文件
        settings.setAllowFileAccess(true);
        //允许读内容访问权限
        settings.setAllowContentAccess(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters what onCreate registered, so no bus messages reach the fragment after it is
        // destroyed.
        EventUtils.eventBus.unregister(this);

    }

    /**
     * Guava's event bus delivers every posted String here; the two checks are independent and
     * compare the whole message.
     */
    @Subscribe
    public void handleEventMessage(String message) {
        if (message.equals("findlocation")) {
            webview_main.loadUrl(url);
        }
        if (message.equals("loadUrl")) {
            webview_main.loadUrl(Constents.URL_HOME);
        }
    }
}
