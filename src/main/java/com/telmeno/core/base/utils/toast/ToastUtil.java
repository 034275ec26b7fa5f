/*
 * Shows toasts from any thread. Calls already on the main thread show the toast at once, and calls
 * from other threads post it to a Handler on the main looper. A null context or a null text is
 * ignored.
 */
package com.telmeno.core.base.utils.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Toasts of the core layer, shown on the main thread. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        // Uses the application context, so the toast does not hold on to the caller's activity.
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    public static void showToast(Context context, String text) {
        show(context, text, false);
    }

    public static void show(Context context, String text, boolean longDuration) {
        if (context == null || text == null) {
            return;
        }
        Runnable show = () -> makeText(context, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        // Toasts are made and shown on the main thread; posting there lets background threads call
        // this method.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
