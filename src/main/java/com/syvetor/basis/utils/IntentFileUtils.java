/*
 * Builds Uris and fills Intents so that another app can open a local file. On API 24 and above the
 * Uri comes from FileProvider, and the Intent gets read and, optionally, write grant flags. Below
 * API 24 a plain file Uri is used and no flags are added. getFileUri together with
 * setDataAndTypeWithFlags does the same work as setFileIntentData, split into two steps.
 * createFileAtPath makes sure a file exists before a Uri is built for it.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.syvetor.vipgift.StringDecoder;

import java.io.File;

/**
 * Android 7.0（API 24）及以上，直接把 file:// 的 Uri 暴露给其他应用会出现 FileUriExposedException，
 * 因此这里通过 FileProvider 生成 Uri，并给 Intent 加上读写 Uri 的权限。
 * */
public class IntentFileUtils {

    /**
     * Private so the class is only used through its static methods.
     */
    private IntentFileUtils() {
    }

    /**
     * The Uri is used as given, so on API 24 and above it should come from getFileUri or
     * getFileProviderUri; a plain file Uri would get grant flags but still be exposed.
     */
    public static void setDataAndTypeWithFlags(Intent intent, String mimetype, Uri uri, boolean writeable) {
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writeable) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        intent.setDataAndType(uri, mimetype);
    }


    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return getFileProviderUri(context, file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * Adds only the grant flags, for Intents whose data is set elsewhere. On API levels below 24
     * the Intent is left unchanged.
     */
    public static void addUriGrantFlags(Intent intent, boolean writeable) {
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writeable) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }


    public static void setFileIntentData(Context context, Intent intent, String filetype, File file, boolean writeable) {
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setDataAndType(getFileProviderUri(context, file),
                    filetype);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writeable) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file),
                    filetype);
        }

    }

    /**
     * The authority is the app's package name plus a decoded suffix, and it must match a provider
     * declared in the manifest. FileProvider throws IllegalArgumentException when the file lies
     * outside that provider's configured paths. This method applies no API level check.
     */
    public static Uri getFileProviderUri(Context context, File file) {
        return FileProvider.getUriForFile(context,
                context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
    }

    /**
     * Joins path and name with the platform separator. An existing file is returned unchanged.
     * Creation errors are only printed, so the returned File may not exist.
     */
    public static File createFileAtPath(String path, String fileName) {
        File file = new File(path + File.separator + fileName);
        if (!file.exists()) {
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
