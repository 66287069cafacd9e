// Stand-in for the Aria downloader's task (Aria is not served by any registry): one download, its
// address, target file and progress.
package com.arialyy.aria.core.task;

public class DownloadTask {
    private final String key;
    private final String filePath;
    private volatile int percent;

    public DownloadTask(String key, String filePath) {
        this.key = key;
        this.filePath = filePath;
    }

    /** The download address. */
    public String getKey() {
        return key;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
