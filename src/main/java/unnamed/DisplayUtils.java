package unnamed;

import android.content.res.Resources;

/** dp to pixel conversion with the system display metrics. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
