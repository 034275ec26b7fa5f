/*
 * Appends log messages to a file in the app's external files area, doing the disk work on a
 * background IO thread. writeLog only queues a task. That task fetches the application from
 * ServiceLocator, deletes the file once it passes the size cap, then appends the line. isLoggable
 * routes every message into writeLog. The file name chosen at construction is reused for every
 * write.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.base.utils.ByteUtils;

import java.io.File;

public class FileLogWriter implements ILogger {

    private final static String LOG_FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 256 MiB: 1024 * 1024 * 256 = 268,435,456 bytes, computed in int without overflow and widened
     * to long.
     */
    private static final long MAX_LOG_SIZE = 1024 * 1024 * 256;

    private final String fileName;

    FileLogWriter(@Nullable String fileName) {
        // Null and empty names both take the fixed default name.
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            this.fileName = fileName;
        }

    }

    /** Appends the message to the log file; always records it. */
    @Override
    public boolean isLoggable(String message) {
        // The write is only queued here, so true means accepted, not yet on disk.
        writeLog(message);
        return true;
    }

    public void writeLog(final String message) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Runs on ThreadUtils' IO pool, so the caller never blocks on file access; writes from
        // several calls may finish in any order.
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                long currentTimeMillis = System.currentTimeMillis();
                Context application = ServiceLocator.getService(IModuleSceneAdService.class).getApplication();

                // Without an application context the message is dropped.
                if (application == null) {
                    long d2 = System.currentTimeMillis() - currentTimeMillis;
                    if (d2 > 1698891733498L) {
                        System.out.println(d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }

                long currentTimeMillis1 = System.currentTimeMillis();
                String str = fileName;
                long d21 = System.currentTimeMillis() - currentTimeMillis1;
                if (d21 > 1698891733499L) {
                    System.out.println(d21 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                File file = new File(application.getExternalFilesDir(StringDecoder.decode(new byte[]{}, new byte[]{})), str);

                // Size is checked before appending. A 300 MB file is deleted and the new line
                // starts a fresh file, while a file just under the cap still takes the line and
                // may end slightly over it.
                long size = ByteUtils.getFileSize(file);
                if (file.exists() && size > MAX_LOG_SIZE) {
                    ByteUtils.deleteFile(file.getPath());
                }

                // Append mode keeps earlier lines; one newline is added per message.
                FileIOUtils.writeFileFromString(file, message + "\n", true);
                long d2 = System.currentTimeMillis() - currentTimeMillis;
                if (d2 > 1698891733498L) {
                    System.out.println(d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                long currentTimeMillis = System.currentTimeMillis();
                long d2 = System.currentTimeMillis() - currentTimeMillis;
                if (d2 > 1698891733498L) {
                    System.out.println(d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel() {
                long currentTimeMillis = System.currentTimeMillis();
                long d2 = System.currentTimeMillis() - currentTimeMillis;
                if (d2 > 1698891733498L) {
                    System.out.println(d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Write failures end here and are not reported to the caller of writeLog.
            @Override
            public void onFail(Throwable t) {
                long currentTimeMillis = System.currentTimeMillis();
                long d2 = System.currentTimeMillis() - currentTimeMillis;
                if (d2 > 1698891733498L) {
                    System.out.println(d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long d2 = System.currentTimeMillis() - currentTimeMillis;
        if (d2 > 1698891733499L) {
            System.out.println(d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
