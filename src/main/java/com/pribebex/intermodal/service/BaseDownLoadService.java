/*
 * Each start command queues one Aria download, which Aria then reports through the public stage
 * methods. Of these, only completion and failure do more than log: completion opens the package
 * installer on the saved file, and failure shows a toast. Aria is registered once, in onCreate, so
 * the listener exists before any task starts. UpDataAppService overrides the two final stages,
 * calling super before stopping itself.
 */
package com.pribebex.intermodal.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.pribebex.intermodal.tools.MCUtils;

import java.io.File;

/**
 * Downloads the address in the start intent's "url" extra into the files folder through Aria, and
 * offers the package for install once it is complete. The stage methods are called by the
 * subclass's $$DownloadListenerProxy, which Aria finds on register.
 */
public abstract class BaseDownLoadService extends Service {
    /**
     * Must be set on every start intent. Its last path segment becomes the file name.
     */
    public static final String EXTRA_URL = "url";

    /**
     * Read from the runtime class, so logs carry the subclass name, for example UpDataAppService.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Has to run before any load call, so Aria finds this service's listener proxy when tasks
        // report.
        Aria.download(this).register();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra(EXTRA_URL);
        // For example, a url ending in /files/game.apk is saved as game.apk in the app's files
        // folder. Two urls with the same last segment write to the same file.
        File file = new File(getFilesDir(), Uri.parse(url).getLastPathSegment());
        Aria.download(this).load(url).setFilePath(file.getPath()).create();
        // If the process is killed, the service is not restarted, so onStartCommand never sees a
        // null intent from a restart.
        return START_NOT_STICKY;
    }

    public void taskComplete(DownloadTask task) {
        log("complete", task);
        // The authority must match a FileProvider declared under the package name plus
        // ".fileprovider", or getUriForFile throws.
        Uri apk = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(task.getFilePath()));
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(apk, "application/vnd.android.package-archive");
        // NEW_TASK is required to start an activity from a Service context. The read grant lets
        // the installer open the content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(install);
    }

    public void taskFail(DownloadTask task) {
        log("fail", task);
        MCUtils.TS("下载失败");
    }

    public void running(DownloadTask task) {
        log("running", task);
    }

    public void onWait(DownloadTask task) {
        log("wait", task);
    }

    public void taskCancel(DownloadTask task) {
        log("cancel", task);
    }

    public void onPre(DownloadTask task) {
        log("pre", task);
    }

    public void taskStart(DownloadTask task) {
        log("start", task);
    }

    public void taskResume(DownloadTask task) {
        log("resume", task);
    }

    public void taskStop(DownloadTask task) {
        log("stop", task);
    }

    private void log(String stage, DownloadTask task) {
        // For example: "complete <task key> 100%".
        Log.d(TAG, stage + " " + task.getKey() + " " + task.getPercent() + "%");
    }
}
