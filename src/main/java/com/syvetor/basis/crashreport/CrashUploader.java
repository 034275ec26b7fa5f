/*
 * Uploads one crash per thread. Because UploadTask is an inner class, a caller creates it through
 * the singleton (getInstance().new UploadTask()), sets the crash text and context, then calls
 * start(). run() reads the CrashReporter log at that moment, so entries added later are not sent.
 */
package com.syvetor.basis.crashreport;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.basis.utils.DebugUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/** Sends a crash report (with the recent server log) as a form to the app's server at /crash. */
public final class CrashUploader {
    private static final String TAG = "CrashUploader";
    private static final CrashUploader INSTANCE = new CrashUploader();

    public static CrashUploader getInstance() {
        return INSTANCE;
    }

    /** One upload on its own thread. */
    public class UploadTask extends Thread {
        private String crashInfo;
        private Context context;

        public void setCrashInfo(String crashInfo) {
            this.crashInfo = crashInfo;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            try {
                Map<String, String> form = new HashMap<>();
                // A missing crash text or context becomes an empty field rather than a failed
                // upload.
                form.put("crash", crashInfo == null ? "" : crashInfo);
                // With no kept entries this is an empty string.
                form.put("log", String.join("\n", CrashReporter.getInstance().getEntries()));
                form.put("device", Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE);
                form.put("package", context == null ? "" : context.getPackageName());
                HttpFormPoster.postForm(form, new URL(NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + "crash"));
            } catch (Exception e) {
                // Failures are only logged; nothing retries the upload.
                CrashLogger.logError(TAG, "upload failed", e);
            }
        }
    }
}
