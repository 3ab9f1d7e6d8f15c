package com.lanvibex.cwecwfg.ui.pageflip.widget;

import android.content.Context;
import android.widget.TextView;

import static com.lanvibex.cwecwfg.download.DensityUtils.dp;

/**
 * Text on a solid background of the given colour, padded left, top, right and bottom in dp.
 */
public class StyledTextView extends TextView {

    public StyledTextView(Context context, int color, int left, int top, int right, int bottom) {
        super(context);
        setBackgroundColor(color);
        // Padding arrives in dp and is converted, so 8 at density 2 becomes 16 px.
        setPadding(dp(context, left), dp(context, top), dp(context, right), dp(context, bottom));
    }
}
