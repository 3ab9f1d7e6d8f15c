/*
 * Builds a full loading screen that centres a LoadingContentView and offers setMessage to replace
 * its text.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvibex.cwecwfg.util.LayoutParamsFactory;
import com.lanvibex.cwecwfg.util.Logger;

public class LoadingView extends LinearLayout {

    private static final Logger logger = new Logger(LoadingView.class);

    ProgressBar progressBar;

    TextView messageView;

    LayoutParamsFactory layoutHelper;

    public LoadingView(Context context) {
        super(context);
        setOrientation(VERTICAL);

        // This must exist before LoadingContentView is built, because that constructor reads
        // layoutHelper.
        layoutHelper = new LayoutParamsFactory(context);

        setGravity(Gravity.CENTER);

        addView(new LoadingContentView(this, context), layoutHelper.createLinearParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
    }

    public void setMessage(String message) {
        // This guard makes the call a no-op while messageView is unset; after the constructor it
        // is always set.
        if (messageView != null) {
            messageView.setText(message);
        }
    }

}
