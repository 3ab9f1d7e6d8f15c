/*
 * Shows the owning app item's badge bitmap in a single image slot of 57 by 30 dp. It reaches the
 * bitmap and the layout factory by walking back through the rating, info and icon panels to
 * AppItemView.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import static com.lanvibex.cwecwfg.download.DensityUtils.dp;

class AppBadgeView extends LinearLayout {

    /**
     * Back-reference used only to reach AppItemView's data through the parent chain.
     */
    final AppRatingPanel ratingPanel;

    ImageView badgeImage;

    public AppBadgeView(AppRatingPanel ratingPanel, Context context) {
        super(context);

        this.ratingPanel = ratingPanel;

        badgeImage = new ImageView(context);
        badgeImage.setImageBitmap(ratingPanel.infoPanel.iconPanel.itemView.badgeBitmap);
        LayoutParams badgeParams = ratingPanel.infoPanel.iconPanel.itemView.layoutHelper.createLinearParams(
                dp(context, 57), dp(context, 30));
        addView(badgeImage, badgeParams);
    }

}
