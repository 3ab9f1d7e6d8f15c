/*
 * Builds the horizontal row of an app item: a 120 by 80 dp preview image on the left and the info
 * panel on the right.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import static com.lanvibex.cwecwfg.download.DensityUtils.dp;

class AppItemIconPanel extends LinearLayout {

    final AppItemView itemView;

    AppInfoPanel infoPanel;

    ImageView iconView;

    public AppItemIconPanel(AppItemView itemView, Context context) {
        super(context);

        this.itemView = itemView;

        // The info panel and its children read this.itemView in their constructors, so that field
        // must be assigned first.
        infoPanel = new AppInfoPanel(this, context);
        infoPanel.setGravity(Gravity.CENTER_VERTICAL);
        infoPanel.setOrientation(VERTICAL);

        iconView = new ImageView(context);
        iconView.setImageBitmap(itemView.iconBitmap);

        addView(iconView, itemView.layoutHelper.createLayoutParams(dp(context, 120), dp(context, 80)));

        // A weight of 1 lets the info panel take the leftover width of this horizontal row.
        addView(infoPanel, itemView.layoutHelper.createWeightedParams(dp(context, 260), dp(context, 80), 1));

    }
}
