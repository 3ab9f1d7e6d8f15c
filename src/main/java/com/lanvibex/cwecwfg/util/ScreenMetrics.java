package com.lanvibex.cwecwfg.util;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenMetrics {

	private static ScreenMetrics instance = null;
	private int height;
	private int width;
	private int grid_height;
	private int grid_width;

	private static final int GRID_SMALL = 320;
	private static final int GRID_MEDIUM = 480;
	private static final int GRID_LARGE = 560;
	private static final int GRID_XLARGE = 720;

	private int row_height;
	private int unit;
	private int margin_left;
	private int half_margin_left;
	private int border;
	private int innerPadding;
	private int offsetX;
	private int offsetY;
	private int style;

	private int right_side_x;
	private int top_side_y;
	private int half_unit;

	private static final Logger LOG = new Logger(ScreenMetrics.class);
	private int orientation;

	private int top_inset = 50;

	private ScreenMetrics(Context context, int height, int width, int style,
                          int orientation) {
		super();
		this.orientation = orientation;
		if (this.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			this.height = height;
			this.width = width;
		} else if (this.orientation == Configuration.ORIENTATION_PORTRAIT) {
			this.height = width;
			this.width = height;
		}
		this.style = style;
		this.recalculate();
	}

	public static void init(Context context, int height, int width, int style,
                            int orientation) {
		instance = new ScreenMetrics(context, height, width, style, orientation);
	}

	public static ScreenMetrics getInstance() {
		return instance;
	}

	private void recalculate() {
		int available = width - 80 * 2;
		if (available <= GRID_MEDIUM) {
			grid_width = GRID_SMALL;
			grid_height = GRID_SMALL;
		} else if (available <= GRID_LARGE) {
			grid_width = GRID_MEDIUM;
			grid_height = GRID_MEDIUM;
		} else if (available <= GRID_XLARGE) {
			grid_width = GRID_LARGE;
			grid_height = GRID_LARGE;
		} else {
			grid_width = GRID_XLARGE;
			grid_height = GRID_XLARGE;
		}
		top_inset = height / 10;
		// Center the grid; the top inset is added on the height axis.
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			offsetY = (width - grid_width)/2;
			offsetX = (height - grid_height)/2 + top_inset;

		} else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			offsetX = (width - grid_width)/2;
			offsetY = (height - grid_height)/2 + top_inset;
		}

		row_height = grid_width / 6;
		margin_left = grid_width / 8;
		unit = grid_width / 8;
		border = unit / 15;
		innerPadding = (unit - (2 * border)) / 2;
		right_side_x = offsetX + (grid_width - innerPadding * 2) - 6;
		top_side_y = offsetY;
		half_unit = unit / 2;
		half_margin_left = margin_left / 2;
	}

	public int getTopInset() {
		return top_inset;
	}

	public void setTopInset(int top_inset) {
		this.top_inset = top_inset;
	}

	public int getOffsetX() {
		return offsetX;
	}

	public void setOffsetX(int offsetX) {
		this.offsetX = offsetX;
	}

	public int getOffsetY() {
		return offsetY;
	}

	public void setOffsetY(int offsetY) {
		this.offsetY = offsetY;
	}

	public void setRowHeight(int rowHeight) {
		this.row_height = rowHeight;
	}

	public int getHalfUnit() {
		return half_unit;
	}

	public void setWidth(int width) {
		this.width = width;
		this.recalculate();
	}

	public int getHalfMargin() {
		return half_margin_left;
	}

	public void setHeight(int height) {
		this.height = height;
		this.recalculate();
	}

	public int getBorder() {
		return border;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public int getInnerPadding() {
		return innerPadding;
	}

	public int getRightEdge() {
		return right_side_x;
	}

	public int getTopEdge() {
		return top_side_y;
	}

	public int getRowHeight() {
		return row_height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getGridWidth() {
		return grid_width;
	}

	public int getGridHeight() {
		return grid_height;
	}

	public int getUnit() {
		return unit;
	}

	public int getMargin() {
		return margin_left;
	}

	public int getStyle() {
		return style;
	}
}
