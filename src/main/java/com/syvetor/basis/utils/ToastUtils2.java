/*
 * Shows short toasts by handing the work to MainThreadPoster, building each toast from the
 * context's application context. show, showTip and showSuccess all go through showToast, which
 * drops a null context before posting.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.widget.Toast;

/** Toasts shown on the main thread (from any thread). */
public final class ToastUtils2 {
    private ToastUtils2() {
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    public static void showToast(Context context, CharSequence text) {
        if (context == null) return;
        // The toast is made inside the runnable, so building and showing both happen where the
        // poster runs it.
        unnamed.MainThreadPoster.post(() -> makeToast(context, text, Toast.LENGTH_SHORT).show(), true);
    }

    public static void show(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void showTip(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void showSuccess(Context context, CharSequence text) {
        showToast(context, text);
    }
}
