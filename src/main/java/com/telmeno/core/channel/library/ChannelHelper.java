package com.telmeno.core.channel.library;

import android.content.Context;
import android.text.TextUtils;

import java.util.zip.ZipFile;

/**
 * Reads the channel written into the installed APK's zip comment by the channel packer; "" when there is none.
 * ChannelReader falls back to the channel marker entry when this finds nothing.
 */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    public static String getChannel(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        if (TextUtils.isEmpty(apkPath)) {
            return "";
        }
        try (ZipFile apk = new ZipFile(apkPath)) {
            String comment = apk.getComment();
            return comment == null ? "" : comment.trim();
        } catch (Exception e) {
            return "";
        }
    }
}
