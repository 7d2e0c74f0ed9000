/*
 * Replacement for com.zhy.http.okhttp.OkHttpUtils (okhttputils): get() and post() start request
 * builders (url, params, build), and the built call's execute() runs the request on okhttp3 and
 * returns its Response.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static OkHttpClient client;

    private OkHttpUtils() {
    }

    /**
     * The client shared by all requests.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /**
     * A GET request; params are added to the url's query.
     */
    public static GetBuilder get() {
        return new GetBuilder();
    }

    /**
     * A POST request; params are sent as a form body.
     */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
