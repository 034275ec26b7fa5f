package com.syvetor.basis.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Scales an activity's density so that the screen is 360dp wide, as the layouts are drawn for. */
public final class ScreenAdaptHelper {
    private static final float DESIGN_WIDTH_DP = 360f;

    private ScreenAdaptHelper() {
    }

    public static void adapt(Activity activity) {
        DisplayMetrics system = activity.getApplication().getResources().getDisplayMetrics();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = system.widthPixels / DESIGN_WIDTH_DP;
        float scaledDensity = density * (system.scaledDensity / system.density);
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (160 * density);
    }
}
