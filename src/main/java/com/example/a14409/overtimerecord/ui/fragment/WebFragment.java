/*
 * Shows a web page in a WebView with a back button and a title bar. The root view is inflated once
 * and kept in mRootView. Because of that, initView, the view lookups and the first load run only
 * on the first onCreateView, and later calls reuse the same WebView and its history. The page
 * address is a built-in default, replaced by the "url" argument when arguments exist. The
 * WebViewClient limits navigation to certain schemes and toggles the back button, while the
 * WebChromeClient fills the title from the loaded page.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.annotation.TargetApi;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.utils.ViewUtils;

public class WebFragment extends Fragment {
    private ImageView iv_back;
    private WebView webview_main;
    private TextView iv_title;
    /**
     * Start address; the default value also decides, in onReceivedTitle, whether page titles are
     * shown.
     */
    String url = "https://cpu.baidu.com/1033/bc80cc26?scid=80436";
    private View mRootView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_find, container, false);
            initView(mRootView);
        }
        return mRootView;
    }


    protected void initView(View v) {
        ViewUtils.configTitle(v);
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
        loadViewLayout(v);
        webview_main.loadUrl(url);
    }


    protected void loadViewLayout(View v) {
        iv_back = (ImageView) v.findViewById(R.id.iv_back);
        // The listener reads webview_main only when clicked, so the assignment made below is in
        // place by then. With no history left, it reloads the start address and hides itself.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webview_main != null) {
                    if (webview_main.canGoBack()) {
                        webview_main.goBack();
                    } else {
                        webview_main.loadUrl(url);
                        iv_back.setVisibility(View.GONE);
                    }
                }
            }
        });
        webview_main = (WebView) v.findViewById(R.id.webview_main);
        iv_title = (TextView) v.findViewById(R.id.iv_title);
        WebSettings settings = webview_main.getSettings();
        if (settings != null) {
            settingWebView(settings);
        }
        webview_main.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Uri uri = request.getUrl();
                    // The back button is hidden only when navigating to one specific address, and
                    // shown for every other request.
                    if (!uri.toString().equals("https://cpu.baidu.com/1022/d4e079bd/i?scid=79944")) {
                        iv_back.setVisibility(View.VISIBLE);
                    } else {
                        iv_back.setVisibility(View.GONE);
                    }
                    LogUtils.w(uri.getScheme(), uri.getHost(), uri.getAuthority());
                    // only http, https and file URLs are loaded; any other scheme is swallowed
                    switch (uri.getScheme()) {
                        case "http":
                        case "https":
                        case "file":
                            break;
                        default:
                            // Returning true marks the request as handled, so the WebView does not
                            // load it.
                            return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        webview_main.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // This compares the start address, not the current page: starting from the default
                // shows a fixed label for every page, and any other start shows each page's
                // non-empty title.
                if (!url.equals("https://cpu.baidu.com/1033/bc80cc26?scid=80436")) {
                    if (!TextUtils.isEmpty(title) && iv_title != null) {
                        iv_title.setText(title);
                    }
                } else {
                    iv_title.setText("资讯");
                }
                //接受Web页面的标题变化
            }

        });
    }

    private void settingWebView(WebSettings webSettings) {
        WebSettings webSetting = webSettings;
        webSetting.setJavaScriptEnabled(true);                                         //设置支持javaScript
        // A fixed zoom of 100 keeps the system font scale from resizing page text.
        webSetting.setTextZoom(100);                                                   //设置文字缩放
        webSetting.setDomStorageEnabled(true);                                         //设置开启DOM存储
        webSetting.setAllowFileAccessFromFileURLs(false);                             //不允许file页面中的JS读取其他本地文件
        // Universal access from file URLs is also off, so scripts in file pages cannot reach other
        // origins.
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowFileAccess(true);                                           //设置开启文件访问
        webSetting.setAllowContentAccess(true);
    }

    /**
     * Applies most settings through webview_main and a few through the parameter, so both sets
     * land on one view only when webview_main itself is passed.
     */
    private void settingWebView(WebView mWebView) {

        webview_main.setLayerType(View.LAYER_TYPE_NONE, null);
        webview_main.setLongClickable(true);
        // setMixedContentMode exists from API 21, hence the version check; ALWAYS_ALLOW lets HTTPS
        // pages load HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webview_main.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webview_main.getSettings().setJavaScriptEnabled(true);
        webview_main.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        // LOAD_NO_CACHE makes every load go to the network, ignoring cached copies.
        webview_main.getSettings().setCacheMode(
                WebSettings.LOAD_NO_CACHE);

        webview_main.getSettings().setDomStorageEnabled(true);

        //以下为自适应
        webview_main.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Together with the wide viewport, overview mode zooms out so the page's full width fits
        // the screen.
        webview_main.getSettings().setLoadWithOverviewMode(true);
        webview_main.getSettings().setUseWideViewPort(true);
        // Unlike the other overload, this one turns file access off.
        webview_main.getSettings().setAllowFileAccess(false);
        // Media may start playing without a user gesture.
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setTextZoom(100);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口

    }

}
