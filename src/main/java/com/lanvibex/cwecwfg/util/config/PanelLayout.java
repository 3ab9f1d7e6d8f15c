package com.lanvibex.cwecwfg.util.config;

import android.view.ViewGroup;

public class PanelLayout {
    private static final String TAG = PanelLayout.class.getName();
    private int height;
    private int width;
    private int topRow;
    private int bottomRow;
    private int leftWidth;
    private int rightWidth;
    private int bottomLeft;
    private int iconSize;
    private static PanelLayout instance = null;

    private PanelLayout(int width, int height) {
        this.width = width;
        this.height = height;
        computeLayout();
    }

    public static PanelLayout getInstance() {
        return instance;
    }

    public static void init(int width, int height) {
        instance = new PanelLayout(width, height);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void computeLayout() {
        int unit = width / 100;
        rightWidth = unit * 66;
        bottomRow = ViewGroup.LayoutParams.MATCH_PARENT;
        leftWidth = unit * 26;
        topRow = ViewGroup.LayoutParams.MATCH_PARENT;
        iconSize = unit * 8;
        bottomLeft = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setTopRow(int topRow) {
        this.topRow = topRow;
    }

    public int getWidth() {
        return width;
    }

    public void setLeftWidth(int leftWidth) {
        this.leftWidth = leftWidth;
    }

    public int getTopRow() {
        return topRow;
    }

    public void setBottomRow(int bottomRow) {
        this.bottomRow = bottomRow;
    }

    public int getLeftWidth() {
        return leftWidth;
    }

    public void setRightWidth(int rightWidth) {
        this.rightWidth = rightWidth;
    }

    public int getBottomRow() {
        return bottomRow;
    }

    public void setBottomLeft(int bottomLeft) {
        this.bottomLeft = bottomLeft;
    }

    public int getRightWidth() {
        return rightWidth;
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    public int getBottomLeft() {
        return bottomLeft;
    }

    public int getIconSize() {
        return iconSize;
    }
}
