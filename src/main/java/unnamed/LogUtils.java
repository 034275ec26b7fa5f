/*
 * Wraps Android logcat output behind one static switch and a per-tag filter. Every logging method
 * that writes goes through isLoggable first and then buildTag, so nothing is written, and nothing
 * is saved to file, until setEnabled(true) is called and LogTagFilter lets the tag pass. The info,
 * debug and verbose variants split long text into 4000-character pieces. The info and error paths
 * can also append the message to CommonConstants.Paths.LOG_FILE_PATH through ByteUtils. The batch
 * helpers call the single-message methods several times, so each of their lines is filtered on its
 * own.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.common.CommonConstants;
import com.telmeno.core.base.log.LogTagFilter;
import com.telmeno.core.base.utils.ByteUtils;

public class LogUtils {

    public static final int MAX_CHUNK_COUNT = 4;
    public static final int MAX_CHUNK_LENGTH = 4000;
    /**
     * buildTag tests incoming tags against this value so that a tag which already starts with it
     * is not prefixed again.
     */
    private static final String tagPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Starts false, so logging stays off until setEnabled(true), and isLoggable rejects every tag
     * while it is false.
     */
    private static boolean enabled = false;

    /**
     * Writes at warn level without chunking; a null content is dropped silently even when the tag
     * is loggable.
     */
    public static void warn(String tag, String content) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String tagResult = buildTag(tag);
            if (content != null) {
                Log.w(tagResult, content);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes isSave as false, so this path only chunks to logcat and never touches the log file.
     */
    public static void info(String tag, String content) {
        long startTime = System.currentTimeMillis();
        infoWithOptionalSave(tag, content, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports only the global switch; a true result does not mean a given tag passes LogTagFilter.
     */
    public static boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * With isSave true, the file gets the message only when the tag is loggable, so turning
     * logging off also stops the file writes.
     */
    public static void infoWithOptionalSave(String tag, String content, boolean isSave) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String tagResult = buildTag(tag);
            if (content != null) {
                // The chunking loop below reassigns content, so the untouched text is kept here
                // for the file line.
                String fullContent = content;
                // Long messages are logged in 4000-character pieces, at most five, before the rest
                if (content.length() > 4000) {
                    int i = 0;
                    // For 9,000 characters this logs 4000, then 4000, and the final call logs the
                    // last 1,000. For 25,000 the loop stops once i reaches 5, after 20,000, and
                    // the final call logs the remaining 5,000 in one piece.
                    while (content.length() > 4000 && i <= 4) {
                        int length = 4000;
                        Log.i(tagResult, content.substring(0, length));
                        content = content.substring(length);
                        i++;
                    }
                }
                Log.i(tagResult, content);
                if (isSave) {
                    // Runs after the logcat output and appends the tag, the whole message and a
                    // CRLF ending as one line.
                    ByteUtils.appendToFile(CommonConstants.Paths.LOG_FILE_PATH, StringDecoder.decode(new byte[]{}, new byte[]{}) + tagResult + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullContent + "\r\n");
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Content is checked for null before the throwable is used, so a null message also drops the
     * stack trace.
     */
    public static void debugWithThrowable(String tag, String content, Throwable tr) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String tagResult = buildTag(tag);
            if (content != null) {
                Log.d(tagResult, content, tr);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes five separate warn calls, and only the middle one carries the content. A null content
     * is still logged, because Java string concatenation turns it into the text null.
     */
    public static void warnMultiple(String tag, String content) {
        long startTime = System.currentTimeMillis();
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same splitting as debugChunked, but i <= 8 allows nine 4000-character pieces (36,000
     * characters) before the remainder is logged in one call.
     */
    public static void debugLong(String tag, String content) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String tagResult = buildTag(tag);
            if (content != null) {
                if (content.length() > 4000) {
                    int i = 0;
                    while (content.length() > 4000 && i <= 8) {
                        int length = 4000;
                        Log.d(tagResult, content.substring(0, length));
                        content = content.substring(length);
                        i++;
                    }
                }
                Log.d(tagResult, content);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Verbose-level counterpart of the info chunking, with up to five pieces before the remainder.
     */
    public static void verboseChunked(String tag, String content) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String tagResult = buildTag(tag);
            if (content != null) {
                if (content.length() > 4000) {
                    int i = 0;
                    while (content.length() > 4000 && i <= 4) {
                        int length = 4000;
                        Log.v(tagResult, content.substring(0, length));
                        content = content.substring(length);
                        i++;
                    }
                }
                Log.v(tagResult, content);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Allows up to five 4000-character pieces, against nine in debugLong; the two methods differ
     * only in that limit.
     */
    public static void debugChunked(String tag, String content) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String tagResult = buildTag(tag);
            if (content != null) {
                if (content.length() > 4000) {
                    int i = 0;
                    while (content.length() > 4000 && i <= 4) {
                        int length = 4000;
                        Log.d(tagResult, content.substring(0, length));
                        content = content.substring(length);
                        i++;
                    }
                }
                Log.d(tagResult, content);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same five-call pattern as warnMultiple, but through info, so none of these lines is saved to
     * file.
     */
    public static void infoBatch(String tag, String content) {
        long startTime = System.currentTimeMillis();
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The throwable must not be null when the tag is loggable, since getMessage is called on it
     * unchecked.
     */
    public static void logThrowable(String tag, Throwable throwable) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String errorMessage = throwable.getMessage();
            if (errorMessage != null) {
                // error checks isLoggable again and adds the tag prefix, so the message appears
                // under the built tag.
                error(tag, errorMessage);
            } else {
                // With no message, the stack trace goes to standard error instead of a tagged
                // logcat entry.
                throwable.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a new FileLogWriter on each call and passes the tag on unchanged, including null.
     */
    public static FileLogWriter newTagLogger(@Nullable String tag) {
        long startTime = System.currentTimeMillis();
        FileLogWriter logger = new FileLogWriter(tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logger;
    }

    /**
     * Like info, this passes isSave as false and never writes to the log file.
     */
    public static void error(String tag, String content) {
        long startTime = System.currentTimeMillis();
        errorWithOptionalSave(tag, content, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike infoWithOptionalSave, the error text is sent to logcat in one call with no chunking.
     * The saved line uses the same layout as the info path.
     */
    public static void errorWithOptionalSave(String tag, String content, boolean isSave) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            String tagResult = buildTag(tag);
            if (content != null) {
                Log.e(tagResult, content);
                if (isSave) {
                    ByteUtils.appendToFile(CommonConstants.Paths.LOG_FILE_PATH, StringDecoder.decode(new byte[]{}, new byte[]{}) + tagResult + StringDecoder.decode(new byte[]{}, new byte[]{}) + content + "\r\n");
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Tags that already carry the prefix are used unchanged
    private static String buildTag(String tag) {
        long startTime = System.currentTimeMillis();
        // A null or empty tag gets a fixed default tag instead of a prefixed one.
        if (TextUtils.isEmpty(tag)) {
            String defaultTag = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733498L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultTag;
        } else if (tag.startsWith(tagPrefix)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733498L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tag;
        } else {
            // The prefix is produced by its own decode call here, not read from the tagPrefix
            // field.
            String prefixedTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733498L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return prefixedTag;
        }
    }

    private static boolean isLoggable(String tag) {
        long startTime = System.currentTimeMillis();
        // The flag is checked first, so LogTagFilter is never consulted while logging is off. The
        // filter sees the raw tag before any prefix is added.
        if (enabled) {
            boolean loggable = !LogTagFilter.getInstance().isFiltered(tag);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733498L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loggable;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Writes the static switch that gates every logging and file-saving method in this class.
     */
    public static void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        LogUtils.enabled = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733498L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
