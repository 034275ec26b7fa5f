/*
 * Static pass-throughs to LogUtils: d, debugChunked and log all use its chunked debug call, while
 * info and error go to the matching methods, so the three debug names behave alike.
 */
package unnamed;

/** Log calls of the ad loaders (over {@link LogUtils}). */
public final class AdLog {
    private AdLog() {
    }

    public static void d(String tag, String message) {
        LogUtils.debugChunked(tag, message);
    }

    public static void debugChunked(String tag, String message) {
        LogUtils.debugChunked(tag, message);
    }

    public static void info(String tag, String message) {
        LogUtils.info(tag, message);
    }

    public static void error(String tag, String message) {
        LogUtils.error(tag, message);
    }

    public static void log(String tag, String message) {
        LogUtils.debugChunked(tag, message);
    }
}
