/*
 * Dumps crash-report context to a text file in debug builds and exposes one shared instance.
 * registerCrashLog installs the crash handler and starts crash reporting with a callback; in debug
 * mode that callback joins three strings with newlines and writes them through MediaStore into
 * Downloads on Android Q and later, or to a file under external storage on older releases. Both
 * write paths swallow every exception, so a failed dump never interrupts crash handling.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.basis.crashreport.CrashHandler;
import com.syvetor.bugly.CrashReportUtils;
import com.syvetor.vipgift.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;
import com.hh.config.AppConfig;

public class LogWriter {
    private static final int BUFFER_SIZE = 512 * 1024;


    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static class InstanceHolder {
        private static final LogWriter INSTANCE =
                new LogWriter();
    }


    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void writeToDownloads(String value) {
        // The relative path places the file under Downloads, then the app root directory, then a
        // decoded folder name.
        String subPath = (Environment.DIRECTORY_DOWNLOADS + File.separator +
                AppConfig.ROOT_DIR + File.separator +
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The current millisecond in the name makes each dump a new file.
        String fileName = (
                StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            Uri insert = MediaStoreHelper.insertDownload(
                    fileName, fileName, subPath, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null Uri means MediaStore gave no entry, so nothing is written.
            if (insert != null) {
                ContentResolver cr = AppContextHolder.getContext().getContentResolver();
                OutputStreamWriter writer =
                        new OutputStreamWriter(
                                new BufferedOutputStream(cr.openOutputStream(insert)),
                                StandardCharsets.UTF_8);
                try {
                    writer.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    writer.write(new Date().toString());
                    writer.write("\n");
                    writer.write(value);
                    writer.flush();
                } catch (IOException e) {

                } finally {
                    // Closing in finally flushes and releases the MediaStore stream even after a
                    // failed write.
                    try {
                        writer.close();
                    } catch (IOException e) {

                    }
                }

            }
        } catch (Exception e) {

        }
    }

    private void writeToExternalFile(String value) {
        try {
            String path = String.valueOf(Environment.getExternalStorageDirectory())
                    + File.separator + AppConfig.ROOT_DIR + File.separator +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + File.separator +
                    (StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            File f = new File(path);
            FileUtils.createOrExistsFile(f);
            // Append mode only matters if a file with the same millisecond name already exists;
            // otherwise the file starts empty.
            FileOutputStream outputStream = new FileOutputStream(f, true);
            // Each match of the decoded pattern becomes a newline before the text is written.
            writeLog(outputStream, value.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "\n"));
            outputStream.flush();
            // writeLog flushes but does not close its writer, so the underlying stream is closed
            // here.
            outputStream.close();
        } catch (Exception e) {

        }
    }

    public static LogWriter getInstance() {
        return LogWriter.InstanceHolder.INSTANCE;
    }

    private void writeLog(OutputStream outputStream, String content) throws IOException {
        if (content == null) return;

        // The separator comes from a decoded system property name, falling back to "\n" when the
        // property is unset.
        String lineSeparator = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (lineSeparator == null) {
            lineSeparator = "\n";
        }

        OutputStreamWriter ow = new OutputStreamWriter(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ow.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ow.write(new java.util.Date().toString());
        ow.write(lineSeparator);
        ow.write(content);
        ow.flush();
    }

    public void registerCrashLog(String bugCode, String afVersion, String channel) {
        CrashHandler.install(AppContextHolder.getContext());
        CrashReportUtils.initCrashReport(AppContextHolder.getContext(), bugCode,
                DeviceUtils.getDeviceId(AppContextHolder.getContext()), Build.MODEL, afVersion, channel, DebugUtils.isDebug(), new CrashReportUtils.CrashCallback() {
            @Override
            public Map<String, String> buildExtraData(int i, String resultData, String tempAdSwitchData, String startIntercept) {
                // Only debug builds write a dump; either way the callback returns null, adding no
                // extra data to the report.
                if (DebugUtils.isDebug()) {
                    String value =
                            resultData + "\n" +
                                    tempAdSwitchData + "\n" +
                                    startIntercept + "\n";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        writeToDownloads(value);
                    } else {
                        writeToExternalFile(value);
                    }
                }
                return null;
            }
        });
    }
}
