/*
 * Builds a vertical pair: a large spinner above a message line, both centred horizontally. Both
 * views are stored on the owning LoadingView so setMessage can change the text later.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class LoadingContentView extends LinearLayout {

    final LoadingView loadingView;

    public LoadingContentView(LoadingView loadingView, Context context) {
        super(context);

        this.loadingView = loadingView;

        setOrientation(VERTICAL);

        // The progressBarStyleLarge default style attribute produces the large spinner.
        loadingView.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);

        loadingView.messageView = new TextView(context);

        loadingView.messageView.setText("正在拼了命为你加载...");

        LayoutParams barParams = loadingView.layoutHelper.createLinearParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        LayoutParams messageParams = loadingView.layoutHelper.createLinearParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        // In a vertical LinearLayout, child gravity centres each view horizontally.
        barParams.gravity = Gravity.CENTER;

        messageParams.gravity = Gravity.CENTER;

        addView(loadingView.progressBar, barParams);
        addView(loadingView.messageView, messageParams);
    }

}
