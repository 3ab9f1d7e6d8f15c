/*
 * Root of the product detail page. It holds the fields shared with ProductDetailScrollView and
 * DetailContentView, which fill them during construction. Its only child is the scroll view, which
 * fills both dimensions.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.widget.LinearLayout;

import com.lanvibex.cwecwfg.model.app.AppInfo;
import com.lanvibex.cwecwfg.ui.pageflip.widget.ImageGalleryView;
import com.lanvibex.cwecwfg.util.LayoutParamsFactory;

import java.util.List;

public class ProductDetailView extends LinearLayout {

    DetailContentView contentView;

    LayoutParamsFactory layoutHelper;

    ImageGalleryView galleryView;

    StarRatingView ratingView;

    ProductIntroView introView;

    CoverImageView coverView;

    int imageWidth;

    int imageHeight;

    List images;

    AppInfo productInfo;

    String introText;

    /**
     * Base unit in dp for the star row: the step size is dp(4), and the row's width and height are
     * derived from it.
     */
    int baseDp = 4;

    public ProductDetailView(Context context, AppInfo productInfo) {
        super(context);

        // The scroll view fills in this view's fields, including layoutHelper
        ProductDetailScrollView scrollView = new ProductDetailScrollView(this, context, productInfo);

        scrollView.setVerticalScrollBarEnabled(false);

        // layoutHelper is null until the scroll view's constructor sets it, so this call must come
        // after that constructor.
        addView(scrollView, layoutHelper.createLayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
    }

}
