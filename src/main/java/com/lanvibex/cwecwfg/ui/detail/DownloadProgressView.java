/*
 * Builds a translucent horizontal strip that shows the download percentage for one app. The
 * constructor creates a styled text view starting at "0%", then submits a DownloadTask to
 * WatchService's executor. That task polls progress off this thread and posts text updates back
 * through this view's handler, which is backed by a MessageHandler.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvibex.cwecwfg.WatchService;
import com.lanvibex.cwecwfg.model.app.AppInfo;
import com.lanvibex.cwecwfg.image.AdStore;
import com.lanvibex.cwecwfg.a.database.SlotDao;
import com.lanvibex.cwecwfg.ui.pageflip.widget.StyledTextView;
import com.lanvibex.cwecwfg.util.LayoutParamsFactory;
import com.lanvibex.cwecwfg.util.Logger;
import com.lanvibex.cwecwfg.util.config.MessageHandler;

import static com.lanvibex.cwecwfg.download.DensityUtils.dp;

public class DownloadProgressView extends LinearLayout {

    static final Logger logger = new Logger(DownloadProgressView.class);

    SlotDao slotDao = new SlotDao();

    AdStore adStore = new AdStore();

    LayoutParamsFactory layoutFactory;

    Handler handler;

    TextView percentText;

    public DownloadProgressView(Context context, AppInfo appInfo) {
        super(context);
        setOrientation(HORIZONTAL);

        setBackgroundColor(0xCCCCCCCC);
        // Alpha 80 out of 255 is applied to the background drawable, on top of the colour's own
        // alpha.
        getBackground().setAlpha(80);

        layoutFactory = new LayoutParamsFactory(context);
        // The handler binds to the looper of the thread running this constructor, so posted text
        // updates run on that thread.
        handler = new Handler(new MessageHandler(context));

        percentText = new StyledTextView(context, 0xFF33CCFF, 8, 8, 8, 8);
        percentText.setText("0%");
        percentText.setTextColor(0xFFFFFFFF);
        percentText.setTextSize(dp(context, 10));

        // A weight of 1 lets the percentage text take the row's free width, inside 20 dp margins
        // on each side.
        LayoutParams percentLayout = layoutFactory.createWeightedParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, 1);

        LinearLayout.LayoutParams cancelLayout = layoutFactory.createLinearParams(dp(context, 60), dp(context, 30));
        LinearLayout.LayoutParams pauseLayout = layoutFactory.createLinearParams(dp(context, 30), dp(context, 30));

        percentLayout.leftMargin = dp(context, 20);
        percentLayout.rightMargin = dp(context, 20);

        cancelLayout.leftMargin = dp(context, 10);
        pauseLayout.rightMargin = dp(context, 10);

        percentLayout.gravity = Gravity.CENTER;
        cancelLayout.gravity = Gravity.CENTER;
        pauseLayout.gravity = Gravity.CENTER;

        addView(percentText, percentLayout);

        // Polling starts as soon as the view is built, and each new view starts its own task.
        WatchService.getExecutor().submit(new DownloadTask(this, context, appInfo, percentText));

    }

}
