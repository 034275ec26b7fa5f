/*
 * Holds the crash hook in one place. install() puts a CrashHandler in front of whatever default
 * handler already exists. On a crash, uncaughtException() builds the text (thread name, stack
 * trace, memory description) and posts the notification, and only then hands the crash to the
 * previous handler. Nothing is written to disk, so the text survives only as the notification's
 * intent extra.
 */
package com.syvetor.basis.crashreport;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.syvetor.basis.R;

/**
 * The uncaught-exception handler of the crash report: keeps the crash text (stack trace and memory state) in the
 * crash notification, whose click opens {@link CrashReportDialog} with that text; then the previous handler runs.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    /**
     * Always the application context when one exists, because the handler lives as long as the
     * process and must not keep an Activity alive.
     */
    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    private CrashHandler(Context context, Thread.UncaughtExceptionHandler previous) {
        this.context = context;
        this.previous = previous;
    }

    public static void install(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Calling install twice leaves the first handler in place, so a CrashHandler never wraps
        // another CrashHandler.
        if (current instanceof CrashHandler) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(app, current));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Any failure while building or posting the notification is only logged, so the previous
        // handler is still reached and still sees the original throwable.
        try {
            notifyCrash(thread.getName() + "\n" + Log.getStackTraceString(throwable) + "\n"
                    + new MemoryUtil(context).describeMemory());
        } catch (Throwable e) {
            CrashLogger.logError(TAG, "crash notification failed", e);
        }
        // With no earlier handler, nothing more is done here after the notification.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    private void notifyCrash(String crashInfo) {
        Intent intent = new Intent(context, CrashReportDialog.class);
        intent.putExtra(CrashReportConfig.EXTRA_CRASH_INFO, crashInfo);
        // The activity is started from a notification rather than from an activity, so it needs
        // its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT with the fixed request code makes a later crash replace the stored
        // text instead of reusing the first crash's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, CrashReportConfig.NOTIFICATION_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android O a notification needs a channel, so the channel is created (or looked up
        // again) before building; older versions use the channel-less builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CrashReportConfig.CHANNEL_KEY,
                    context.getString(R.string.crash_report_title), NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, CrashReportConfig.CHANNEL_KEY);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(R.drawable.business_app_icon_small)
                .setContentTitle(context.getString(R.string.crash_report_title))
                .setContentText(context.getString(R.string.crash_report_text))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The fixed id means a new crash replaces the earlier crash notification instead of adding
        // a second one.
        manager.notify(CrashReportConfig.NOTIFICATION_ID, builder.build());
    }
}
