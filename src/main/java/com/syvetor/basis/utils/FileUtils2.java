/*
 * Offers static helpers that write strings, bytes and bitmaps to files, read files, assets and
 * possibly gzipped byte arrays into strings, and delete files and directory trees. Writers first
 * call createFileWithParents so that missing parent directories exist, and every stream is closed
 * through closeQuietly in a finally block. Errors are printed and turned into false, null or
 * partial text rather than thrown. deleteFile and deleteDirectoryContents call each other to walk
 * a directory tree. Readers join lines with no separator between them.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class FileUtils2 {
    /**
     * str is the target path, str2 the text and z the append flag. An empty path or empty text
     * returns false without touching the disk. The result of createFileWithParents is ignored
     * here; FileWriter itself creates or opens the file, so the earlier call only has to supply
     * the parent directories.
     */
    public static boolean writeStringToFile(String str, String str2, boolean z) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            FileWriter fileWriter = null;
            try {
                createFileWithParents(str);
                fileWriter = new FileWriter(str, z);
                fileWriter.write(str2);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                closeQuietly(fileWriter);
            }
        }
        return false;
    }

    /**
     * Callers must pass at least two bytes: a null or shorter array throws outside the try and
     * reaches the caller. For gzip input the bytes 0x1f, 0x8b give 139 from the low byte and
     * 0x1f00 (7936) from the shifted high byte, which OR to 8075. Any other prefix is read as
     * plain text. An exception stops the read, and the text gathered so far is returned.
     */
    public static String gunzipToString(byte[] bArr) {
        boolean z = false;
        // 0x1f8b is the GZIP magic header
        short s = (short) (((short) (bArr[1] & 255)) | ((short) (bArr[0] << 8)));
        if (s == (short) 8075) {
            z = true;
        }
        InputStream inputStream = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
            if (z) {
                inputStream = new GZIPInputStream(byteArrayInputStream);
            } else {
                inputStream = byteArrayInputStream;
            }
            // The charset name comes from the decoder, and the buffer holds 1000 chars. readLine
            // drops line terminators, so the result is all lines joined with nothing in between.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decode(new byte[]{}, new byte[]{})), 1000);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine);
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputStream);
        }
        return stringBuilder.toString();
    }

    /**
     * Makes sure the parent directories and the file exist, leaving an existing file's content
     * alone. A path with no parent part makes getParentFile return null. The resulting exception
     * is caught, so such a path, like any other failure, yields null.
     */
    public static File createFileWithParents(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            File file = new File(str);
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for a null context or empty asset name. Otherwise the asset is read with the
     * platform default charset, lines are joined without separators, and on error the text read so
     * far is returned.
     */
    public static String readAssetAsString(Context context, String str) {
        if (context == null || TextUtils.isEmpty(str)) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;
        try {
            reader = new InputStreamReader(context.getResources().getAssets().open(str));
            bufferedReader = new BufferedReader(reader);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(reader);
            closeQuietly(bufferedReader);
        }
        return stringBuilder.toString();
    }

    /**
     * Clears the contents first, since File.delete only removes empty directories, then deletes
     * the path itself. For a plain file deleteDirectoryContents just returns false, so this also
     * deletes single files.
     */
    public static void deleteFile(String str) {
        try {
            deleteDirectoryContents(str);
            new File(str).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for null bytes or an empty path. If createFileWithParents returns null, the
     * FileOutputStream constructor throws, which is caught, so that case also yields false. z
     * selects appending instead of overwriting.
     */
    public static boolean writeBytesToFile(byte[] bArr, String str, boolean z) {
        if (bArr != null) {
            if (!TextUtils.isEmpty(str)) {
                FileOutputStream fileOutputStream = null;
                try {
                    File createFileWithParents = createFileWithParents(str);
                    fileOutputStream = new FileOutputStream(createFileWithParents, z);
                    fileOutputStream.write(bArr);
                    fileOutputStream.flush();
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                } finally {
                    closeQuietly(fileOutputStream);
                }
            }
        }
        return false;
    }

    /**
     * Returns false when the path is missing or is not a directory. Otherwise it returns true only
     * if at least one subdirectory was found, since deleted plain files do not set the flag.
     */
    public static boolean deleteDirectoryContents(String str) {
        File file = new File(str);
        if (!file.exists()) {
            return false;
        }
        if (!file.isDirectory()) {
            return false;
        }
        boolean z = false;
        for (String str2 : file.list()) {
            File file2;
            // Checks for a trailing separator so the child path never gets a doubled separator.
            // For example, "a/" plus "b" becomes "a/b", and "a" plus "b" becomes "a" + separator +
            // "b".
            if (str.endsWith(File.separator)) {
                file2 = new File(str+ str2);
            } else {
                file2 = new File(str + File.separator + str2);
            }
            if (file2.isFile()) {
                file2.delete();
            }
            // Subdirectories are emptied recursively and then removed through deleteFile, which
            // clears them again before its own delete.
            if (file2.isDirectory()) {
                deleteDirectoryContents(str+StringDecoder.decode(new byte[]{}, new byte[]{})+str2);
                deleteFile(str+StringDecoder.decode(new byte[]{}, new byte[]{})+str2);
                z = true;
            }
        }
        return z;
    }

    /**
     * A null or recycled bitmap, an empty path or a null format returns false. The file is
     * overwritten, not appended to. Quality 100 is the highest value compress accepts and is
     * ignored by lossless formats. The result is whatever compress reported, or false if an
     * exception occurred.
     */
    public static boolean saveBitmap(Bitmap bitmap, String str, Bitmap.CompressFormat compressFormat) {
        if (bitmap != null && !bitmap.isRecycled()) {
            if (!TextUtils.isEmpty(str)) {
                if (compressFormat != null) {
                    boolean compress = false;
                    FileOutputStream fileOutputStream = null;
                    try {
                        createFileWithParents(str);
                        fileOutputStream = new FileOutputStream(str);
                        compress = bitmap.compress(compressFormat, 100, fileOutputStream);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        closeQuietly(fileOutputStream);
                    }
                    return compress;
                }
            }
        }
        return false;
    }

    /**
     * Closes a resource if it is non-null, and prints rather than rethrows any exception so that
     * cleanup in finally blocks never hides the earlier result.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null for an empty or missing path, and otherwise reads the file like
     * readAssetAsString. On error the text read so far is returned.
     */
    public static String readFileToString(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        File file = new File(str);
        if (!file.exists()) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;
        try {
            reader = new InputStreamReader(new FileInputStream(file));
            bufferedReader = new BufferedReader(reader);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both wrappers are closed; closing the BufferedReader after its inner reader has
            // already been closed has no further effect.
            closeQuietly(reader);
            closeQuietly(bufferedReader);
        }
        return stringBuilder.toString();
    }
}
