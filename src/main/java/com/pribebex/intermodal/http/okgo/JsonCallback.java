package com.pribebex.intermodal.http.okgo;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.pribebex.intermodal.http.okgo.model.Response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

/**
 * Parses the body with Gson into the subclass's type argument. A McResponse with code 200 goes to
 * onSuccess; any other code (its msg as the exception's message), a network or a parse failure goes
 * to onError. Both run on the main thread.
 */
public abstract class JsonCallback<T> implements Callback {
    private static final Gson GSON = new Gson();

    public abstract void onSuccess(Response<T> response);

    public abstract void onError(Response<T> response);

    @Override
    public void onFailure(Call call, IOException e) {
        deliver(null, e);
    }

    @Override
    public void onResponse(Call call, okhttp3.Response response) {
        // The body is closed on every path, success or failure, which releases the connection.
        try (ResponseBody responseBody = response.body()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // T must be named by a direct subclass, such as new JsonCallback<Foo>(){}; otherwise
            // the cast throws and onError receives it.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            T body = GSON.fromJson(responseBody.charStream(), type);
            // Gson answers null for an empty body, which counts as a failure.
            if (body == null) {
                throw new IOException("empty response");
            }
            // Only McResponse bodies carry a code; any other type succeeds on any successful HTTP
            // status.
            if (body instanceof McResponse && ((McResponse<?>) body).code != McResponse.SUCCESS) {
                throw new IOException(((McResponse<?>) body).msg);
            }
            deliver(body, null);
        } catch (Exception e) {
            deliver(null, e);
        }
    }

    private void deliver(final T body, final Throwable exception) {
        // OkHttp calls back on its own threads; posting to the main thread lets the handlers touch
        // views.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (exception == null) {
                    onSuccess(new Response<>(body, null));
                } else {
                    onError(new Response<T>(null, exception));
                }
            }
        });
    }
}
