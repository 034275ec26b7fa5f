/*
 * Adapter that exposes StatusBarTintManager's enable and colour setters under shorter names; each
 * method only forwards to the inherited one.
 */
package unnamed;

import android.app.Activity;

/** StatusBarTintManager under the names StatusBarUtils calls. */
public class StatusBarTintHelper extends StatusBarTintManager {
    public StatusBarTintHelper(Activity activity) {
        super(activity);
    }

    public void setTintEnabled(boolean enabled) {
        setStatusBarTintEnabled(enabled);
    }

    public void setTintColor(int color) {
        setStatusBarTintColor(color);
    }
}
