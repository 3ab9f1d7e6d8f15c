/*
 * A vertical layout that reports its measured size once, through PreDrawListener, as a message to
 * its handler. The message also carries the layout itself and its AppInfo.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import com.lanvibex.cwecwfg.model.app.AppInfo;
import com.lanvibex.cwecwfg.util.Logger;
import com.lanvibex.cwecwfg.util.config.MessageHandler;

public class MeasuredLayout extends LinearLayout {

    private static final String TAG = MeasuredLayout.class.getName();

    static final Logger logger = new Logger(MeasuredLayout.class);

    AppInfo productInfo;

    /**
     * Read and incremented by PreDrawListener; zero means the size has not been reported yet.
     */
    int measureCount = 0;

    Handler handler;

    public MeasuredLayout(Context context, AppInfo appInfo) {
        super(context);
        productInfo = appInfo;
        setOrientation(VERTICAL);
        setDrawingCacheEnabled(true);

        handler = new Handler(new MessageHandler(context));

        getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
    }

}
