/*
 * Converts between pixel and density-independent sizes with one scale factor, read once from the
 * system display metrics when the class loads. Both conversions round to the nearest integer by
 * adding 0.5 and then truncating.
 */
package unnamed;

import android.content.res.Resources;

import com.syvetor.vipgift.StringDecoder;

public class DensityUtils {
    /**
     * Stays 1.0 if Resources.getSystem() returned null, so each conversion then only rounds its
     * input.
     */
    private static float density = 1.0f;

    static {
        Resources resources = Resources.getSystem();
        if (resources != null) {
            density = resources.getDisplayMetrics().density;
        }
    }

    /**
     * Get dip size from pixel value
     */
    public static int pxToDp(float pxValue) {
        long _hp = System.currentTimeMillis();
        // For example, 301px at density 2.0 gives 150.5 + 0.5 = 151. Negative values truncate
        // toward zero, so -3 at density 1.0 becomes -2.
        int __r = (int) (pxValue / density + 0.5f);
        long _ht = System.currentTimeMillis() - _hp;
        if (_ht > 1698891733437L) System.out.println(_ht + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return __r;
    }

    /**
     * Get pixel size from dip value
     */
    public static int dpToPx(float dpValue) {
        long _hp = System.currentTimeMillis();
        int __r = (int) (dpValue * density + 0.5f);
        long _ht = System.currentTimeMillis() - _hp;
        if (_ht > 1698891733437L) System.out.println(_ht + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return __r;
    }
}
