/*
 * Launches another installed app through its launcher intent. It returns false, starting nothing,
 * when the package has no launch intent.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.Intent;

/** Starts another installed app. */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static boolean launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) return false;
        // NEW_TASK lets a non-activity context start the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
