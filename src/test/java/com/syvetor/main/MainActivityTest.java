package com.syvetor.main;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selsaria.qxss.R;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.basis.utils.SharedPrefs;
import com.syvetor.drama.permission.DramaCheckPermissionActivity;
import com.syvetor.drama.router.DramaMainBusinessService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PlaybackEventSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** A page as the main service hands it over; it takes back presses. */
    public static class Page extends LayoutBaseFragment {
        int backPresses;

        @Override
        protected int layoutResID() {
            return R.layout.activity_main;
        }

        @Override
        public boolean onBackPressed() {
            backPresses++;
            return true;
        }
    }

    @Test
    public void launcherTakesItsPageFromTheMainService() {
        Application app = RuntimeEnvironment.getApplication();
        // the tab extra's key is a hidden string (empty): the service reads that key
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("", "tab");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the launcher found the main service by its interface and ran its hooks: the status bar, then (the splash
        // ended) the permission step, which opens the permission page
        assertTrue(ARouter.getInstance().navigation(IMainBusinessService.class) instanceof DramaMainBusinessService);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        Intent permission = shadowOf(app).getNextStartedActivity();
        assertEquals(DramaCheckPermissionActivity.class.getName(), permission.getComponent().getClassName());

        // the user said no earlier today (the pref key is hidden: empty): the page answers at once, and the launcher
        // asks the service for its page; the page's route is hidden (empty), ARouter refuses it: no page yet
        SharedPrefs prefs = SharedPrefs.openSettingsPrefs(app);
        prefs.putLong("", System.currentTimeMillis());
        prefs.commitAsync();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Robolectric.buildActivity(DramaCheckPermissionActivity.class, permission).setup().get().isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.main_container));

        // a page handed over goes into the container, the launch intent's tab follows as a sticky event
        Page page = new Page();
        activity.onFragmentReady(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(page, activity.getSupportFragmentManager().findFragmentById(R.id.main_container));
        assertEquals("tab", EventBus.getDefault().getStickyEvent(PlaybackEventSubscriber.class).target);
        EventBus.getDefault().removeAllStickyEvents();

        // back presses go to the page, which keeps the launcher open
        activity.onBackPressed();
        assertEquals(1, page.backPresses);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void recreatedBeforeItHadAPageAsksForItAgain() {
        // the system recreates the launcher from saved state while the splash was showing: the permission step follows
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup(new Bundle());
        shadowOf(Looper.getMainLooper()).idle();
        Intent permission = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DramaCheckPermissionActivity.class.getName(), permission.getComponent().getClassName());
    }
}
