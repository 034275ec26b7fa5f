/*
 * Appends timestamped debug log lines to a file in the public Downloads folder, on one background
 * thread. log only forwards calls in debug builds, passing a decoded level to writeLogAsync, which
 * creates the executor on first use and queues one write per call. On Android Q and above the file
 * is reached through MediaStoreHelper and a content URI: old text is read back, written out again,
 * and the new line follows it. Below Q it appends straight to a File, deleting the file first once
 * it exceeds maxFileSize.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.hh.config.AppConfig;

public class DownloadLogWriter {
    /**
     * 512 * 1024 * 1024 = 536,870,912; the size limit used by both branches.
     */
    public static final long maxFileSize = 512 * 1024 * 1024L; // 512MB
    /**
     * Copy chunk of 524,288 chars used when rewriting old content.
     */
    private static final int bufferSize = 512 * 1024; // 缓冲区大小为 512KB
    /**
     * A single thread runs queued writes one at a time, in submit order.
     */
    private static ExecutorService executor;
    /**
     * Built once at class load, so every line of a process goes to one file named with that load
     * time.
     */
    private static final String logFileName = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logFilePath = Environment.DIRECTORY_DOWNLOADS + File.separator + AppConfig.appConfigText41 + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});

    private static void writeLogAsync(String level, String tag, String message) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(); // 初始化一个单线程执行器
        }

        executor.execute(() -> {
            // From Q on, the file is reached through MediaStore instead of a raw path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri uri = MediaStoreHelper.insertDownload(logFileName, logFileName, logFilePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (uri != null) {
                    ContentResolver resolver = AppContextHolder.getApp().getContentResolver();

                    InputStreamReader reader = null;
                    OutputStreamWriter writer = null;

                    try {
                        InputStream inputStream = resolver.openInputStream(uri);
                        // A reader is made only when available() is under the limit; with no
                        // reader, only the new line is written.
                        if (inputStream != null && inputStream.available() < maxFileSize) {
                            reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        OutputStreamWriter tempWriter = new OutputStreamWriter(new BufferedOutputStream(
                                resolver.openOutputStream(uri)), StandardCharsets.UTF_8);

                        writer = tempWriter;
                    } catch (Exception ignored) {
                    }

                    // If no writer could be opened, this call writes nothing.
                    if (writer != null) {
                        String formattedLog = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp(), level, tag, message);
                        try {
                            char[] buffer = new char[bufferSize];
                            int bytesRead;

                            // Old text is copied chunk by chunk, then the new line; closing the
                            // writer flushes the buffered stream.
                            if (reader != null) {
                                while ((bytesRead = reader.read(buffer)) != -1) {
                                    writer.write(buffer, 0, bytesRead);
                                }
                            }

                            writer.write(formattedLog);
                        } catch (IOException ignored) {
                        } finally {
                            try {
                                writer.close();
                            } catch (IOException ignored) {
                            }
                            if (reader != null) {
                                try {
                                    reader.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    }
                }
            } else {
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS
                        + File.separator + AppConfig.appConfigText41 + File.separator + logFileName);
                if (file.exists()) {
                    // fileSize gives -1 for anything that is not a file, so only a real file over
                    // the limit is deleted, and the append below starts a fresh one.
                    if (fileSize(file) > maxFileSize) {
                        FileUtils.delete(file);
                    }
                }

                String formattedLog = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp(), level, tag, message);
                // true selects append mode.
                FileIOUtils.writeFileFromString(file, formattedLog, true);
            }
        });
    }


    private static String currentTimestamp() {
        long timestamp = System.currentTimeMillis();
        // Values under 13 digits are treated as seconds and scaled; for example 1,700,000,000,000
        // ms already has 13 digits and is kept.
        if (String.valueOf(timestamp).length() < 13) {
            timestamp = timestamp * 1000;
        }
        // A new formatter on each call, so no SimpleDateFormat instance is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Date resultDate = new Date(timestamp);
        return sdf.format(resultDate);
    }

    private static long fileSize(File file) {
        if (!FileUtils.isFile(file)) {
            return -1;
        }
        return file.length();
    }

    /**
     * 仅限debug模式使用
     */
    public static void log(String tag, String msg) {
        // Release builds write nothing.
        if (DebugUtils.isDebug()) {
            String type = StringDecoder.decode(new byte[]{}, new byte[]{});
            writeLogAsync(type, tag, msg);
        }
    }
}
