/*
 * Builds a vertical container holding the product thumbnail in one image view, sized to a fixed
 * strip.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvibex.cwecwfg.model.app.AppInfo;
import com.lanvibex.cwecwfg.util.LayoutParamsFactory;

import static com.lanvibex.cwecwfg.download.DensityUtils.dp;

public class CoverImageView extends LinearLayout {

    private LayoutParamsFactory layoutHelper;

    ImageView coverImage;

    public CoverImageView(Context context, AppInfo productInfo) {
        super(context);
        setOrientation(VERTICAL);
        layoutHelper = new LayoutParamsFactory(context);

        coverImage = new ImageView(context);

        coverImage.setImageBitmap(productInfo.getThumbnail());

        LinearLayout.LayoutParams coverParams = layoutHelper.createLinearParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        // The wrap-content params are overridden with fixed sizes: 20 dp high and 22 × 7 = 154 dp
        // wide.
        coverParams.height = dp(context, 20);
        coverParams.width = dp(context, 22 * 7);

        addView(coverImage, coverParams);
    }

}
