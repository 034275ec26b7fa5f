/*
 * Builds a GradientDrawable with the same radius on every corner, either filled with one color or
 * outlined in it, and times how long the build takes.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.syvetor.vipgift.StringDecoder;

public class RoundedDrawables {
    public static GradientDrawable createRounded(int angele, int color, boolean isFill, int strokeSize) {
        long t = System.currentTimeMillis();
        // GradientDrawable takes eight values: an x and a y radius for each of the four corners.
        // So angele = 8 gives a uniform 8-pixel rounding.
        float angele_arr[] = new float[8];
        angele_arr[0] = angele;angele_arr[1] = angele;angele_arr[2] = angele;angele_arr[3] = angele;angele_arr[4] = angele;angele_arr[5] = angele;angele_arr[6] = angele;angele_arr[7] = angele;
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadii(angele_arr);
        // When filled, the body gets the color and the stroke width is 0. When outlined, the body
        // is transparent and the stroke is strokeSize wide in that color.
        bg.setColor(isFill ? color : Color.TRANSPARENT);
        bg.setStroke(isFill ? 0 : strokeSize, color);
        long cost = System.currentTimeMillis() - t;
        // The elapsed milliseconds are printed only when they pass this fixed limit.
        if (cost > 1698891733703L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bg;
    }
}
