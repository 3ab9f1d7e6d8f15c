/*
 * A scrollable wrapper that fills ProductDetailView's shared fields and then builds the content
 * column. The order matters, because DetailContentView reads those fields in its constructor.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.widget.ScrollView;

import com.lanvibex.cwecwfg.model.app.AppInfo;
import com.lanvibex.cwecwfg.util.LayoutParamsFactory;

import java.util.ArrayList;

class ProductDetailScrollView extends ScrollView {

    final ProductDetailView detailView;

    public ProductDetailScrollView(ProductDetailView detailView, Context context, AppInfo productInfo) {
        super(context);

        this.detailView = detailView;

        detailView.productInfo = productInfo;
        detailView.images = new ArrayList(3);
        // Copies at most the first three items. For example, 5 items give 3, 2 give 2, and an
        // empty list gives none.
        for (int i = 0; i < 3 && i < productInfo.getItems().size(); i++) {
            detailView.images.add(productInfo.getItems().get(i));
        }
        detailView.introText = productInfo.getIntro();
        // These are fixed gallery image dimensions, passed unchanged to ImageGalleryView.
        detailView.imageWidth = 200;
        detailView.imageHeight = 300;
        detailView.layoutHelper = new LayoutParamsFactory(context);

        detailView.contentView = new DetailContentView(detailView, context);

        addView(detailView.contentView, detailView.layoutHelper.createLayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
    }

}
