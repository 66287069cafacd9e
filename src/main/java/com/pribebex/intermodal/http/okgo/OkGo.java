package com.pribebex.intermodal.http.okgo;

import com.pribebex.intermodal.http.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Entry of the OkGo call style on one shared OkHttp client.
 */
public class OkGo {
    /**
     * One client serves every call, so its connection pool and threads are shared.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
