/*
 * Two static helpers: one loads a drawable resource sized to its own intrinsic dimensions, and the
 * other appends a decoded suffix to a string when decoded inclusion and exclusion tests pass.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.syvetor.vipgift.StringDecoder;

public class DrawableUtils {

    public static Drawable getDrawableWithBounds(Context context, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // A drawable starts with empty bounds and draws nothing until they are set, so this gives
        // it its natural size. The same instance is returned, ready for use as, for example, a
        // compound drawable.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static String appendSuffixIfNeeded(String input) {

        String required = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String excludedFirst = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String excludedSecond = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        // The suffix is added only when the first decoded text is present and neither excluded
        // text is. The input must be non-null, because contains is called on it.
        if (input.contains(required) && !input.contains(excludedFirst) && !input.contains(excludedSecond)) {
            input += StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }

        return input;
    }
}
