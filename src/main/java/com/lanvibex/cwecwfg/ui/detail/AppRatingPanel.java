/*
 * Builds a horizontal row under the title: the rating detail column on the left, weighted to fill
 * the spare width, and a fixed 70 by 45 dp badge column on the right.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.widget.LinearLayout;

import static com.lanvibex.cwecwfg.download.DensityUtils.dp;

class AppRatingPanel extends LinearLayout {

    final AppInfoPanel infoPanel;

    AppRatingDetail ratingDetail;

    AppBadgeView badgeView;

    public AppRatingPanel(AppInfoPanel infoPanel, Context context) {
        super(context);

        // Both children read infoPanel in their own constructors, so this must be assigned before
        // they are created.
        this.infoPanel = infoPanel;

        ratingDetail = new AppRatingDetail(this, context);
        ratingDetail.setOrientation(VERTICAL);

        badgeView = new AppBadgeView(this, context);
        badgeView.setOrientation(VERTICAL);

        // A weight of 1 lets the detail column absorb the leftover width, while the badge keeps
        // its fixed size.
        addView(ratingDetail, infoPanel.iconPanel.itemView.layoutHelper.createWeightedParams(dp(context, 90),
                dp(context, 45), 1));

        addView(badgeView, infoPanel.iconPanel.itemView.layoutHelper.createLinearParams(dp(context, 70),
                dp(context, 45)));
    }

}
