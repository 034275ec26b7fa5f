/*
 * Formats one log line and writes it through android.util.Log at the given priority. The line is
 * optionally prefixed with the thread name and followed by stack frames, all shaped by
 * LogFormatConfig.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.Nullable;

/** Writes AppLogger lines to logcat in the format of its LogFormatConfig; subclasses decide what is loggable. */
public class ConsoleLogAdapter {
    private final LogFormatConfig config;

    public ConsoleLogAdapter(LogFormatConfig config) {
        this.config = config;
    }

    public boolean isLoggable(int priority, @Nullable String message) {
        return true;
    }

    public void log(int priority, @Nullable String tag, String message) {
        StringBuilder line = new StringBuilder();
        if (config.threadInfoEnabled) line.append('[').append(Thread.currentThread().getName()).append("] ");
        line.append(message);
        StackTraceElement[] trace = new Throwable().getStackTrace();
        // Frames are read from a new Throwable created inside log, starting at methodOffset. The
        // loop stops after methodCount frames or at the end of the trace. With offset 2 and count
        // 3, frames 2 to 4 are printed.
        for (int i = 0; i < config.methodCount && config.methodOffset + i < trace.length; i++) {
            line.append("\n    at ").append(trace[config.methodOffset + i]);
        }
        // A null or empty tag falls back to the config tag. If that is also null or empty, "App"
        // is used.
        String finalTag = tag == null || tag.isEmpty() ? config.tag : tag;
        Log.println(priority, finalTag == null || finalTag.isEmpty() ? "App" : finalTag, line.toString());
    }
}
