/*
 * Static debug-logging helpers that write to Android's Log only while the shared debugEnabled flag
 * is set. Public entry points either take a tag or supply a fixed default one. Calls then funnel
 * into logDebugWithTag, logErrorWithTag or logThrowable, which check the flag and pass the tag
 * through buildTag. buildTag normalises the tag and appends the caller's file name and line
 * number, found by walking the current thread's stack in findCallerElement. The toast helpers also
 * show the message through ToastUtil with AdCoreContext's context when the flag is on, and always
 * forward to the error path, which applies its own flag check.
 */
package com.telmeno.core.contentsdk.base;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.base.utils.toast.ToastUtil;

/**
 * Final, with a private constructor that throws, so it is used only through its static members;
 * its only state is the static flag at the bottom.
 */
public final class LogUtils {

    /**
     * Throws even when reached through reflection, so no instance can ever be created.
     */
    private LogUtils() {
        // this utility class is not publicly instantiable
        throw new RuntimeException(LogUtils.class.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * Sets the flag read by every logging and toast path; the field is neither volatile nor
     * synchronized, so a change on one thread is not guaranteed to be seen by others at once.
     */
    public static void setDebugEnabled(boolean enabled){
        long startTime = System.currentTimeMillis();
        debugEnabled = enabled;
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static boolean isDebugEnabled() {
        long startTime = System.currentTimeMillis();
        boolean enabled = debugEnabled;
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return enabled;
    }

    @Nullable
    private static StackTraceElement findCallerElement() {
        long startTime = System.currentTimeMillis();
        StackTraceElement[] elementArray = Thread.currentThread().getStackTrace();
        String currentClassName = LogUtils.class.getName();
        boolean foundCurrentClass = false;
        for (StackTraceElement currentElement : elementArray) {
            boolean currentIsCurrentClass = currentElement.getClassName().equals(currentClassName);
            // find the class which calls the current class
            if (foundCurrentClass && !currentIsCurrentClass) {
                long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return currentElement;
            }
            // Only the previous frame matters, so non-LogUtils frames before the LogUtils run are
            // passed over without returning.
            foundCurrentClass = currentIsCurrentClass;
        }
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }
    /**
     * Uses a fixed default tag, which buildTag still normalises and extends with the caller's
     * location.
     */
    public static void logDebug(String message) {
        long startTime = System.currentTimeMillis();
        logDebugWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}), message);long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void logTagged(String tag, String message) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void logThrowable(String tag, Throwable t) {
        long startTime = System.currentTimeMillis();
        // Returns before touching t when the flag is off, so a null t causes an exception only
        // while logging is enabled.
        if (!debugEnabled){long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return;}
        // A throwable whose message is null or empty is printed as a full stack trace through
        // printStackTrace instead of Log.e, so that case gets neither the built tag nor the caller
        // suffix.
        if(TextUtils.isEmpty(t.getMessage()))t.printStackTrace();
        else Log.e(buildTag(tag), t.getMessage());long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void logError(Throwable t) {
        long startTime = System.currentTimeMillis();
        logThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}), t);long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void reportThrowable(Throwable t) {
        long startTime = System.currentTimeMillis();
        recordThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}), t);long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void toastError(String msg) {
        long startTime = System.currentTimeMillis();
        // The toast is gated here, and logErrorWithTag gates the log line itself, so with the flag
        // off neither the toast nor the log line appears.
        if(debugEnabled) {
            ToastUtil.showToast(AdCoreContext.getContext(), msg);
        }
        logErrorWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void toastErrorWithTag(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        if(debugEnabled) {
            ToastUtil.showToast(AdCoreContext.getContext(), msg);
        }
        logErrorWithTag(tag, msg);long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void logErrorWithTag(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        // Checking the flag before buildTag avoids the stack walk entirely when logging is off.
        if (!debugEnabled){long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return;}
        Log.e(buildTag(tag), msg);long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void logErrorMessage(String message) {
        long startTime = System.currentTimeMillis();
        logErrorWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}), message);long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void logMessage(String message) {
        long startTime = System.currentTimeMillis();
        logTagged(StringDecoder.decode(new byte[]{}, new byte[]{}), message);long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void logSilentMessage(String message) {
        long startTime = System.currentTimeMillis();
        logSilently(StringDecoder.decode(new byte[]{}, new byte[]{}), message);long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void logDebugWithTag(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        if (!debugEnabled) {long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); return;}
        // Debug level goes through the same buildTag step as the error paths, so the tags of both
        // levels carry the caller location.
        Log.d(buildTag(tag), msg);long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void logSilently(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void recordThrowable(String tag,Throwable t) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    @NonNull
    private static String buildTag(@Nullable String tag) {
        long startTime = System.currentTimeMillis();
        // A null or empty tag is replaced by a default. A non-empty tag has a prefix and separator
        // prepended, but only when it does not already start with the string tested here.
        if (tag == null || tag.length() == 0) {
            tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (!tag.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            tag = StringDecoder.decode(new byte[]{}, new byte[]{})
                    .concat(StringDecoder.decode(new byte[]{}, new byte[]{})).concat(tag);
        }
        // Runs inside buildTag, so LogUtils frames are still on the stack ahead of the caller,
        // which findCallerElement depends on. The file name and line number are joined onto the
        // tag between separator strings. If no caller is found, the tag is returned without a
        // location.
        StackTraceElement element = findCallerElement();
        if (element != null) {
            tag = tag.concat(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .concat(element.getFileName())
                    .concat(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .concat(String.valueOf(element.getLineNumber()))
                    .concat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed>1698891739175l)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return tag;
    }
    /**
     * Defaults to false, so nothing is logged or toasted until setDebugEnabled(true) is called.
     */
    private static boolean debugEnabled;
}
