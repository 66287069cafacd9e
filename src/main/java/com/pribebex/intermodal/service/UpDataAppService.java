package com.pribebex.intermodal.service;

import com.arialyy.aria.core.task.DownloadTask;

/**
 * App update: downloads the new package, offers it for install, and stops once its task is done.
 */
public class UpDataAppService extends BaseDownLoadService {
    @Override
    public void taskComplete(DownloadTask task) {
        super.taskComplete(task);
        // The service stops only on complete or fail; cancel and stop leave it running.
        stopSelf();
    }

    @Override
    public void taskFail(DownloadTask task) {
        super.taskFail(task);
        stopSelf();
    }
}
