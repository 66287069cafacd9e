// Small working replacement for the Aria downloader (not served by any registry), with only the calls
// this app makes: download(obj).register() hands obj to its <class>$$DownloadListenerProxy, and
// load(url).setFilePath(path).create() downloads the address with OkHttp into that file, telling the
// proxy each stage (pre, start, running, then complete or fail) on the main thread.
package com.arialyy.aria.core;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Aria {
    private static final Map<Object, AptNormalTaskListener<DownloadTask>> LISTENERS = new HashMap<>();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static final int PRE = 0, START = 1, RUNNING = 2, COMPLETE = 3, FAIL = 4;

    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }

    public static class DownloadReceiver {
        private final Object obj;

        DownloadReceiver(Object obj) {
            this.obj = obj;
        }

        @SuppressWarnings("unchecked")
        public void register() {
            try {
                AptNormalTaskListener<DownloadTask> proxy = (AptNormalTaskListener<DownloadTask>)
                        Class.forName(obj.getClass().getName() + "$$DownloadListenerProxy").getDeclaredConstructor().newInstance();
                proxy.setListener(obj);
                LISTENERS.put(obj, proxy);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no download listener proxy for " + obj.getClass(), e);
            }
        }

        public DownloadTarget load(String url) {
            return new DownloadTarget(obj, url);
        }
    }

    public static class DownloadTarget {
        private final Object obj;
        private final String url;
        private DownloadTask task;

        DownloadTarget(Object obj, String url) {
            this.obj = obj;
            this.url = url;
        }

        public DownloadTarget setFilePath(String filePath) {
            task = new DownloadTask(url, filePath);
            return this;
        }

        public void create() {
            dispatch(PRE, null);
            CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    dispatch(FAIL, e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody body = response.body()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code() + " for " + url);
                        }
                        dispatch(START, null);
                        save(body);
                        task.setPercent(100);
                        dispatch(COMPLETE, null);
                    } catch (IOException e) {
                        dispatch(FAIL, e);
                    }
                }
            });
        }

        private void save(ResponseBody body) throws IOException {
            long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(task.getFilePath())) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0 && (int) (done * 100 / total) != task.getPercent()) {
                        task.setPercent((int) (done * 100 / total));
                        dispatch(RUNNING, null);
                    }
                }
            }
        }

        private void dispatch(final int stage, final Exception e) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    AptNormalTaskListener<DownloadTask> listener = LISTENERS.get(obj);
                    if (listener == null) {
                        return;
                    }
                    switch (stage) {
                        case PRE: listener.onPre(task); break;
                        case START: listener.onTaskStart(task); break;
                        case RUNNING: listener.onTaskRunning(task); break;
                        case COMPLETE: listener.onTaskComplete(task); break;
                        default: listener.onTaskFail(task, e);
                    }
                }
            });
        }
    }
}
