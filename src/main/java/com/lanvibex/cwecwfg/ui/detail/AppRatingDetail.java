/*
 * Builds a vertical column under the app title with two rows: a small-style RatingBar showing the
 * app's rating, and one text line joining the version and size strings. Every value comes from
 * AppItemView fields, which are filled before this view is constructed.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import static com.lanvibex.cwecwfg.download.DensityUtils.dp;

class AppRatingDetail extends LinearLayout {

    final AppRatingPanel ratingPanel;

    TextView infoText;

    TextView sizeView;

    RatingBar ratingBar;

    public AppRatingDetail(AppRatingPanel ratingPanel, Context context) {
        super(context);

        this.ratingPanel = ratingPanel;

        infoText = new TextView(context);
        sizeView = new TextView(context);

        // The third argument is the default style attribute. Passing the reflected
        // ratingBarStyleSmall id gives the compact bar.
        ratingBar = new RatingBar(context, null, ratingPanel.infoPanel.iconPanel.itemView.ratingStyle);

        // Joins the version and size text with a vertical bar, padded on each side by two
        // carriage-return characters.
        infoText.setText(ratingPanel.infoPanel.iconPanel.itemView.versionText + "\r\r|\r\r" + ratingPanel.infoPanel.iconPanel.itemView.sizeText);
        infoText.setTextSize(dp(context, 6));
        infoText.setHeight(dp(context, 18));
        infoText.setGravity(Gravity.CENTER_VERTICAL);

        ratingBar.setRating(ratingPanel.infoPanel.iconPanel.itemView.rating);

        LayoutParams params = ratingPanel.infoPanel.iconPanel.itemView.layoutHelper.createLinearParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Overrides the wrap-content height with a fixed 18 dp, and adds a 4 dp gap above the bar.
        params.height = dp(context, 18);
        params.topMargin = dp(context, 4);

        addView(ratingBar, params);

        addView(infoText, ratingPanel.infoPanel.iconPanel.itemView.layoutHelper.createLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));

    }
}
