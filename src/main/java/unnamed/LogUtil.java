/*
 * Forwards messages to AppLogger at info, warn or debug level, and splits long debug text into
 * pieces.
 */
package unnamed;

import android.util.Log;

/** Info/warn/debug lines to AppLogger; debugChunked splits long text into logcat-sized pieces. */
public final class LogUtil {
    private static final int CHUNK = 3000;

    private LogUtil() {
    }

    public static void info(String tag, String message) {
        AppLogger.log(Log.INFO, tag, message);
    }

    public static void warn(String tag, String message) {
        AppLogger.log(Log.WARN, tag, message);
    }

    public static void debugChunked(String tag, String message) {
        if (message == null) return;
        // Example: 7000 characters log as pieces of 3000, 3000 and 1000. Empty text logs nothing,
        // and null returns before the loop.
        for (int start = 0; start < message.length(); start += CHUNK) {
            AppLogger.log(Log.DEBUG, tag, message.substring(start, Math.min(message.length(), start + CHUNK)));
        }
    }
}
