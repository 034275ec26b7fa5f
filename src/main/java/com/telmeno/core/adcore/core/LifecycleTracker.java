/*
 * Tracks activity lifecycle for the whole app: it keeps the most recent activity in a static weak
 * reference that getCurrentActivity reads, and it counts started activities to tell when the app
 * enters and leaves the foreground. When the count rises from 0 to 1, it notifies DeviceActivator,
 * posts AppLifecycleEvent(1) on the default EventBus and asks the user service to check a delayed
 * login. When the count falls back to 0, it posts AppLifecycleEvent(2). Create, start and stop
 * calls are also forwarded to an ActivityTimeTracker, which exists only when a user id was
 * configured.
 */
package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.deviceActivate.DeviceActivator;
import com.telmeno.core.standard.ActivityResumeHandler;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityTimeTracker;
import unnamed.AppLifecycleEvent;
import unnamed.LogUtils;

/**
 * Keeps the current activity and posts foreground/background events.
 */
final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Null when the config had no user id; each use below checks for null first.
     */
    private final ActivityTimeTracker lifecycleListener;
    private boolean firstLaunch = true;
    /**
     * Activities started but not yet stopped; Android runs these callbacks on the main thread, so
     * the plain int needs no locking.
     */
    private int startedCount;
    /**
     * Static so getCurrentActivity works without an instance; weak so that holding the last
     * activity never stops it from being garbage-collected.
     */
    private static WeakReference<Activity> currentActivity;

    private void rememberActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Example: A is held and B arrives, so A's reference is cleared and the next check creates
        // a fresh one for B; if A arrives again while held, nothing changes.
        if (currentActivity != null && currentActivity.get() != activity) {
            currentActivity.clear();
        }
        // Also covers the first call, and a held activity that was already collected or was
        // cleared in onActivityDestroyed.
        if (currentActivity == null || currentActivity.get() == null) {
            currentActivity = new WeakReference<Activity>(activity);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732857L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    LifecycleTracker(AdSourceConfig config) {
        // A null config is treated like an empty user id, which leaves the time tracker off.
        String userId = config == null ? null : config.getUserId();
        if (TextUtils.isEmpty(userId)) {
            lifecycleListener = null;
        } else {
            lifecycleListener = new ActivityTimeTracker(userId);
        }
    }

    static Activity getCurrentActivity(){
        long startTime = System.currentTimeMillis();
        // Null before any activity has been remembered, and after the remembered one is destroyed
        // or collected.
        Activity returnValue = currentActivity == null? null:currentActivity.get();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732857L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        long startTime = System.currentTimeMillis();
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        rememberActivity(activity);
        if (lifecycleListener != null) {
            lifecycleListener.onActivityCreated(activity);
        }
        if(firstLaunch){
            firstLaunch = false;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732857L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        rememberActivity(activity);
        // Example: launching A moves the count from 0 to 1 and runs the foreground work. Opening B
        // starts it (2) before A stops (1), so no event fires. Pressing Home stops B (0), and
        // onActivityStopped posts the background event.
        startedCount++;
        if (startedCount == 1) {
            DeviceActivator.getInstance().onAppForeground();
            EventBus.getDefault().post(new AppLifecycleEvent(1));
            IUserService userService = ServiceLocator.getService(IUserService.class);
            userService.checkDelayLogin();
        }
        if (lifecycleListener != null) {
            // Receives the count after this start has been added.
            lifecycleListener.onActivityStarted(activity, startedCount);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732857L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        // The current activity is updated before ActivityResumeHandler runs, so getCurrentActivity
        // already returns this activity inside that handler.
        rememberActivity(activity);
        ActivityResumeHandler.onResume(activity);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732857L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Stopping does not change the remembered activity; it stays current until another one is
        // remembered or it is destroyed.
        startedCount--;
        if (startedCount == 0) {
            EventBus.getDefault().post(new AppLifecycleEvent(2));
        }
        if (lifecycleListener != null) {
            // Receives the count after this stop has been removed.
            lifecycleListener.onActivityStopped(activity, startedCount);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732857L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732857L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732857L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Only the remembered activity clears the reference; destroying any other activity leaves
        // it in place.
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity.clear();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732857L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
