/*
 * Shows a fixed weather page in a WebView with JavaScript enabled. The title-bar back control
 * closes the activity at once. The system back key first steps back through the WebView's page
 * history, and closes the activity only when there is no earlier page.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.a14409.overtimerecord.R;

/**
 * 天气: shows the weather web page; back steps through the page history before closing.
 */
public class WeatherActivity extends AppCompatActivity {
    private static final String WEATHER_URL = "http://weather.example";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);

        // This back control calls finish() directly and skips the page history, unlike the system
        // back key below.
        TextView back = findViewById(R.id.weather_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.weather_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(WEATHER_URL);
    }

    @Override
    public void onBackPressed() {
        // webView is assigned in onCreate; the null check keeps a back press from failing if that
        // assignment has not happened.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
