/*
 * Builds a vertical, centred column for the detail page and stores each child view back on the
 * owning ProductDetailView. From top to bottom it shows: section title, image gallery, star row,
 * spacer, cover image, spacer, intro text. It reads images, image size, intro text, productInfo,
 * baseDp and layoutHelper from detailView. ProductDetailScrollView must therefore fill those
 * fields before constructing it.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lanvibex.cwecwfg.ui.pageflip.widget.ImageGalleryView;
import com.lanvibex.cwecwfg.ui.pageflip.widget.SectionTitleView;
import com.lanvibex.cwecwfg.ui.pageflip.widget.SpacerView;

import static com.lanvibex.cwecwfg.download.DensityUtils.dp;

class DetailContentView extends LinearLayout {

    final ProductDetailView detailView;

    public DetailContentView(ProductDetailView detailView, Context context) {
        super(context);
        this.detailView = detailView;

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        SectionTitleView sectionTitleView = new SectionTitleView(context, "详细信息");

        // The gallery receives up to three images and the 200 by 300 size set by
        // ProductDetailScrollView.
        detailView.galleryView = new ImageGalleryView(context, detailView.images, detailView.imageWidth,
                detailView.imageHeight);

        // Star row with index 1 highlighted; the step size is baseDp converted to pixels (4 dp by
        // default).
        detailView.ratingView = new StarRatingView(context, 1, dp(context, detailView.baseDp));

        detailView.introView = new ProductIntroView(context, detailView.introText);

        detailView.coverView = new CoverImageView(context, detailView.productInfo);

        // With baseDp 4, the width is dp(24) plus 18 raw pixels and the height is dp(4) doubled.
        WindowManager.LayoutParams starParams = detailView.layoutHelper.createWindowParams(
                dp(context, detailView.baseDp * 2 * 3) + 18, dp(context, detailView.baseDp) * 2);

        SpacerView lastView = new SpacerView(context);
        SpacerView firstView = new SpacerView(context);

        addView(sectionTitleView, detailView.layoutHelper.createLinearParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        // A height of 312 dp leaves 12 dp above the 300 image height.
        addView(detailView.galleryView,
                detailView.layoutHelper.createLinearParams(LayoutParams.WRAP_CONTENT, dp(context, 300 + 12)));
        addView(detailView.ratingView, starParams);
        addView(firstView, detailView.layoutHelper.createDefaultParams());

        LinearLayout.LayoutParams coverParams = detailView.layoutHelper.createLinearParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Indents the cover strip 4 dp from the left edge.
        coverParams.leftMargin = dp(context, 4);

        detailView.coverView.setGravity(Gravity.LEFT);

        addView(detailView.coverView, coverParams);

        addView(lastView, detailView.layoutHelper.createDefaultParams());

        addView(detailView.introView, detailView.layoutHelper.createLinearParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

}
