/*
 * Hosts a WebView for a job-hunting page whose address comes from the fragment's "url" argument.
 * onCreateView binds the view and turns on JavaScript and DOM storage. It also stops pages loaded
 * from file URLs from reading other origins, and cancels any load that hits a certificate error.
 * It loads the page only when a non-empty url is given. onDestroyView releases the ButterKnife
 * binding.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.a14409.overtimerecord.R;

/**
 * 求职: a web page for job hunting, loaded from the "url" argument; without one the page stays
 * blank.
 */
public class HuntingFragment extends Fragment {
    @BindView(R.id.hunting_webview)
    WebView huntingWebview;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hunting, container, false);
        // Binding must come before the settings below, because huntingWebview is null until
        // ButterKnife fills it.
        unbinder = ButterKnife.bind(this, view);
        WebSettings settings = huntingWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // These two settings keep scripts from file URLs from reaching other files or any other
        // origin.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        huntingWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Certificate errors cancel the load.
                handler.cancel();
            }
        });
        // Missing arguments, a missing key or an empty string all leave the page unloaded.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (!TextUtils.isEmpty(url)) {
            huntingWebview.loadUrl(url);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null only if onCreateView never ran; unbind() then nulls huntingWebview, so
        // the view must not be used after this.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
