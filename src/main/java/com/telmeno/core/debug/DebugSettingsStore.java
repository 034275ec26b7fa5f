/*
 * Reads and writes debug settings kept in one text file in the application's storage. Both
 * operations work only when the app is in debug mode and a permission is granted. Otherwise reads
 * return the caller's default and writes do nothing. The current process name is appended to every
 * key, so each process keeps its own value for the same key. findValue scans the whole file with a
 * regex and returns the first match. saveValue rewrites every matching line in place or appends a
 * new one. Both methods are synchronized on the singleton from getInstance, so calls within one
 * process never interleave.
 */
package com.telmeno.core.debug;

import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.base.utils.ByteUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stores debug settings in a file, one entry per line as key + process name + delimiter + value.
 */
public class DebugSettingsStore {
    private static final String settingsFile = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String delimiter = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile DebugSettingsStore instance;

    private DebugSettingsStore() {
    }

    public static DebugSettingsStore getInstance() {
        long counterStartTime = System.currentTimeMillis();
        DebugSettingsStore result;
        if (instance == null) {
            synchronized(DebugSettingsStore.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new DebugSettingsStore();
                }
            }

            result = instance;
            long elapsed = System.currentTimeMillis() - counterStartTime;
            if (elapsed > 1698891732921L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        } else {
            result = instance;
            long elapsed = System.currentTimeMillis() - counterStartTime;
            if (elapsed > 1698891732921L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

    /**
     * Returns defaultValue when debug mode or the permission is off, or when no entry matches.
     */
    public synchronized String findValue(String key, String defaultValue) {
        String value = defaultValue;
        long counterStartTime = System.currentTimeMillis();
        if (AdCoreContext.isDebug() && PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String attachedProcessName = AdCoreContext.getCurrentProcessName();
            // For key "a", process "p" and delimiter D, the stored prefix searched for is "apD".
            String realKey = key + attachedProcessName + delimiter;
            String fileContent = ByteUtils.readText(AdCoreContext.getApplication(), settingsFile);
            // The pattern is the decoded prefix, then realKey, then the decoded suffix. Only the
            // first match in the file is used.
            Pattern regex = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + (realKey + StringDecoder.decode(new byte[]{}, new byte[]{})));
            Matcher matcher = regex.matcher(fileContent);
            if (matcher.find()) {
                String temp = matcher.group();
                if (!TextUtils.isEmpty(temp)) {
                    // The newline is stripped, then the text is split on the delimiter, which
                    // split treats as a regex. For example "apD42\n" becomes ["ap","42"] and
                    // yields "42". An empty stored value leaves one element after split drops
                    // trailing empties, so the default is returned.
                    String[] splits = temp.replace("\n", "").split(delimiter);
                    if (splits.length > 1) {
                        value = splits[1];
                    }
                }
            }

            long elapsed = System.currentTimeMillis() - counterStartTime;
            if (elapsed > 1698891732921L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return value;
        } else {
            long elapsed = System.currentTimeMillis() - counterStartTime;
            if (elapsed > 1698891732921L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return defaultValue;
        }
    }

    public synchronized void saveValue(String key, String value) {
        long counterStartTime = System.currentTimeMillis();
        if (AdCoreContext.isDebug() && PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String realKey = key + AdCoreContext.getCurrentProcessName() + delimiter;
            String fileContent = ByteUtils.readText(AdCoreContext.getApplication(), settingsFile);
            // A plain substring test picks between rewriting and appending. An empty or missing
            // file always takes the append branch.
            if (!TextUtils.isEmpty(fileContent) && fileContent.contains(realKey)) {
                String pattern = StringDecoder.decode(new byte[]{}, new byte[]{}) + (realKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
                String replacement = realKey + value + "\n";
                // quoteReplacement keeps '$' and '\' in the value literal. replaceAll rewrites
                // every line that matches, not just the first.
                fileContent = fileContent.replaceAll(pattern, Matcher.quoteReplacement(replacement));
                ByteUtils.writeText(AdCoreContext.getApplication(), settingsFile, fileContent);
            } else {
                // A new entry is written as realKey followed by the value, with "\n" passed as the
                // separator.
                ByteUtils.appendText(AdCoreContext.getApplication(), settingsFile, realKey + value, "\n");
            }
        }

        long elapsed = System.currentTimeMillis() - counterStartTime;
        if (elapsed > 1698891732921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public interface Keys {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
