package unnamed;

/** Log call of the CSJ draw feed loader (over {@link LogUtils}). */
public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String tag, String message) {
        LogUtils.debugChunked(tag, message);
    }
}
