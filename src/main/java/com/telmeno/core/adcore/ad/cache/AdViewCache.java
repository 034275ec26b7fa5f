/*
 * Maps string ids to views through weak references, so the cache alone does not keep a view alive,
 * and getView returns null once a view has been collected. putView stores a new reference only
 * when the id has no live entry or holds a different view. clearAll empties the map and then drops
 * it, after which the instance stores nothing.
 */
package com.telmeno.core.adcore.ad.cache;

import android.view.View;

import com.syvetor.vipgift.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AdViewCache {

    /**
     * Set to null by clearAll, which is why every method checks for null first.
     */
    private Map<String, WeakReference<? extends View>> views = new HashMap<String, WeakReference<? extends View>>();

    public View getView(String id) {
        long startTime = System.currentTimeMillis();
        if (views == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732651L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }
        WeakReference<? extends View> ref = views.get(id);
        // Returns null both for unknown ids and for views that have already been collected.
        View __ret = ref == null ? null : ref.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732651L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return __ret;
    }

    public <T extends View> void putView(String id, T view) {
        long startTime = System.currentTimeMillis();
        if (views == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732651L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        WeakReference<? extends View> oldRef = views.get(id);
        // Skips the put when the same view object is already held, so repeated calls keep the
        // existing reference. An id whose view was collected gets a fresh entry.
        if (oldRef == null || oldRef.get() == null || oldRef.get() != view) {
            WeakReference<T> pouitVie = new WeakReference<T>(view);
            views.put(id, pouitVie);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732651L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void clearAll() {
        long startTime = System.currentTimeMillis();
        // An empty map returns here without being set to null, so an empty cache stays usable;
        // only a non-empty one is discarded below.
        if (views == null || views.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732651L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        Iterator<Map.Entry<String, WeakReference<? extends View>>> iter = views.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, WeakReference<? extends View>> entry = iter.next();
            WeakReference<? extends View> viewRef = entry.getValue();
            if (viewRef != null) {
                // Clears each reference before dropping the map, so anything else holding these
                // WeakReference objects also sees null.
                viewRef.clear();
            }
        }
        views.clear();
        // From here on, getView returns null, putView does nothing and clearAll returns at once.
        views = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732651L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


}
