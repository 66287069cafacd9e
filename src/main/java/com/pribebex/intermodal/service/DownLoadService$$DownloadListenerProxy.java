/*
 * Relays each Aria download task event to the matching method on a DownLoadService, passing only
 * the task. setListener must store that service before any event arrives, because every callback
 * calls through obj. onTaskFail drops its exception, and onTaskRunning maps to running.
 */
package com.pribebex.intermodal.service;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownLoadService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private DownLoadService obj;

  @Override public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override public void onWait(DownloadTask task) {
    obj.onWait(task);
  }

  @Override public void onTaskCancel(DownloadTask task) {
    obj.taskCancel(task);
  }

  @Override public void onPre(DownloadTask task) {
    obj.onPre(task);
  }

  @Override public void onTaskStart(DownloadTask task) {
    obj.taskStart(task);
  }

  @Override public void onTaskResume(DownloadTask task) {
    obj.taskResume(task);
  }

  @Override public void onTaskStop(DownloadTask task) {
    obj.taskStop(task);
  }

  /**
   * The cast accepts only a DownLoadService; any other object throws ClassCastException.
   */
  @Override public void setListener(Object obj) {
    this.obj = (DownLoadService)obj;
  }
}
