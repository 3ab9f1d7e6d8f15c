package com.lanvibex.cwecwfg.ui.pageflip.widget;

import android.content.Context;
import android.view.View;

/**
 * A solid divider; its thickness comes from the layout params it is added with.
 */
public class SpacerView extends View {

    public SpacerView(Context context) {
        super(context);
        // Alpha FF makes the divider fully opaque.
        setBackgroundColor(0xFFCCCCCC);
    }
}
