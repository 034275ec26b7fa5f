package com.telmeno.core.adcore.core.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A launch command (push or page JSON) goes through LaunchHelper: its two reflection handlers have hidden (empty) class
 * names and are absent, so it falls back to LaunchDispatcher's chain; the links whose type is a hidden string
 * (web link, withdraw, jump intent) pass it on, and the dialog link shows it on the top page (its keys are hidden
 * too: the dialog object, its title and content stand under the empty key).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchHelperTest {

    @Test
    public void aDialogCommandReachesItsHandler() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app); // utilcodex keeps the first test's Application in a static field; on a device there is only one
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();

        LaunchHelper.handleLaunchConfig(app, "{\"\":{\"\":\"Your reward is ready\"}}");
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(top, ((android.content.ContextWrapper) dialog.getContext()).getBaseContext());
        assertEquals("Your reward is ready", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aCommandNoLinkTakesStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        Robolectric.buildActivity(Activity.class).setup();

        assertFalse(LaunchDispatcher.launch(app, "{\"type\":\"unknown\"}"));
        LaunchHelper.handleLaunchConfig(app, "not a command");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
