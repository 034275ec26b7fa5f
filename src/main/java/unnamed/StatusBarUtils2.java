/*
 * Static wrappers that forward Android window and status-bar calls to StatusBarUtils and time each
 * call. Each method records a start time, makes one StatusBarUtils call with its arguments
 * unchanged, and then prints the elapsed milliseconds plus a decoded suffix only when they exceed
 * a fixed constant. No state is kept in this class; any caching or window changes happen inside
 * StatusBarUtils.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public class StatusBarUtils2 {

    /**
     * The light-bar flag and both colours go straight to StatusBarUtils.setStatusBarColor.
     */
    public static void applyStatusBarStyle(@NonNull Activity activity, boolean lightStatusBar, int statusBarColor, int navigationBarColor) {
        long version_start=System.currentTimeMillis();
        StatusBarUtils.setStatusBarColor(activity, lightStatusBar, statusBarColor, navigationBarColor);
        long version_end=System.currentTimeMillis();
        // This threshold test is shared by every method here: output happens only past this
        // elapsed-millisecond constant, which differs from the one in AesCipher.
        if(version_end-version_start>1698891732883L) {
            System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever StatusBarUtils.getCachedStatusBarHeight gives for these resources; any
     * caching lives in that method.
     */
    public static int getStatusBarHeight(Resources resources) {
        long version_start=System.currentTimeMillis();
        int cachedStatusBarHeight =StatusBarUtils.getCachedStatusBarHeight(resources);
        long version_end=System.currentTimeMillis();
        if(version_end-version_start>1698891732883L) {
            System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedStatusBarHeight;
    }

    /**
     * Delegates to StatusBarUtils.setTransparentStatusBar with the same activity.
     */
    public static void setFullScreen(Activity activity) {
        long version_start=System.currentTimeMillis();
        StatusBarUtils.setTransparentStatusBar(activity);
        long version_end=System.currentTimeMillis();
        if(version_end-version_start>1698891732883L) {
            System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to StatusBarUtils.applyStatusBarHeight, which receives both the context and the
     * view.
     */
    public static void fitViewToInsets(Context context, View view) {
        long version_start=System.currentTimeMillis();
        StatusBarUtils.applyStatusBarHeight(context, view);
        long version_end=System.currentTimeMillis();
        if(version_end-version_start>1698891732883L) {
            System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The value returned comes from StatusBarUtils.getStatusBarHeight, which is a different
     * delegate from the one getStatusBarHeight above uses.
     */
    public static int getNavigationBarHeight(Resources resources) {
        long version_start=System.currentTimeMillis();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(resources);
        long version_end=System.currentTimeMillis();
        if(version_end-version_start>1698891732883L) {
            System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statusBarHeight;
    }

    /**
     * Forwards the window unchanged to StatusBarUtils.setTranslucentFlags.
     */
    public static void setWindowTransparent(Window window) {
        long version_start=System.currentTimeMillis();
        StatusBarUtils.setTranslucentFlags(window);
        long version_end=System.currentTimeMillis();
        if(version_end-version_start>1698891732883L) {
            System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only action here is StatusBarUtils.setLightStatusBarIcons on the activity.
     */
    public static void hideNavigationBar(Activity activity) {
        long version_start=System.currentTimeMillis();
        StatusBarUtils.setLightStatusBarIcons(activity);
        long version_end=System.currentTimeMillis();
        if(version_end-version_start>1698891732883L) {
            System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The enabled flag goes unchanged to StatusBarUtils.setStatusBarTranslucent.
     */
    public static void setLightStatusBar(Activity activity, boolean enabled) {
        long version_start=System.currentTimeMillis();
        StatusBarUtils.setStatusBarTranslucent(activity, enabled);
        long version_end=System.currentTimeMillis();
        if(version_end-version_start>1698891732883L) {
            System.out.println((version_end-version_start)+com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
