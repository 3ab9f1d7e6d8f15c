package com.lanvibex.cwecwfg.util;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lanvibex.cwecwfg.download.DensityUtils;

public class LayoutParamsFactory {
    Context context;

    public LayoutParamsFactory(Context context) {
        this.context = context;
    }

    public ViewGroup.LayoutParams createLayoutParams(int width, int height) {
        return new ViewGroup.LayoutParams(width, height);
    }

    public LinearLayout.LayoutParams createDefaultParams(){
        LinearLayout.LayoutParams params = createLinearParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                DensityUtils.dpToPx(context, 2));
        params.setMargins(DensityUtils.dpToPx(context, 3), DensityUtils.dpToPx(context, 3), DensityUtils.dpToPx(context, 2), DensityUtils.dpToPx(context, 3));
        return params;
    }

    public LinearLayout.LayoutParams createWeightedParams(int width, int height, float weight) {
        return new LinearLayout.LayoutParams(width, height, weight);
    }

    public LinearLayout.LayoutParams createLinearParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    public WindowManager.LayoutParams createWindowParams(int width, int height) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        return layoutParams;
    }
}
