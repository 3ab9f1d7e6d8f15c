/*
 * Pairs one AppInfo with a position and a count, stored as given. setAppInfo keeps the reference
 * it receives, so changes made through either holder are seen by both.
 */
package com.calrolin.qwdasddc.core.model;

import com.lanvibex.cwecwfg.util.Logger;

import java.io.Serializable;

public class ListItem implements Serializable {
    private static final long serialVersionUID = -2296027384245891486L;
    private final static Logger logger = new Logger(ListItem.class);
    private AppInfo appInfo;
    private int position;
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
