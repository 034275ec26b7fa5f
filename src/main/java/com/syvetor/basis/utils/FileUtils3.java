/*
 * Static helpers that save bitmaps to shared or app storage, append lines to text files, read
 * files back, measure and delete files and directory trees, and pick a cache directory. The
 * methods keep no shared state, and each call works only on the paths and objects passed in.
 * Several build on one another: appendLog goes through writeLine, getFileSize and calculateSize
 * call each other to total a tree, and deleteDir uses deleteFile for plain files and itself for
 * subdirectories. Most I/O failures are caught and printed or logged rather than thrown, so
 * callers see them only where a method returns a boolean, a null or an empty string.
 */
package com.syvetor.basis.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvetor.vipgift.StringDecoder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * 文件操作类
 */

public class FileUtils3 {

    /*
    保存图片到本地
     */
    public static void  saveBitmap(Context context, Bitmap bitmap, boolean showToast, String fileName,Bitmap.CompressFormat format) {
        // Nothing is written unless the permission named by the decoded string is granted;
        // otherwise only the short toast at the end is shown.
        if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // API 29 and up write through MediaStore, so no file path is built. Older releases
            // write a file directly under external storage and then register it.
            if (Build.VERSION.SDK_INT >= 29) {
                // The resolver comes from AppContextHolder, while toasts still use the passed
                // context.
                ContentResolver contentResolver = AppContextHolder.getContext().getContentResolver();
                ContentValues contentValues = new ContentValues();
                // type is one of two decoded strings, picked by whether format is PNG. It is
                // joined onto both the name and the second value below, so both follow the chosen
                // format.
                String type = format == Bitmap.CompressFormat.PNG ? StringDecoder.decode(new byte[]{}, new byte[]{}):StringDecoder.decode(new byte[]{}, new byte[]{});
                contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
                contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
                contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
                contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES);
                // insert creates the media row and returns its Uri, or null when no row could be
                // made, which leads to the other toast.
                Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (uri != null) {
                    // try-with-resources closes the stream even if compress throws. IOException is
                    // swallowed, so a failed write shows no toast, and in this branch the success
                    // toast does not depend on showToast.
                    try (OutputStream fos = contentResolver.openOutputStream(uri)) {
                        if (fos != null) {
                            // Quality 100 is passed; PNG is lossless and ignores the quality
                            // value.
                            bitmap.compress(format, 100, fos);
                            ToastUtils2.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } catch (IOException ignored) {
                    }
                } else {
                    ToastUtils2.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // Default path is the external storage root, a decoded folder, fileName and a
                // decoded suffix; the suffix is the same whatever format is passed.
                String path = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName + StringDecoder.decode(new byte[]{}, new byte[]{});
                String brand = Build.BRAND;
                // Two device brands, matched exactly and case-sensitively against Build.BRAND, get
                // their own folder in place of the default.
                if (brand.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    path = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                if (brand.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    path = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName + StringDecoder.decode(new byte[]{}, new byte[]{});

                }
                File file = new File(path);
                try {
                    // Parent directories and the empty file are made first so the stream below has
                    // a target; errors here are only printed.
                    File dir = file.getParentFile();
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // A FileNotFoundException here ends the method early, so no media registration
                    // or broadcast follows.
                    FileOutputStream fos = new FileOutputStream(file);
                    boolean flag = bitmap.compress(format, 100, fos);
                    try {
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The toast needs both a successful compress and showToast set to true.
                    if (flag && showToast) {
                        ToastUtils2.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                }

                try {
                    // Registers the written file with the media store by its absolute path plus a
                    // second decoded key and value; any failure is only printed.
                    ContentValues values = new ContentValues();
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getAbsolutePath());
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Sends a broadcast whose action is a decoded string and whose data is a file Uri
                // for the saved image.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.fromFile(new File(file.getPath())));
                context.sendBroadcast(intent);
            }
        } else {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将内容写入到文件
     */
    public static void writeLine(String filePath, String localLine) {
        File fileSet = new File(filePath);
        // If creating the file fails, the failure is logged and the write below is still tried.
        if (!fileSet.exists()) {
            try {
                fileSet.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        BufferedWriter bw = null;
        try {
            // The second argument true opens the file in append mode, so existing content is kept
            // and the line goes at the end. The writer uses the platform default charset.
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileSet, true)));
            bw.write(localLine, 0, localLine.length());
            // newLine adds the platform line separator, so repeated calls build the file one line
            // at a time.
            bw.newLine();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            // Closing flushes the buffer, so the text reaches the file only here.
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * 获取文件大小
     */
    public static long getFileSize(File file) {
        // Passes a null filter, so every entry of a directory is counted.
        return calculateSize(file, null);
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String fileName) {
        // Null, empty or whitespace-only names return false without touching the filesystem.
        if (fileName == null || "".equals(fileName.trim())) {
            return false;
        }
        File delete = new File(fileName);
        // Returns false when nothing exists at the path; otherwise returns the result of delete,
        // which for a directory succeeds only if it is empty.
        if (delete.exists()) {
            return delete.delete();
        }
        return false;
    }

    /**
     * 计算某个目录下文件夹大小
     */
    public static long calculateSize(File file, FilenameFilter fileNameFilter) {
        long size = 0;
        if (file != null && file.exists()) {
            // A plain file contributes its length in bytes; a null or missing file gives 0.
            if (!file.isDirectory()) {
                size = file.length();
            } else {
                // The filter applies only at the top level, because each child is sized through
                // getFileSize with a null filter. Example: a dir holding a.txt (10 bytes) and
                // sub/b.txt (5 bytes) gives 10 with a filter accepting only a.txt, and 15 with one
                // accepting a.txt and sub.
                File[] fileLists = file.listFiles(fileNameFilter);
                // listFiles returns null on an I/O error, which counts as size 0.
                if (fileLists != null) {
                    for (File f : fileLists) {
                        size += getFileSize(f);
                    }
                }
            }
        }
        return size;
    }

    /**
     * 按分隔符拆分后取最后一段
     */
    public static String getLastSegment(String fileName) {
        // split treats the decoded separator as a regex and drops trailing empty pieces. A string
        // made only of separators yields an empty array, so null is returned, and a null fileName
        // throws.
        String[] fileNames = fileName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (fileNames != null && fileNames.length > 0) {
            return fileNames[fileNames.length - 1];
        } else {
            return null;
        }
    }
    /**
     * 日志文件增加一行内容
     */
    public static void appendLog(String logPath, String logString) {
        // Prefixes the text with DateUtils2.getCurrentTime() and a space, then appends it as one
        // line through writeLine.
        writeLine(logPath, DateUtils2.getCurrentTime() + " " + logString);
    }

    /**
     * 保存图片
     */
    public static void saveBitmapToFile(Bitmap bitmap, String strFileName, Bitmap.CompressFormat format) {
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(strFileName);//将要保存图片的路径
            // Parent directories and the file are created only when the file is missing. Errors
            // are printed and the stream below is still attempted.
            if(!file.exists()) {
                try {
                    File dir = file.getParentFile();
                    if (dir != null) {
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                    }
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Opening without append truncates an existing file, so the image replaces its old
            // contents.
            fileOutputStream = new FileOutputStream(strFileName);
            bitmap.compress(format, 100, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // flush and close run in finally, so the stream is released even when compress throws.
            if(fileOutputStream != null){
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取缓存的目录
     */
    public static String getDiskCacheDir(Context context) {
        String cachePath = null;
        // The external cache is tried when the decoded string equals the current external storage
        // state, or when that storage is built in rather than removable.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File externalCacheDir = context.getExternalCacheDir();
            // getExternalCacheDir can return null; the internal cache is then tried, and null is
            // still returned if neither directory exists.
            if (externalCacheDir != null && externalCacheDir.exists()) {
                cachePath = externalCacheDir.getPath();
            }
        }
        if (cachePath == null) {
            File cacheDir = context.getCacheDir();
            if (cacheDir != null && cacheDir.exists()) {
                cachePath = cacheDir.getPath();
            }
        }
        return cachePath;
    }

    /**
     * 读取文件内容
     */
    public static String readFile(String filePath) {
        // Returns an empty string for a directory or when reading fails before any line; a failure
        // partway through returns the lines read so far.
        String fileReader = "";
        File file = new File(filePath);
        if (!file.isDirectory()) {
            InputStream instream = null;
            try {
                instream = new FileInputStream(file);
                InputStreamReader inputreader
                        = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line;
                while ((line = buffreader.readLine()) != null) {
                    // readLine strips line endings and each line gets a \n appended, so a
                    // non-empty result always ends with \n and \r\n endings become \n.
                    fileReader += line + "\n";
                }
            } catch (Exception e) {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            } finally {
                if (instream != null) {
                    try {
                        instream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return fileReader;
    }

    /**
     * 删除文件夹
     */
    public static boolean deleteDir(String dirPath) {
        // A trailing separator is added, but File normalizes it away, so it does not change which
        // directory is opened.
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        File dir = new File(dirPath);
        //删除文件夹下所有的文件
        if (dir.exists() && dir.isDirectory()) {
            boolean success = true;
            // Children are deleted depth first. The loop stops at the first failure, leaving later
            // entries in place, and the method returns false.
            File[] files = dir.listFiles();
            if (files != null) {
                int len = files.length;
                for (int i = 0; i < len; i++) {
                    if (files[i].isFile()) {
                        success = deleteFile(files[i].getAbsolutePath());
                        if (!success) {
                            break;
                        }
                    } else {
                        success = deleteDir(files[i].getAbsolutePath());
                        if (!success) {
                            break;
                        }
                    }
                }
            }

            if (!success) {
                return false;
            }

            //刪除空文件夾
            if (dir.delete()) {
                return true;
            }
        }
        // False also covers a path that is missing or is a plain file, and a directory that could
        // not be removed once emptied.
        return false;
    }

    //创建目录及其中的空文件
    public static void createDirWithEmptyFile(String path) {
        // The result of mkdirs is not checked; if it fails, createNewFile below throws and the
        // exception is only printed.
        File sharedFolder = new File(path);
        if (!sharedFolder.exists())
            sharedFolder.mkdirs();

        // The marker's name is a decoded string; an existing marker is left untouched.
        File markerFile = new File(path, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!markerFile.exists()) {
            try {
                markerFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
