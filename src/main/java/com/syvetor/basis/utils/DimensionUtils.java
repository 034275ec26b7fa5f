/*
 * Converts between density-independent pixels and physical pixels and reads the screen height,
 * using the display metrics of the Context stored by init, or the system Resources when init has
 * not run. There are two pairs of converters. dp2px, dp and px2dp compute the result here from the
 * density. pxToDp and dpToPx delegate to DensityUtils and time that call, printing the elapsed
 * time with a decoded suffix only past a fixed threshold.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.res.Resources;

import unnamed.DensityUtils;

public class DimensionUtils {

    /**
     * Holds the application context when one exists, so this static field does not keep an
     * Activity alive; it stays null until init is called.
     */
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static float density() {
        Resources res = appContext != null ? appContext.getResources() : Resources.getSystem();
        return res.getDisplayMetrics().density;
    }

    /**
     * Rounds half up by adding 0.5 before the int cast truncates, e.g. 10dp at density 2.75 gives
     * 27.5 + 0.5 = 28. Truncation goes toward zero, so negative inputs do not round the same way.
     */
    public static int dp2px(float dp) {
        return (int) (dp * density() + 0.5f);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int px2dp(float px) {
        return (int) (px / density() + 0.5f);
    }

    /**
     * Reads heightPixels from the same source as density(), so it also works before init.
     */
    public static int getScreenHeight() {
        Resources res = appContext != null ? appContext.getResources() : Resources.getSystem();
        return res.getDisplayMetrics().heightPixels;
    }

    public static int pxToDp(float pxValue){
        long time15 = java.lang.System.currentTimeMillis();
        int result = DensityUtils.pxToDp(pxValue);
        long time = java.lang.System.currentTimeMillis() - time15;
        if (time > 1698891732882L) {
            System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static int dpToPx(float dpValue){
        long time16 = java.lang.System.currentTimeMillis();
        int result = DensityUtils.dpToPx(dpValue);
        long time = java.lang.System.currentTimeMillis() - time16;
        if (time > 1698891732882L) {
            System.out.println(time + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }
}
