/*
 * Holds the progress of one download: byte counts, percent, speed, the target file path, a
 * finished flag, a retry count and a back reference to its AppInfo. The fields are independent.
 * Nothing here derives percent from downloadedBytes and totalBytes, or sets finished when they
 * match, so callers must keep these values consistent themselves.
 */
package com.calrolin.qwdasddc.core.model;

import com.lanvibex.cwecwfg.util.Logger;

import java.io.Serializable;

public class DownloadTask implements Serializable {

    private static final long serialVersionUID = -1032172297592786700L;
    private final static Logger logger = new Logger(DownloadTask.class);

    private long totalBytes;

    private long downloadedBytes;
    private int taskId;
    /**
     * Stored as given. With totalBytes 2000 and downloadedBytes 500 a caller would compute 25, but
     * this class never does.
     */
    private int percent;
    private int speed;
    private String filePath;
    /**
     * Starts false and changes only through setFinished.
     */
    private boolean finished = false;
    private AppInfo appInfo;
    private int retryCount;


    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public boolean isFinished() {
        return finished;
    }

    public int getPercent() {
        return percent;
    }



    public String getFilePath() {
        return filePath;
    }


    public int getRetryCount() {
        return retryCount;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
