/*
 * Builds a vertical text block with three lines: a heading label at text size 10, a bracketed
 * subheading at size 8, and the intro text at size 8. The intro is prefixed with eight
 * carriage-return characters. It creates its own LayoutParamsFactory and gives each child full
 * width with wrap-content height.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvibex.cwecwfg.util.LayoutParamsFactory;

import static com.lanvibex.cwecwfg.download.DensityUtils.dp;

public class ProductIntroView extends LinearLayout {

    TextView summaryLabel;

    TextView introLabel;

    TextView descriptionView;

    String rawDescription;

    String description;

    LayoutParamsFactory layoutHelper;

    int padding = 60;

    public ProductIntroView(Context context, String intro) {
        super(context);
        setOrientation(VERTICAL);

        layoutHelper = new LayoutParamsFactory(context);

        // The padded string is kept in rawDescription and is also what gets displayed.
        rawDescription = "\r\r\r\r\r\r\r\r" + intro;

        description = rawDescription;

        summaryLabel = new TextView(context);
        introLabel = new TextView(context);
        descriptionView = new TextView(context);

        summaryLabel.setText("内容提要");
        introLabel.setText("【产品简介】");
        descriptionView.setText(description);

        summaryLabel.setTextSize(dp(context, 10));
        introLabel.setTextSize(dp(context, 8));
        descriptionView.setTextSize(dp(context, 8));

        // Each child gets its own params object, so a later margin change to one affects only that
        // view.
        LayoutParams summaryParams = layoutHelper.createLinearParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        LayoutParams introParams = layoutHelper.createLinearParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        LayoutParams descriptionParams = layoutHelper.createLinearParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        LayoutParams titleParams = layoutHelper.createLinearParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        titleParams.rightMargin = dp(context, 20);

        addView(summaryLabel, summaryParams);
        addView(introLabel, introParams);
        addView(descriptionView, descriptionParams);
    }

}
