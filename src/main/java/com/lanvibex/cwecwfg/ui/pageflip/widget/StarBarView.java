package com.lanvibex.cwecwfg.ui.pageflip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * One dot per colour in a row, each of radius step, 9 pixels apart.
 */
public class StarBarView extends View {

    private static final int GAP = 9;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int step;

    private int[] colors;

    public StarBarView(Context context, int[] colors, int step) {
        super(context);
        this.colors = colors;
        this.step = step;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            // The centre x is step + i * (2 * step + GAP), so edges sit GAP px apart. With step 5
            // the centres fall at 5, 24 and 43, and the centre y equals the radius.
            canvas.drawCircle(step + i * (2 * step + GAP), step, step, paint);
        }
    }
}
