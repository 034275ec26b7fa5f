/*
 * Resolves the app's distribution channel as a numeric string and caches it in a static field.
 * getChannel first returns the cached value, then asks ChannelHelper, and only if that yields
 * nothing scans the installed APK's zip entries through findChannelEntry for a name starting with
 * a decoded prefix. The matched entry name is split on a decoded separator, and its second piece
 * is kept only if it parses as an int. zipEntryName records whether the scan has already run, so
 * later calls skip reopening the APK.
 */
package com.telmeno.core.channel.library;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.LogDog;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {

    private static final String tag;
    /**
     * Public cache of the last result; while it is empty, each getChannel call resolves the
     * channel again.
     */
    public static String channel;
    /**
     * Null means the APK has not been scanned yet; after a scan it holds the matched entry name or
     * the empty string, so a missing marker is not searched for twice.
     */
    private static String zipEntryName;

    static {
        tag = LogDog.decrypt(new byte[]{},
                new byte[]{});
    }

    // Looks for a channel marker entry inside the installed APK
    private static synchronized void findChannelEntry(Context context) {
        long start = System.currentTimeMillis();
        String prefix = LogDog.decrypt(new byte[]{},
                new byte[]{});
        ZipFile zipFile = null;
        String apkPath = context.getApplicationInfo().sourceDir;
        try {
            zipFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            // Every entry is checked without breaking early, so when several names share the
            // prefix the last one enumerated wins.
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (name.startsWith(prefix)) {
                    zipEntryName = name;
                }
            }
        } catch (IOException e) {
            // An unreadable APK is only logged; the finally block still sets zipEntryName to
            // empty.
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            // Setting an empty name here marks the scan as done even after an IO failure.
            if (zipEntryName == null) {
                zipEntryName = "";
            }
            // Elapsed time is printed only when it exceeds the fixed threshold; this never changes
            // the result.
            long cost = System.currentTimeMillis() - start;
            if (cost > 1698891732879L) {
                System.out.println(cost + LogDog.decrypt(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    public static String getChannel(Context context) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(channel)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1698891732879L) {
                System.out.println(cost + LogDog.decrypt(new byte[]{},
                        new byte[]{}));
            }
            return channel;
        } else {
            channel = com.telmeno.core.channel.library.ChannelHelper.getChannel(context);
            if (TextUtils.isEmpty(channel)) {
                // Only the first unresolved call opens the APK; later calls reuse the stored entry
                // name, even if it is empty.
                if (zipEntryName == null) {
                    findChannelEntry(context);
                }
                // An empty name or one without the separator yields fewer than two pieces, which
                // leaves the channel empty; a name split into a prefix and 123 gives 123 from
                // token[1].
                String[] token = zipEntryName.split(LogDog.decrypt(new byte[]{},
                        new byte[]{}));
                channel = "";
                if (token.length >= 2) {
                    channel = token[1];
                }
                // Only numeric channels are accepted
                try {
                    // parseInt rejects letters and values outside the int range, so a channel like
                    // 12a or 99999999999 becomes empty, while 007 passes unchanged.
                    Integer.parseInt(channel);
                } catch (Exception ex) {
                    channel = "";
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1698891732879L) {
            System.out.println(cost + LogDog.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return channel;
    }
}
