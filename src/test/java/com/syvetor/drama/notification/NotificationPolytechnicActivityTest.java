package com.syvetor.drama.notification;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The notification's click trampoline. A click (the notification's action, a hidden string: empty) first asks
 * DramaNotificationManagement for the notification's push data; its static setup parses the hidden notification id
 * (Integer.parseInt("")) and fails, before the push click is reported or the newest drama is opened.
 */
@RunWith(RobolectricTestRunner.class)
// a sandbox of its own: the failed static setup must not reach other tests' classes
@Config(instrumentedPackages = "com.syvetor.drama.notification.click")
public class NotificationPolytechnicActivityTest {

    @Test
    public void anotherActionOnlyClosesTheTrampoline() {
        Intent other = new Intent("other").setClass(RuntimeEnvironment.getApplication(), NotificationPolytechnicActivity.class);
        assertTrue(Robolectric.buildActivity(NotificationPolytechnicActivity.class, other).create().get().isFinishing());
    }

    @Test
    public void aClickStopsAtTheNotificationsHiddenId() {
        Intent click = new Intent("").setClass(RuntimeEnvironment.getApplication(), NotificationPolytechnicActivity.class);
        try {
            Robolectric.buildActivity(NotificationPolytechnicActivity.class, click).create();
            fail("the notification's id is a hidden string");
        } catch (Throwable e) {
            boolean parse = false;
            for (Throwable t = e; t != null; t = t.getCause()) parse |= t instanceof NumberFormatException;
            assertTrue(String.valueOf(e), parse);
        }
    }
}
