/*
 * Static helpers for Base64 and UTF-8 text, URL decoding, and reading, writing or appending text
 * files. The file helpers report trouble through a boolean result, a null or 0 result, or a write
 * that is silently skipped; none of them throws an IOException.
 */
package com.telmeno.core.base.utils;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Byte, text-file and encoding helpers of the core layer. Files given by name live in the app's files dir. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** Base64 (no wrap) of the bytes; null stays null. */
    public static byte[] encode(byte[] data) {
        return data == null ? null : Base64.encode(data, Base64.NO_WRAP);
    }

    public static String bytesToString(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public static String urlDecode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // Malformed escapes, such as a lone "%", make decode throw IllegalArgumentException,
            // and the input is then returned unchanged.
            return text;
        }
    }

    public static long getFileSize(File file) {
        // A null or missing file reads as size 0, the same as an empty file.
        return file != null && file.exists() ? file.length() : 0;
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // True when the file is gone afterwards, including when it never existed; false only when
        // delete fails.
        return !file.exists() || file.delete();
    }

    public static boolean prepareDirectory(String path) {
        File dir = new File(path);
        // True when the directory already exists or was created along with its parents; false when
        // the path is a plain file or creation fails.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static void appendToFile(String path, String text) {
        File file = new File(path);
        // Creates any missing parent directories first; a failed mkdirs is not checked and only
        // shows up as a skipped write.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        write(file, text, true);
    }

    public static String readText(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the file in 4 KB chunks into memory.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decodes all the bytes at once, so multi-byte UTF-8 characters that span chunk
            // boundaries come out intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public static void writeText(Context context, String fileName, String text) {
        write(new File(context.getFilesDir(), fileName), text, false);
    }

    public static void appendText(Context context, String fileName, String text, String separator) {
        // The separator goes after the text: two calls with "a" and "\n" leave "a\na\n".
        write(new File(context.getFilesDir(), fileName), text + separator, true);
    }

    /**
     * Truncates the file when append is false and adds at its end when append is true; an
     * IOException is swallowed and never reaches the caller.
     */
    private static void write(File file, String text, boolean append) {
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // the caller keeps going without the file
        }
    }
}
