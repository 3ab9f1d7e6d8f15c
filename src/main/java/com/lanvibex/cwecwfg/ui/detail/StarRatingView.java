/*
 * Shows a StarBarView coloured from a three-entry array, with the selected index in the accent
 * colour and the rest grey. setSelectedIndex rebuilds the array to move the highlight.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.widget.LinearLayout;

import com.lanvibex.cwecwfg.ui.pageflip.widget.StarBarView;
import com.lanvibex.cwecwfg.util.LayoutParamsFactory;

public class StarRatingView extends LinearLayout {

    private int emptyColor = 0xFFCCCCCC;

    private int filledColor = 0xFF33CCFF;

    StarBarView starBar;

    private LayoutParamsFactory layoutHelper;

    public StarRatingView(Context context, int selectedIndex, int stepSize) {
        super(context);
        setOrientation(HORIZONTAL);

        layoutHelper = new LayoutParamsFactory(context);

        int[] starColors = buildColors(selectedIndex);

        starBar = new StarBarView(context, starColors, stepSize);

        addView(starBar, layoutHelper.createLinearParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
    }

    private int[] buildColors(int selectedIndex) {
        // There are always three entries; an index outside 0..2 leaves every entry grey. For
        // example, index 1 gives grey, accent, grey.
        int[] colors = new int[3];

        for (int i = 0; i < colors.length; i++) {
            if (i == selectedIndex) {
                colors[i] = filledColor;
            } else {
                colors[i] = emptyColor;
            }
        }
        return colors;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Passes a freshly built array on every call, so earlier arrays are not reused.
        starBar.setColors(buildColors(selectedIndex));
    }

}
