/*
 * Shows a URL passed in the launching intent inside a WebView, with a back button and a title bar.
 * onCreate calls loadViewLayout before setListener, so the settings and clients are in place
 * before the first load. Links are filtered by scheme, and page titles feed the title bar.
 * Geolocation prompts go through the runtime location permissions. An optional class from the
 * intent is built by reflection and exposed to page JavaScript, and back presses walk the WebView
 * history before closing.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.example.a14409.overtimerecord.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import pub.devrel.easypermissions.EasyPermissions;

public class WebviewActivity extends AppCompatActivity {
    private ImageView iv_back;
    private WebView webview_main;
    private TextView iv_title;
    /**
     * Target URL; starts empty and is replaced by the "url" extra in setListener, then reused by
     * the title check and by the reload after a permission grant.
     */
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        loadViewLayout();
        setListener();
    }


    protected void loadViewLayout() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webview_main = findViewById(R.id.webview_main);
        iv_title = findViewById(R.id.iv_title);
        //初始化webview设置
        WebSettings webSettings = webview_main.getSettings();
        if (null != webSettings) {
            settingWebView(webSettings);  //设置
        }
        webview_main.setWebViewClient(new WebViewClient() {
            //证书错误时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler on any certificate error stops the load instead of
                // proceeding.
                handler.cancel();
            }

            // On API 21 and above, file, http and https links stay in the WebView because the
            // default returns false. The wtloginmqq scheme is handed to another app with
            // ACTION_VIEW and this screen closes, and every other scheme returns true so nothing
            // loads. If no app handles the intent, the exception is printed, true is still
            // returned and the activity stays open. Below API 21 the default handling applies.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                //h5调起qq客户端登录的拦截方法
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Uri uri = request.getUrl();
                    Log.i("apptest", "webview:url=" + request.getUrl());
                    LogUtils.w(uri.getScheme(), uri.getHost(), uri.getAuthority());
                    switch (uri.getScheme()) {
                        case "file":
                        case "http":
                        case "https":
                            return super.shouldOverrideUrlLoading(view, request);
                        case "wtloginmqq":
                            Intent intent = new Intent();
                            intent.setData(Uri.parse(String.valueOf(request.getUrl())));//Url 就是你要打开的网址
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                startActivity(intent);
                                finish();
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                            return true;
                        default:
                            return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        webview_main.setWebChromeClient(new WebChromeClient() {
            // Pages at the fixed guide URL always get a hard-coded title; other pages show their
            // own title only when it is non-empty, so a blank title leaves the previous text in
            // place.
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (url.equals("http://guide.example")) {
                    iv_title.setText("职场攻略");
                } else {
                    if (!TextUtils.isEmpty(s)) {
                        if (iv_title != null) {
                            iv_title.setText(s);
                        }
                    }
                }
            }

            // When coarse and fine location are both held, the origin is granted with retain set
            // to true so the WebView remembers it. Otherwise the callback is not invoked here and
            // the permissions are requested with code 101, whose answer arrives in
            // onRequestPermissionsResult.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                if (EasyPermissions.hasPermissions(WebviewActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    //有权限，直接获取定位或者做其他操作
                    //同意给与获取地理位置authorization
                    callback.invoke(origin, true, true);

                } else {
                    EasyPermissions.requestPermissions(WebviewActivity.this, "需要获取定位的权限", 101, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                }
            }
        });
        // Geolocation must be enabled in the settings for the WebView to raise the prompt handled
        // above.
        webview_main.getSettings().setGeolocationEnabled(true);
    }

    /**
     * Only the first result is checked: when request 101 grants it, the current URL is loaded
     * again so the page can retry its location request. Any other outcome, including other request
     * codes, shows a short toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            webview_main.loadUrl(url);
        } else {
            Toast.makeText(this, "需要定位权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the "url" extra and loads it when non-empty. A "class" extra must hold a Class with a
     * public constructor taking a WebView. The new instance is given this WebView and exposed to
     * JavaScript under the "className" extra, or sm when that extra is absent. Any reflection
     * failure is printed and no interface is added.
     */
    protected void setListener() {
        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webview_main.loadUrl(url);
            Log.i("apptest", "urltest==" + url);
        }
        if (getIntent().hasExtra("class")) {
            Class<?> mClass = (Class<?>) getIntent().getSerializableExtra("class");
            String mName="sm";
            if (getIntent().hasExtra("className")){
                mName=getIntent().getStringExtra("className");
            }
            try {
                Constructor<?> mConstructor = mClass.getConstructor(WebView.class);
                Object mH5Jiaohu = mConstructor.newInstance(webview_main);
                webview_main.addJavascriptInterface(mH5Jiaohu, mName);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 配置
     */
    private void settingWebView(WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);                 //支持js
        // A fixed zoom of 100 keeps page text at its own size regardless of the system font scale.
        webSettings.setTextZoom(100);
        webSettings.setDomStorageEnabled(true);                //开启 DOM storage API 功能
        webSettings.setAllowFileAccessFromFileURLs(false);    //禁止通过file url加载的 Javascript 读取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false);    // 禁止允许通过file url加载的 Javascript 可以访问其他的源，包括其他的文件和 http,https 等其他的源
        webSettings.setAllowFileAccess(true);                   //允许访问文件数据
        webSettings.setAllowContentAccess(true);
    }

    /**
     * Steps back through the page history while there is any, and only then lets the activity
     * close.
     */
    @Override
    public void onBackPressed() {
        if (webview_main == null) {
            super.onBackPressed();
            return;
        }

        if (webview_main.canGoBack()) {
            webview_main.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
