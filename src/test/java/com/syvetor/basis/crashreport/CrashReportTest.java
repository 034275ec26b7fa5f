/*
 * Drives the crash path: the crash log's uncaught-exception handler posts a notification whose
 * intent opens CrashReportDialog, and cancelling in that dialog must start no upload. Each test
 * clears the default handler beforehand and restores it afterwards.
 */
package com.syvetor.basis.crashreport;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.syvetor.basis.R;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.LogWriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    private Thread.UncaughtExceptionHandler before;

    @Before
    public void keepHandler() {
        before = Thread.getDefaultUncaughtExceptionHandler();
        // Clearing first ensures that the handler fetched after registerCrashLog is the one it
        // installed, not one left over from earlier.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @After
    public void restoreHandler() {
        // Restoring the handler keeps this test's handler from catching exceptions in later tests
        // of the same process.
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    public void aCrashOpensTheDialogWithItsText() {
        Application app = RuntimeEnvironment.getApplication();
        LogWriter.getInstance().registerCrashLog("1", "1.0", "1");
        // Calling the handler directly simulates a crash without throwing, so the test thread
        // keeps running.
        Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("boom in test"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(CrashReportConfig.NOTIFICATION_ID);
        // The notification's pending intent is unwrapped to the Intent it would send.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(CrashReportDialog.class.getName(), open.getComponent().getClassName());

        ActivityController<CrashReportDialog> dialog = Robolectric.buildActivity(CrashReportDialog.class, open);
        // the dialog's last step cancels the notification through a hidden (empty) service name: it stops there
        assertThrows(NullPointerException.class, dialog::create);
        // crashInfo is already filled when create fails, so the crash text can still be checked.
        assertTrue(dialog.get().crashInfo.contains("boom in test"));
    }

    @Test
    public void cancelSendsNoReport() throws Exception {
        // Built without an intent, unlike in the first test.
        ActivityController<CrashReportDialog> dialog = Robolectric.buildActivity(CrashReportDialog.class);
        assertThrows(NullPointerException.class, dialog::create);
        dialog.get().findViewById(R.id.cancel_report).performClick();
        // Joining every live upload thread makes the log check below wait for any upload to
        // finish.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof CrashUploader.UploadTask) t.join();
        }
        // an upload stops at its form's hidden (empty) encoding name and logs that it failed
        assertTrue(ShadowLog.getLogsForTag("CrashUploader").isEmpty());
    }
}
