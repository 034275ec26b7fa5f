/*
 * Both methods use the tag "CrashReport" when the tag is null or empty, and print a null message
 * as "null".
 */
package com.syvetor.basis.crashreport;

import android.util.Log;

/** Log lines of the crash-report module. */
final class CrashLogger {
    private CrashLogger() {
    }

    static void log(String tag, String message) {
        Log.d(tag == null || tag.isEmpty() ? "CrashReport" : tag, String.valueOf(message));
    }

    static void logError(String tag, String message, Throwable e) {
        Log.e(tag == null || tag.isEmpty() ? "CrashReport" : tag, String.valueOf(message), e);
    }
}
