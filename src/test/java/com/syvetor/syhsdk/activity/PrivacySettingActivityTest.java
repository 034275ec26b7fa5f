/*
 * Drives the privacy settings page under Robolectric from start to end. It starts the ad core,
 * routes to the page through ARouter, taps the news switch and confirms the restart dialog. It
 * then checks that the app relaunches with a cleared task and that a second copy of the page shows
 * the switch off. The helpers read the switch image's resource id and dig the confirm button out
 * of the dialog's view tree. DeviceUtils holds the switch state the page reads, so the state has
 * to change before the page is built again for the last check to mean anything.
 */
package com.syvetor.syhsdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.flags.bean.AdRequestConfig;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.syhsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The privacy settings page: the news switch, confirmed in the restart dialog, is kept and shown on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {

    @Test
    public void theNewsSwitchIsKeptAcrossTheRestart() {
        Application app = RuntimeEnvironment.getApplication();
        // the running app has started its ad core (AppBootstrap.trackLaunch -> SdkService.init), whose store the page uses
        ComponentManager.getInstance().getSyhService().startAdCore(app, new AdRequestConfig());
        // The route only records an intent on the shadow application and starts nothing, so the
        // intent is taken back and its target class checked before the page is built from it.
        ARouter.getInstance().build("/syhsdk/PrivacySettingActivity").navigation(app);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacySettingActivity.class.getName(), page.getComponent().getClassName());
        // The switch must start open, because the first image check expects the on image.
        assertTrue(DeviceUtils.getInstance().isNewsSwitchOpen());

        // setup() runs the page through create, start and resume, so the switch image is set
        // before it is read.
        PrivacySettingActivity activity = Robolectric.buildActivity(PrivacySettingActivity.class, page).setup().get();
        assertEquals(R.mipmap.ssdk_setting_switch_on, shownImage(activity));
        // The click is expected to open a dialog; ShadowDialog's latest dialog is taken to be that
        // restart dialog.
        activity.findViewById(R.id.setting_open_news).performClick();
        Dialog restart = ShadowDialog.getLatestDialog();
        assertTrue(restart.isShowing());
        confirmButton(restart).performClick();                    // the restart dialog's second button confirms

        // The page finishes itself and a new activity start is recorded; the
        // FLAG_ACTIVITY_CLEAR_TASK bit shows the relaunch replaces the old task instead of
        // stacking on it.
        assertTrue(activity.isFinishing());
        Intent relaunch = shadowOf(app).getNextStartedActivity();  // ProcessPhoenix starts the launcher afresh
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(DeviceUtils.getInstance().isNewsSwitchOpen());
        // A new activity built from the same intent stands for the next visit and must read the
        // stored false, showing the off image.
        PrivacySettingActivity again = Robolectric.buildActivity(PrivacySettingActivity.class, page).setup().get();
        assertEquals(R.mipmap.ssdk_setting_switch_off, shownImage(again));
    }

    /**
     * Returns the resource id the switch's drawable was created from, through its Robolectric
     * shadow, so images are compared by id rather than by pixels.
     */
    private static int shownImage(PrivacySettingActivity activity) {
        ImageView news = activity.findViewById(R.id.setting_open_news);
        return shadowOf(news.getDrawable()).getCreatedFromResId();
    }

    /**
     * Walks the dialog layout by position: the first child of the content frame is the panel, its
     * last child the button row, and index 1 of that row is taken as the confirm button, so any
     * change to the dialog layout's child order breaks this lookup.
     */
    private static android.view.View confirmButton(Dialog dialog) {
        ViewGroup content = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup panel = (ViewGroup) content.getChildAt(0);
        ViewGroup buttons = (ViewGroup) panel.getChildAt(panel.getChildCount() - 1);
        return buttons.getChildAt(1);
    }
}
