// Stand-in for the Aria downloader's listener base (Aria is not served by any registry): the
// generated <class>$$DownloadListenerProxy classes extend it, and Aria hands each stage to it.
package com.arialyy.aria.core.scheduler;

public abstract class AptNormalTaskListener<TASK> {
    public void onWait(TASK task) {
    }

    public void onPre(TASK task) {
    }

    public void onTaskStart(TASK task) {
    }

    public void onTaskResume(TASK task) {
    }

    public void onTaskRunning(TASK task) {
    }

    public void onTaskStop(TASK task) {
    }

    public void onTaskCancel(TASK task) {
    }

    public void onTaskComplete(TASK task) {
    }

    public void onTaskFail(TASK task, Exception e) {
    }

    public abstract void setListener(Object obj);
}
