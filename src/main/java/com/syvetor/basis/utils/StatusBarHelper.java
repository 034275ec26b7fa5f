/*
 * Hides the status bar of an activity in two ways at once: the window's fullscreen flag and the
 * decor view's fullscreen UI flag.
 */
package com.syvetor.basis.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/** Full-screen pages: no status bar. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    @SuppressWarnings("deprecation")
    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decor = activity.getWindow().getDecorView();
        // ORs onto the current flags so that flags set elsewhere, such as layout flags, are not
        // cleared.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
