/*
 * Replacement for the request builder base of okhttputils (com.zhy.http.okhttp): keeps the url and
 * the params; subclasses make the okhttp3 request.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T params(Map<String, String> params) {
        this.params.clear();
        if (params != null) {
            this.params.putAll(params);
        }
        return (T) this;
    }

    public RequestCall build() {
        return new RequestCall(buildRequest());
    }

    protected abstract Request buildRequest();
}
