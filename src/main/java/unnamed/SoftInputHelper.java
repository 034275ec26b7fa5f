/*
 * Tracks soft keyboard height for a window by comparing the decor view's bottom with the window's
 * visible display frame, after allowing for system bar heights read from app resources.
 * addSoftInputListener attaches a global layout listener to the content view that recomputes the
 * height on each layout pass and notifies only on a change. removeSoftInputListener finds that
 * listener again through a view tag. The height computation keeps its baseline in static fields,
 * so all windows and callers share it.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.syvetor.vipgift.StringDecoder;

/**
 * Helper class for listening to soft input state.
 */
public final class SoftInputHelper {

    /**
     * Written on every getKeyboardHeight call and shared by all windows.
     */
    private static int screenBottom;
    /**
     * Gap measured the last time the keyboard was judged hidden, at most the navigation plus
     * status bar height. It is subtracted from later readings so that only the keyboard itself is
     * counted.
     */
    private static int lastKeyboardOffset;

    /**
     * View tag key under which the content view keeps its layout listener so it can be removed
     * later.
     */
    private static final int listenerTagKey = -8;

    private SoftInputHelper() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Listener notified when the soft input height changes.
     */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    /**
     * Register soft input changed listener
     *
     * @param activity The activity.
     * @param listener The soft input changed listener.
     */
    public static void assistActivity(@NonNull final Activity activity, @NonNull final OnSoftInputChangedListener listener) {
        addSoftInputListener(activity.getWindow(), listener);
    }

    /**
     * Return whether soft input is visible.
     *
     * @param activity The activity.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isSoftInputVisible(@NonNull final Activity activity) {
        // Also refreshes the shared offset as a side effect whenever the keyboard is judged
        // hidden.
        return getKeyboardHeight(activity.getWindow()) > 0;
    }

    /**
     * Pixel size of a dimension resource looked up by name in the app's resources; with the
     * navigation bar height it forms the hidden-keyboard threshold.
     */
    private static int getStatusBarHeight() {
        Resources resources = Utils.getApp().getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Register soft input changed listener.
     *
     * @param window   The window.
     * @param listener The soft input changed listener.
     */
    public static void addSoftInputListener(@NonNull final Window window, @NonNull final OnSoftInputChangedListener listener) {
        // Clears the no-limits layout flag on the caller's window if it is set; removing the
        // listener later does not restore it.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        FrameLayout contentView = window.findViewById(android.R.id.content);

        // A one-element array lets the anonymous listener update its baseline. Starting from the
        // current height means a layout pass with an unchanged height does not notify.
        final int[] lastKeyboardHeight = {getKeyboardHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final int height = getKeyboardHeight(window);
                        if (lastKeyboardHeight[0] != height) {
                            listener.onSoftInputChanged(height);
                            lastKeyboardHeight[0] = height;
                        }
                    }
                };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        // The tag holds one listener, so a second add overwrites it and a later remove detaches
        // only the latest one.
        contentView.setTag(listenerTagKey, onGlobalLayoutListener);
    }

    private static int getNavigationBarHeight() {
        Resources resources = Utils.getApp().getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}));
        int height = 0;
        // getIdentifier returns 0 when no resource matches, which gives a height of 0 here.
        if (resourceId != 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * Return the height of keyboard.
     *
     * @param window The window.
     * @return the height of keyboard
     */
    public static int getKeyboardHeight(@NonNull final Window window) {
        View contentView = window.getDecorView();
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);

        screenBottom = Math.max(contentView.getBottom(), rect.bottom);
        int rectBottom = rect.bottom;
        int keyboardHeight = screenBottom - rectBottom;
        // Example: decor bottom 2000, frame bottom 1900, bars 100 plus 60 gives a gap of 100,
        // which is at most 160, so the offset becomes 100 and the method returns 0. If the
        // keyboard then moves the frame bottom to 1100, the gap is 900 and the method returns 800.
        if (keyboardHeight <= getNavigationBarHeight() + getStatusBarHeight()) {
            lastKeyboardOffset = keyboardHeight;
            return 0;
        }

        return keyboardHeight - lastKeyboardOffset;
    }

    /**
     * Remove soft input changed listener.
     *
     * @param window The window.
     */
    public static void removeSoftInputListener(@NonNull final Window window) {
        View contentView = window.findViewById(android.R.id.content);
        // A window without a content view is left untouched.
        if (contentView == null) return;
        Object tag = contentView.getTag(listenerTagKey);
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            // Below API 16 the listener stays attached; the tag is not cleared in either case.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(((ViewTreeObserver.OnGlobalLayoutListener) tag));
            }
        }
    }
}
