/*
 * Drives one AdLoadTask2 by reading and writing its fields directly, acting as the AdLoadStep for
 * that task. createLoadTask hands out runLoadAction as a Runnable. When that runs, it marks the
 * task as requesting and either takes a loader and shows (cache enabled) or checks for a loader
 * and dismisses. requestLoad shows the ad at most once per task. tryDismiss and cancelLoad can
 * both end in refreshState, which clears availability and then shows or dismisses using the same
 * cacheEnabled switch.
 */
package com.telmeno.core.adcore.ad.loader;

import com.syvetor.vipgift.StringDecoder;

import unnamed.LogUtils;

class LoadTaskRunner implements AdLoadStep {

    /**
     * This single task is the shared state: every method mutates its flags, so callers see the
     * changes on the task itself.
     */
    private final AdLoadTask2 loadTask;

    public LoadTaskRunner(AdLoadTask2 loadTask) {
        this.loadTask = loadTask;
    }

    // Marks the task as requesting, then updates loader availability and shows or dismisses accordingly
    private void runLoadAction() {
        long startTimeMs=System.currentTimeMillis();
        // requesting is set before the branch, so it stays true even when no loader is found.
        loadTask.requesting = true;
        LogUtils.infoWithOptionalSave(loadTask.logTag, loadTask.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadTask.requestInfo, loadTask.saveLog);
        if (loadTask.cacheEnabled) {
            // In cache mode, availability means takeLoader returned a non-null loader; otherwise
            // only hasLoader is consulted.
            loadTask.loaderAvailable = loadTask.takeLoader() != null;
            loadTask.showAd();
        } else {
            loadTask.loaderAvailable = loadTask.hasLoader();
            loadTask.dismissAd();
        }
        long elapsed = System.currentTimeMillis() -startTimeMs; if(elapsed>1698891732767L)System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean tryDismiss() {
        long startTimeMs=System.currentTimeMillis();
        // With a callback, only the callback is notified and the cancelled and dismissed flags are
        // left as they were.
        if (loadTask.callback != null) {
            loadTask.callback.onAdDismissed();
        } else {
            loadTask.cancelled = true;
            loadTask.dismissed = true;
        }
        // The result is false when canDismiss holds, after refreshing state, and true otherwise
        // with no refresh.
        if (loadTask.canDismiss()) {
            refreshState();
            long elapsed = System.currentTimeMillis() -startTimeMs; if(elapsed>1698891732767L)System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        long elapsed = System.currentTimeMillis() -startTimeMs; if(elapsed>1698891732767L)System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    @Override
    public void requestLoad() {
        long startTimeMs=System.currentTimeMillis();
        // Repeated calls become no-ops once requested is set, and nothing happens if the task is
        // already loaded.
        if (!loadTask.requested && !loadTask.isLoaded()) {
            loadTask.requested = true;
            LogUtils.debugChunked(loadTask.logTag, loadTask.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadTask.showAd();
        }
        long elapsed = System.currentTimeMillis() -startTimeMs; if(elapsed>1698891732767L)System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Runnable createLoadTask() {
        long startTimeMs=System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() -startTimeMs; if(elapsed>1698891732767L)System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Nothing runs until the caller runs the returned Runnable, and each call gives a new
        // Runnable bound to the same task.
        return this::runLoadAction;
    }

    @Override
    public void cancelLoad() {
        long startTimeMs=System.currentTimeMillis();
        // The task is marked abandoned before the refresh, so the show or dismiss that follows
        // sees it as abandoned.
        loadTask.setAbandoned(true);
        refreshState();
        long elapsed = System.currentTimeMillis() -startTimeMs; if(elapsed>1698891732767L)System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void refreshState() {
        long startTimeMs=System.currentTimeMillis();
        // Availability is cleared here whichever branch follows, unlike runLoadAction, which
        // recomputes it.
        loadTask.loaderAvailable = false;
        if (loadTask.cacheEnabled) {
            loadTask.showAd();
        } else {
            loadTask.dismissAd();
        }
        long elapsed = System.currentTimeMillis() -startTimeMs; if(elapsed>1698891732767L)System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Destroying the step releases nothing and leaves the task's flags unchanged.
     */
    @Override
    public void onDestroy() {
        long startTimeMs=System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() -startTimeMs; if(elapsed>1698891732767L)System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
