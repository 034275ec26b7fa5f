package com.telmeno.core.adcore.ad.loader.manager;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Watches what happens around a shown ad: whether given views of the app are on screen with it, and whether
 * the ad repeats the creative (resource) or the click of the previous one.
 */
public final class AdActionControl {
    private static final AdActionControl INSTANCE = new AdActionControl();
    private final Map<String, List<String>> monitors = new HashMap<>();
    private final Map<String, String> lastResources = new HashMap<>();
    private boolean lastSame;

    public static AdActionControl getInstance() {
        return INSTANCE;
    }

    /** Starts watching for the views with the given resource entry names. */
    public synchronized void startMonitor(String key, List<String> viewIds) {
        monitors.put(key, viewIds);
    }

    /** Stops watching; true when one of the watched views is on the top activity now. */
    public synchronized boolean stopMonitor(String key) {
        List<String> ids = monitors.remove(key);
        Activity activity = ActivityUtils.getTopActivity();
        return ids != null && activity != null && containsView(activity.getWindow().getDecorView(), ids);
    }

    /** Keeps the ad's resource id; true when it is the one kept last for that type. */
    public synchronized boolean saveResuourceId(String type, String resourceId) {
        String last = lastResources.put(type, resourceId);
        lastSame = resourceId != null && resourceId.equals(last);
        return lastSame;
    }

    /** The clicked ad was the same resource as the previous one. */
    public synchronized boolean isClickSame() {
        return lastSame;
    }

    private static boolean containsView(View view, List<String> ids) {
        if (view.getId() != View.NO_ID && view.isShown()) {
            try {
                if (ids.contains(view.getResources().getResourceEntryName(view.getId()))) {
                    return true;
                }
            } catch (Resources.NotFoundException ignored) {
                // generated ids have no entry name
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsView(group.getChildAt(i), ids)) {
                    return true;
                }
            }
        }
        return false;
    }
}
