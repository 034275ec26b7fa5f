package com.selsaria.qxss;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.syvetor.basis.utils.ActivityStack;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
// The start runs once per process (AppBootstrap keeps the first application): this test gets a sandbox of its own.
@Config(instrumentedPackages = "com.selsaria.qxss.start")
public class AppStartTest {

    @Test
    public void manifestApplicationAndLauncherStart() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // App.onCreate ran AppBootstrap.preInit and attach: the user service counted this opening of the app
        SharedPreferences config = RuntimeEnvironment.getApplication()
                .getSharedPreferences("basis_config", Context.MODE_PRIVATE);
        assertEquals(1, config.getInt("openCount", 0));
        assertFalse(DeviceUtils.getInstance().isAppStarted());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertNotNull(activity.findViewById(R.id.main_container));

        // the lifecycle monitor registered by preInit started the app when the launcher was created
        assertTrue(DeviceUtils.getInstance().isAppStarted());
        assertEquals(2, config.getInt("openCount", 0));
        assertSame(activity, ActivityStack.getInstance().getTopActivity());
    }
}
