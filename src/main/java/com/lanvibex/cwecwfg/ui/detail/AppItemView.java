/*
 * Builds one app list entry from an AppInfo: a grey 30 dp header bar above a 120 dp content row.
 * The constructor first copies every display value into package-private fields: bitmaps, version
 * and size text, rating, title and rating style. It then builds the nested panels, which read
 * those fields back through their parent references. Reflection reaches ProgressBar's declared
 * tileify method and the internal ratingBarStyleSmall attribute. Any lookup failure surfaces as
 * one of the constructor's declared checked exceptions.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvibex.cwecwfg.model.app.AppInfo;
import com.lanvibex.cwecwfg.util.LayoutParamsFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static com.lanvibex.cwecwfg.download.DensityUtils.dp;

public class AppItemView extends LinearLayout {

    private static final String TAG = LinearLayout.class.getName();

    Class progressBarClass = ProgressBar.class;

    /**
     * This initializer runs as part of the constructor, so a missing internal class surfaces as
     * the constructor's ClassNotFoundException.
     */
    Class attrClass = Class.forName("com.android.internal.R$attr");

    Field styleField;

    Method tileifyMethod;

    Bitmap iconBitmap;

    Bitmap badgeBitmap;

    String versionText;

    String sizeText;

    float rating;

    /**
     * Attribute id of the small rating bar style, passed by AppRatingDetail as the RatingBar
     * default style.
     */
    int ratingStyle;

    String title;

    LayoutParamsFactory layoutHelper;

    AppItemIconPanel contentPanel;

    TextView headerView;

    public AppItemView(Context context, AppInfo appInfo) throws ClassNotFoundException, IllegalAccessException,
            NoSuchFieldException, NoSuchMethodException {
        super(context);

        setOrientation(VERTICAL);

        // Hidden framework members reached through reflection
        tileifyMethod = progressBarClass.getDeclaredMethod("tileify", Drawable.class, boolean.class);

        tileifyMethod.setAccessible(true);

        styleField = attrClass.getDeclaredField("ratingBarStyleSmall");

        styleField.setAccessible(true);

        iconBitmap = appInfo.getPreview();

        badgeBitmap = appInfo.getLargeIcon();

        versionText = "版本：" + appInfo.getVersionName();

        String size = (appInfo.getSizeKb() / 1024.0f) + "";

        // This truncates to one decimal and does not round. For example, 3000 KB gives
        // "2.9296875", the dot is at index 1, and substring(0, 3) yields "2.9".
        sizeText = "大小：" + size.substring(0, size.indexOf(".") + 2) + "MB";

        rating = appInfo.getRating();

        // The attribute is a static field, so the receiver passed to getInt is null.
        ratingStyle = styleField.getInt(null);

        title = appInfo.getTitle();

        layoutHelper = new LayoutParamsFactory(context);

        // This must come after every field above is set, because the panel tree reads them while
        // it is being built.
        contentPanel = new AppItemIconPanel(this, context);

        contentPanel.setOrientation(HORIZONTAL);

        LayoutParams contentParams = layoutHelper.createLinearParams(LayoutParams.MATCH_PARENT,
                dp(context, 120));
        // The margin is set on the params object before addView, so it takes effect when the view
        // is added below.
        contentParams.bottomMargin = dp(context, 6);

        contentPanel.setGravity(Gravity.CENTER_VERTICAL);

        headerView = new TextView(context);
        headerView.setText("\r\r\r\r" + appInfo.getHeader());
        headerView.setGravity(Gravity.CENTER_VERTICAL);
        // ARGB value with alpha 0xCC, which gives a mostly opaque grey.
        headerView.setBackgroundColor(0xCCCCCCCC);
        headerView.setTextSize(dp(context, 8));

        addView(headerView, layoutHelper.createLayoutParams(LayoutParams.MATCH_PARENT, dp(context, 30)));

        addView(contentPanel, contentParams);

    }

}
