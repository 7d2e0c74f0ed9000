/*
 * Shows the page named by the "url" Intent extra in a WebView, with a back button in the header.
 * onCreate configures the WebView before loading and loads nothing when the extra is missing or
 * empty. The system back key first walks back through the page history and closes the screen only
 * when there is no history left.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.a14409.overtimerecord.R;

public class EmarWebViewActicity extends AppCompatActivity {

    private TextView iv_title ;
    private ImageView iv_back ;

    private WebView webview_main ;
    String url = "" ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webview_main = findViewById(R.id.webview_main);
        iv_title = findViewById(R.id.iv_title);
        WebSettings webSettings = webview_main.getSettings();
        if(webSettings!=null){
            settingWebView(webSettings);
        }
        url = getIntent().getStringExtra("url");


        if(!TextUtils.isEmpty(url)){
            webview_main.loadUrl(url);
        }



    }

    /**
     * Enables JavaScript and DOM storage and pins text zoom at 100 percent so the system font
     * scale does not resize page text. It allows file and content-provider access but stops file
     * URLs from reading other files or origins.
     */
    private void settingWebView(WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);  //允许webview 执行js代码
        webSettings.setTextZoom(100);    //设置webview 中的字体大小不变
        webSettings.setDomStorageEnabled(true); //设置本地存储
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);                //设置允许访问文件数据
        webSettings.setAllowContentAccess(true);    //允许访问Content Provider数据
    }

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


}
