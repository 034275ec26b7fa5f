package unnamed;

import android.util.Log;

/** Error lines (with the stack trace) to AppLogger. */
public final class Logger {
    private Logger() {
    }

    public static void error(String tag, Throwable e) {
        AppLogger.log(Log.ERROR, tag, Log.getStackTraceString(e));
    }
}
