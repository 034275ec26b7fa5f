package com.syvetor.drama.notification;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Leaving the app (the launcher page finishes) makes the main service build the "continue watching" notification.
 * Two hidden (empty) strings stop it: going to the background, ActivityLifecycleMonitor reads a boolean setting whose
 * key is empty and so holds another setting's number; and DramaNotificationManagement takes its notification id from
 * AppConfig.appConfigText41, whose Integer.parseInt("") fails in its static setup, before any notification is posted
 * and before NotificationPolytechnicActivity (its click) could be reached.
 */
@RunWith(RobolectricTestRunner.class)
// a sandbox of its own: the failed static setup must not reach other tests' classes
@Config(instrumentedPackages = "com.syvetor.drama.notification.leave")
public class DramaNotificationTest {

    @Test
    public void leavingTheAppStopsAtTheNotificationsHiddenId() {
        Utils.init(RuntimeEnvironment.getApplication());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch).setup();
        main.get().finish();
        main.pause();
        try {
            main.stop();
            fail("the lifecycle monitor reads its settings under hidden keys");
        } catch (Throwable e) {
            // the app going to the background: a hidden (empty) settings key holds another setting's number
            assertTrue(trace(e), causedBy(e, ClassCastException.class));
            assertTrue(trace(e), trace(e).contains("ActivityLifecycleMonitor"));
        }
        try {
            main.destroy();                                       // MainActivity.onDestroy -> onLeaveActivity
            fail("the notification's id is a hidden string");
        } catch (Throwable e) {
            assertTrue(trace(e), causedBy(e, ExceptionInInitializerError.class));
            assertTrue(trace(e), causedBy(e, NumberFormatException.class));
            assertTrue(trace(e), trace(e).contains(DramaNotificationManagement.class.getName()));
        }
    }

    private static boolean causedBy(Throwable e, Class<? extends Throwable> type) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (type.isInstance(t)) return true;
        }
        return false;
    }

    private static String trace(Throwable e) {
        java.io.StringWriter out = new java.io.StringWriter();
        e.printStackTrace(new java.io.PrintWriter(out));
        return out.toString();
    }
}
