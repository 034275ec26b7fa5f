/*
 * Adds, or reuses, one tagged full-width view at the top of the window's decor; callers then
 * toggle its visibility and set its background colour.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Colours the status bar area of a translucent-status window with a view of status-bar height over the content. */
public class StatusBarTintManager {
    private final View tintView;

    public StatusBarTintManager(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The class object is the tag, so a second manager for the same activity finds and shares
        // the first one's view instead of stacking another.
        View existing = decor.findViewWithTag(StatusBarTintManager.class);
        if (existing != null) {
            tintView = existing;
        } else {
            tintView = new View(activity);
            tintView.setTag(StatusBarTintManager.class);
            // Starts hidden; nothing shows until setStatusBarTintEnabled(true).
            tintView.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight(activity.getResources()), Gravity.TOP);
            decor.addView(tintView, params);
        }
    }

    private static int statusBarHeight(Resources res) {
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Falls back to 0 when the system dimension is not found, which gives a zero-height view.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        tintView.setBackgroundColor(color);
    }

    public void applyTintColor(int color) {
        setStatusBarTintColor(color);
    }
}
