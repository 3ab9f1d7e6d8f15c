/*
 * Plain holder for one job's url, target path, progress, state, priority, start time and optional
 * error code. No logic links these fields; progress and state change only through their setters.
 */
package com.calrolin.qwdasddc.core.model;

import com.lanvibex.cwecwfg.util.Logger;

import java.io.Serializable;

public class JobInfo implements Serializable {
    private static final long serialVersionUID = -8924160264401272709L;
    private final static Logger logger = new Logger(JobInfo.class);
    private String url;
    private String path;
    private int progress;
    private int state;
    /**
     * An Integer rather than an int, so it can be null when no code was set. Every other field
     * defaults to 0 or null.
     */
    private Integer errorCode;
    private int priority;
    private long startTime;

    public long getStartTime() {
        return startTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPriority() {
        return priority;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public Integer getErrorCode() {
        return errorCode;
    }



}
