package com.lanvibex.cwecwfg.ui.pageflip.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import static com.lanvibex.cwecwfg.download.DensityUtils.dp;

/**
 * The bitmaps side by side, each width by height dp, scrolling sideways.
 */
public class ImageGalleryView extends HorizontalScrollView {

    public ImageGalleryView(Context context, List images, int width, int height) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        // Every element must be a Bitmap, and a null list throws here.
        for (Object image : images) {
            ImageView imageView = new ImageView(context);
            imageView.setImageBitmap((Bitmap) image);
            // Sizes are given in dp and converted for each image, so all images share one pixel
            // size.
            row.addView(imageView, new LinearLayout.LayoutParams(dp(context, width), dp(context, height)));
        }
        addView(row);
    }
}
