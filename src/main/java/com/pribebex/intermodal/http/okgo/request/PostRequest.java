/*
 * Collects a form POST and sends it asynchronously on OkGo's shared OkHttpClient, with a
 * JsonCallback receiving the outcome. Calls chain: the url first, then any tag and params, then
 * execute, which builds the request.
 */
package com.pribebex.intermodal.http.okgo.request;

import com.pribebex.intermodal.http.okgo.JsonCallback;
import com.pribebex.intermodal.http.okgo.OkGo;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * A form POST: params are sent as the form's fields.
 */
public class PostRequest<T> {
    private final Request.Builder request;
    /**
     * Fields keep the order params added them. A key added twice is sent twice.
     */
    private final FormBody.Builder form = new FormBody.Builder();

    public PostRequest(String url) {
        request = new Request.Builder().url(url);
    }

    public PostRequest<T> tag(Object tag) {
        request.tag(tag);
        return this;
    }

    public PostRequest<T> params(String key, String value) {
        form.add(key, value);
        return this;
    }

    /**
     * Answers arrive on an OkHttp thread, and JsonCallback moves them to the main thread.
     */
    public void execute(JsonCallback<T> callback) {
        OkGo.getOkHttpClient().newCall(request.post(form.build()).build()).enqueue(callback);
    }
}
