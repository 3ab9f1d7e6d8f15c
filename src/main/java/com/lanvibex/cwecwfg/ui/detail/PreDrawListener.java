/*
 * Before each draw, checks the layout's measureCount. On the first pass only, it sends message 1
 * carrying width in arg1, height in arg2, and the layout with its AppInfo in obj, then increments
 * the count so later passes skip. By then measurement has run, so both sizes are filled.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.os.Message;
import android.view.ViewTreeObserver;

class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final MeasuredLayout layout;

    PreDrawListener(MeasuredLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onPreDraw() {
        // Report the measured size once, on the first draw pass
        if (layout.measureCount == 0) {
            layout.logger.debug(layout.measureCount + "");
            Message m = new Message();
            m.arg1 = layout.getMeasuredWidth();
            m.arg2 = layout.getMeasuredHeight();
            m.what = 1;
            m.obj = new Object[] { layout, layout.productInfo };
            layout.handler.sendMessage(m);
            layout.measureCount++;
        }
        // Returning true lets the frame draw; the listener stays registered.
        return true;
    }

}
