package com.lanvibex.cwecwfg.ui.pageflip.widget;

import android.content.Context;
import android.widget.TextView;

/**
 * A section's title, shown as text.
 */
public class SectionTitleView extends TextView {

    /**
     * Only sets the text; styling is left to the caller.
     */
    public SectionTitleView(Context context, String title) {
        super(context);
        setText(title);
    }
}
