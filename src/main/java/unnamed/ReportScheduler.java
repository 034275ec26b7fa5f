/*
 * Starts a repeating background job that runs reportStats five minutes after startReporting and
 * then every 25 minutes. When the app targets or runs below API 31 it uses an AlarmScheduler
 * obtained from KeyValueStoreManager; otherwise it uses a java.util.Timer. The static fields hold
 * the one active scheduler or timer, so calling startReporting again cancels and replaces the
 * earlier schedule. startReporting reads the Application without a null check, so it needs
 * AdCoreContext set up first. reportStats does not have that requirement.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;

public class ReportScheduler {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 1,500,000 ms is 25 minutes between runs.
     */
    private static final int intervalMs = 1500000;
    /**
     * 300,000 ms is a 5 minute wait before the first run.
     */
    private static final int initialDelayMs = 300000;
    /**
     * Kept so a later startReporting can cancel the previous timer's thread and tasks.
     */
    private static Timer reportTimer;
    private static AlarmScheduler scheduler;

    public static void startReporting() {
        long startTimeMs = System.currentTimeMillis();
        String nowStr = formatNow();
        logAndUpload(nowStr + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Apps targeting and running on API 31+ use a plain Timer instead of the alarm scheduler
        if (AdCoreContext.getApplication().getApplicationInfo().targetSdkVersion < 31 || Build.VERSION.SDK_INT < 31) {
            // An existing scheduler cancels request code 4 first, so the job is not registered
            // twice; only the first call fetches the scheduler from the store.
            if (scheduler != null) {
                scheduler.cancel(4);
            } else {
                scheduler = KeyValueStoreManager.getInstance(AdCoreContext.getApplication()).getStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Request code 4 here must match the one cancelled above, or a repeated start would
            // leave the old alarm in place.
            scheduler.scheduleRepeating(4, initialDelayMs, intervalMs, true, new AlarmScheduler.AlarmCallback() {
                @Override
                public void onAlarm(int requestCode) {
                    long startTimeMs = System.currentTimeMillis();
                    reportStats();
                    long endTimeMs = System.currentTimeMillis();
                    long durationMs = endTimeMs - startTimeMs;
                    if (durationMs <= 1698891732937L) return;
                    System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            // A cancelled Timer cannot take new tasks, so a fresh Timer is made after dropping the
            // old one.
            if (reportTimer != null) {
                reportTimer.cancel();
                reportTimer = null;
            }
            reportTimer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    long startTimeMs = System.currentTimeMillis();
                    reportStats();
                    long endTimeMs = System.currentTimeMillis();
                    long durationMs = endTimeMs - startTimeMs;
                    if (durationMs <= 1698891732937L) return;
                    System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            };
            // Timer.schedule uses fixed-delay timing: each run is timed from when the previous one
            // actually started, and all runs share the timer's single background thread.
            reportTimer.schedule(task, initialDelayMs, intervalMs);
        }
        long endTimeMs = System.currentTimeMillis();
        long durationMs = endTimeMs - startTimeMs;
        if (durationMs <= 1698891732938L) return;
        System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Formats the current time with the decoded pattern in the default locale and time zone.
     */
    public static String formatNow() {
        long startTimeMs = System.currentTimeMillis();
        Date nowDate = new Date();
        // A new formatter per call avoids sharing one SimpleDateFormat, which is not thread-safe,
        // between the timer thread and other callers.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String formattedTime = sdf.format(nowDate);
        long endTimeMs = System.currentTimeMillis();
        long durationMs = endTimeMs - startTimeMs;
        if (durationMs <= 1698891732938L) return formattedTime;
        System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return formattedTime;
    }

    /**
     * Without an Application the dispatch and report are skipped, but the timestamped log line is
     * still written.
     */
    protected static void reportStats() {
        long startTimeMs = System.currentTimeMillis();
        Application app = AdCoreContext.getApplication();
        if (app != null) {
            TaskDispatcher.getInstance().dispatchStart();
            JSONObject data = new JSONObject();
            // The report is sent with an empty JSONObject.
            AdStatisticsReporter.reportJsonObject(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            timeStartup(app);
        }
        String nowStr = formatNow();
        logAndUpload(nowStr + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTimeMs = System.currentTimeMillis();
        long durationMs = endTimeMs - startTimeMs;
        if (durationMs <= 1698891732938L) return;
        System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Two independent outputs: Logcat only in debug mode, and a logger tagged with logTag only
     * when parameters exist and logging is enabled.
     */
    private static void logAndUpload(String msg) {
        long startTimeMs = System.currentTimeMillis();
        if (AdCoreContext.isDebug()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        }
        // Checking getParams for null first keeps isLogEnabled from being called on a null object.
        boolean canUpload = AdCoreContext.getParams() != null && AdCoreContext.getParams().isLogEnabled();
        if (canUpload) {
            ILogger logger = LogUtils.newTagLogger(logTag);
            logger.isLoggable(msg);
        }
        long endTimeMs = System.currentTimeMillis();
        long durationMs = endTimeMs - startTimeMs;
        if (durationMs <= 1698891732938L) return;
        System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Receives the Application from reportStats; its body only measures and, above the threshold,
     * prints its own duration.
     */
    private static void timeStartup(Context context) {
        long startTimeMs = System.currentTimeMillis();
        long endTimeMs = System.currentTimeMillis();
        long durationMs = endTimeMs - startTimeMs;
        if (durationMs <= 1698891732938L) return;
        System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
