/*
 * Builds the middle column of an app item: the app title on top and a horizontal rating panel
 * below it. The title text and the layout factory come from the owning AppItemView through the
 * icon panel.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import static com.lanvibex.cwecwfg.download.DensityUtils.dp;

class AppInfoPanel extends LinearLayout {

    final AppItemIconPanel iconPanel;

    AppRatingPanel ratingPanel;

    TextView nameView;

    public AppInfoPanel(AppItemIconPanel iconPanel, Context context) {
        super(context);

        this.iconPanel = iconPanel;

        // This runs before iconPanel's children exist. It needs this.iconPanel to be set already,
        // because the rating panel's constructor reads it. The panel is added after the title
        // view, so it still sits below it.
        ratingPanel = new AppRatingPanel(this, context);

        ratingPanel.setOrientation(HORIZONTAL);

        nameView = new TextView(context);
        nameView.setText(iconPanel.itemView.title);

        nameView.setTextSize(dp(context, 10));

        addView(nameView, iconPanel.itemView.layoutHelper.createLayoutParams(LayoutParams.MATCH_PARENT,
                dp(context, 30)));

        addView(ratingPanel, iconPanel.itemView.layoutHelper.createLinearParams(LayoutParams.MATCH_PARENT,
                dp(context, 45)));

    }
}
