/*
 * Reads the build's channel from the "UMENG_CHANNEL" manifest meta-data. It returns "" when there
 * is no meta-data, no such key or the lookup fails.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** The market channel of this build: the manifest meta-data "UMENG_CHANNEL" ("" when absent). */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");
            // String.valueOf also covers numeric meta-data. For example, a value of 1001 becomes
            // "1001".
            return channel == null ? "" : String.valueOf(channel);
        } catch (Exception e) {
            return "";
        }
    }
}
