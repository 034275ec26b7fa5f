/*
 * Keeps one process-wide cache of ad loaders keyed by ad position id, filled through AdWorker
 * loads that loadAd starts and handed out through getCachedLoader and takeCachedLoader. loadAd
 * skips a key that already has an unexpired loader or a load in flight, queues the request once
 * five loads are in flight, and otherwise records it in loadingRequests and starts the worker. The
 * worker's listener stores the cache form of the loaded AdLoader and its load time, clears the
 * in-flight entry, moves queued requests into free slots and may start a refresh pass. Expiry
 * compares each key's stored load time with a static timeout of 45 minutes, which setCacheTimeout
 * can change.
 */
package com.telmeno.core.adcore.ad.cache;

import android.app.Activity;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.base.common.ad.SceneAdRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.AdListenerLogger;
import unnamed.LogUtils;

public class PreloadCache {
    private static final String LOG_TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    // Requests beyond this many concurrent loads are queued
    private static final int MAX_PENDING_REQUESTS = 5;
    /**
     * Cached loaders by position id. An entry stays, expired or not, until takeCachedLoader or
     * removeCachedLoader removes it, and a later successful load for the same key overwrites it.
     */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    /**
     * Epoch millis at which each key's loader was stored. Nothing here removes entries, so a key
     * keeps its time after its loader is taken, and the next successful load replaces it.
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object.
     */
    private static volatile PreloadCache instance = null;
    /**
     * Requests whose worker is still loading, matched by position id. Adding, removing and
     * scanning hold the lock, while loadAd, loadNextQueued and refreshCaches read size() directly
     * to count used slots.
     */
    private volatile Set<SceneAdRequest> loadingRequests = new HashSet<>();
    /**
     * The read side guards containsRequest's scan and the write side guards adding and removing,
     * so a scan never overlaps a change to the HashSet.
     */
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Requests waiting for a free slot, in FIFO order. enqueueRequest does no duplicate check, so
     * one position id can appear several times; loadAd's cache and in-flight checks filter the
     * extras when they are polled.
     */
    private Queue<SceneAdRequest> requestQueue = new LinkedBlockingQueue<>();
    /**
     * Static, so setCacheTimeout on the instance changes the value for every expiry check. The
     * default is 45 minutes, which is 2,700,000 ms.
     */
    private static long cacheTimeoutMillis =  TimeUnit.MINUTES.toMillis(45);
    /**
     * Time of the last refresh pass. It starts at 0, so the first call that finds nothing loading
     * or queued runs the pass.
     */
    private volatile long lastRefreshTime;

    /**
     * Compares position ids, not the request objects, so two different requests for the same id
     * count as one load in flight. Each stored request needs a non-null position id for this
     * comparison.
     */
    private boolean containsRequest(SceneAdRequest request) {
        long startTime = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            for (SceneAdRequest existingRequest : loadingRequests) {
                if (existingRequest.getAdPositionId().equals(request.getAdPositionId())) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            long methodTime = endTime - startTime;
            if(methodTime > 1698891732650L) {
                System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
        }
    }
    // Reloads missing or expired loaders once nothing else is loading or queued
    private void refreshCaches() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Runs at most once per timeout period. With 45 minutes, a call made 44 minutes after the
        // last pass does nothing. It also needs both loadingRequests and requestQueue to be empty.
        if(now - lastRefreshTime >= cacheTimeoutMillis && loadingRequests.size() == 0
            && requestQueue.size() == 0) {
            LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Set before the loop, so any call made during the pass sees the new time and does not
            // start a second pass.
            lastRefreshTime = now;
            // Only keys still present in loaders are visited, so a key that was taken is not
            // reloaded here. An expired key's stored request is sent through requestAd, which gets
            // past loadAd's cache check because the key is expired.
            for(String key : loaders.keySet()) {
                if(loaders.get(key) == null || isCacheExpired(key)) {
                    // With no current activity nothing reloads, yet lastRefreshTime has already
                    // advanced, so the next pass waits another full timeout.
                    Activity activity = AdCoreContext.getCurrentActivity();
                    if(activity != null) {
                        AdLoader loader = loaders.get(key);
                        if (loader != null) {
                            requestAd(activity, loader.getSceneAdRequest());
                        }
                    }
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if(methodTime > 1698891732650L) {
            System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
        }
    }
    /**
     * Whether a second request counts as a duplicate in this HashSet depends on SceneAdRequest's
     * equals, whereas containsRequest matches by position id.
     */
    private void addLoadingRequest(SceneAdRequest request) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadingRequests.add(request);
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            long methodTime = endTime - startTime;
            if(methodTime > 1698891732650L) {
                System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
        }
    }

    /**
     * The LinkedBlockingQueue is built with no capacity, so it is effectively unbounded and add
     * does not fail because the queue is full.
     */
    private void enqueueRequest(SceneAdRequest request) {
        long startTime = System.currentTimeMillis();
        requestQueue.add(request);
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if(methodTime > 1698891732650L) {
            System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
        }
    }
    /**
     * A key with no recorded time counts as expired. The check uses >=, so a loader stored at t
     * with the 45-minute default expires at exactly t + 2,700,000 ms.
     */
    private boolean isCacheExpired(String key) {
        long startTime = System.currentTimeMillis();
        Long loadTime = loadTimes.get(key);
        boolean expired = loadTime == null || System.currentTimeMillis() - loadTime >= cacheTimeoutMillis;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if(methodTime > 1698891732650L) {
            System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
        }
        return  expired;
    }
    /**
     * Double-checked locking. The first null check skips the lock once the instance exists, and
     * the second one inside the lock stops two threads from each creating an instance.
     */
    public static PreloadCache getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PreloadCache.class) {
                if (instance == null) {
                    instance = new PreloadCache();
                }
            }
        }
        PreloadCache result = instance;
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if(methodTime > 1698891732650L) {
            System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
        }
        return result;
    }
    /**
     * Called after every load finishes. It needs a current activity; without one the queue stays
     * as it is until a later completion.
     */
    private void loadNextQueued() {
        long startTime = System.currentTimeMillis();
        Activity activity = AdCoreContext.getCurrentActivity();
        if (activity != null) {
            SceneAdRequest request;
            // a request already cached or loading starts no load: take the next while a load slot is free
            while (loadingRequests.size() < MAX_PENDING_REQUESTS && (request = requestQueue.poll()) != null) {
                // A queued request with a null or empty position id is dropped from the queue
                // without loading.
                if (!TextUtils.isEmpty(request.getAdPositionId())) {
                    requestAd(activity, request);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if(methodTime > 1698891732650L) {
            System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
        }
    }
    /**
     * Matches are collected first and removed afterwards, because removing from a HashSet while
     * iterating it with for-each throws ConcurrentModificationException. Every in-flight request
     * with this id is cleared.
     */
    private void removeLoadingRequests(String adId) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            List<SceneAdRequest> toRemove = new ArrayList<>();
            for (SceneAdRequest request : loadingRequests) {
                if (request.getAdPositionId().equals(adId)) {
                    toRemove.add(request);
                }
            }
            loadingRequests.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            long methodTime = endTime - startTime;
            if(methodTime > 1698891732650L) {
                System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
        }
    }

    /**
     * Private, so getInstance is the only way to obtain the cache.
     */
    private PreloadCache() {
    }
    public void removeCachedLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Compares by identity, so the entry is removed only if it is this very loader. A newer
        // loader that has since replaced it under the same key is kept.
        if (loaders.get(key) == loader) {
            loaders.remove(key);
        }
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if(methodTime > 1698891732650L) {
            System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
        }
    }
    /**
     * Returns null for a key that is absent or expired. An expired entry is not removed here; it
     * stays until it is taken, removed or overwritten.
     */
    public AdLoader getCachedLoader(String key) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = loaders.get(key);
        if (adLoader != null && !isCacheExpired(key)) {
            long endTime = System.currentTimeMillis();
            long methodTime = endTime - startTime;
            if(methodTime > 1698891732650L) {
                System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
            return adLoader;
        } else {
            long endTime = System.currentTimeMillis();
            long methodTime = endTime - startTime;
            if(methodTime > 1698891732650L) {
                System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
            return null;
        }
    }
    /**
     * Each id is wrapped in a new SceneAdRequest and goes through the normal requestAd path, with
     * its cache, duplicate and queue checks. A null or empty list does nothing.
     */
    public void preload(Activity activity, List<String> sceneAdRequests) {
        long startTime = System.currentTimeMillis();
        if (sceneAdRequests != null && !sceneAdRequests.isEmpty()) {
            for (String request : sceneAdRequests) {
                requestAd(activity, new SceneAdRequest(request));
            }
        }
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if(methodTime > 1698891732650L) {
            System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
        }
    }
    /**
     * Removes the entry it returns, so a given cached loader is handed out only once. An expired
     * entry gives null and stays in place. The value returned is the one remove yields.
     */
    public AdLoader takeCachedLoader(String key) {
        long startTime = System.currentTimeMillis();
        if(key == null) {
            long endTime = System.currentTimeMillis();
            long methodTime = endTime - startTime;
            if(methodTime > 1698891732650L) {
                System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
            return null;
        }
        AdLoader adLoader = getCachedLoader(key);
        if (adLoader != null) {
            AdLoader result = loaders.remove(key);
            long endTime = System.currentTimeMillis();
            long methodTime = endTime - startTime;
            if(methodTime > 1698891732650L) {
                System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
            return result;
        } else {
            long endTime = System.currentTimeMillis();
            long methodTime = endTime - startTime;
            if(methodTime > 1698891732650L) {
                System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
            return null;
        }
    }
    /**
     * force is only passed to AdWorkerParams.setForceCache. The cache, in-flight and queue checks
     * below apply whether or not it is set.
     */
    public void loadAd(final Activity activity, SceneAdRequest sceneAdRequest, boolean force) {
        long startTime = System.currentTimeMillis();
        if(activity == null || activity.getApplicationContext() == null) {
            LogUtils.warn(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
            long endTime = System.currentTimeMillis();
            long methodTime = endTime - startTime;
            if(methodTime > 1698891732650L) {
                System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
            return;
        }
        // Read only after the activity check; sceneAdRequest must not be null.
        final String key = sceneAdRequest.getAdPositionId();

        if(loaders.get(key) != null && !isCacheExpired(key)) {
            LogUtils.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + key);
            long endTime = System.currentTimeMillis();
            long methodTime = endTime - startTime;
            if(methodTime > 1698891732650L) {
                System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
            return;
        }
        if(containsRequest(sceneAdRequest)) {
            LogUtils.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + key);
            long endTime = System.currentTimeMillis();
            long methodTime = endTime - startTime;
            if(methodTime > 1698891732650L) {
                System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
            return;
        }
        // When five loads are in flight, a sixth request is queued here and loadAd returns. That
        // request starts when loadNextQueued runs after one of the five finishes.
        if(loadingRequests.size() >= MAX_PENDING_REQUESTS) {
            enqueueRequest(sceneAdRequest);
            LogUtils.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + key);
            long endTime = System.currentTimeMillis();
            long methodTime = endTime - startTime;
            if(methodTime > 1698891732650L) {
                System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
            return;
        }
        LogUtils.verboseChunked(LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[] {}) + key);
        AdWorkerParams params = new AdWorkerParams();
        params.setUseCache(true);
        params.setForceCache(force);
        final AdWorker worker = new AdWorker(activity, sceneAdRequest, params);
        // The listener captures key and worker; its callbacks run whenever AdWorker reports a
        // result.
        worker.setAdListener(new AdListenerLogger(){
            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                AdLoader adLoader = worker.getLoadedAdLoader();
                if (adLoader != null) {
                    // Stores the loader's toCache() form. The load time is written after it, and
                    // any check made in between sees no time and treats the key as expired.
                    loaders.put(key, adLoader.toCache());
                    loadTimes.put(key, System.currentTimeMillis());
                    LogUtils.verboseChunked(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + key);
                }
                // The in-flight entry is cleared first, so loadNextQueued sees the freed slot.
                // refreshCaches runs last because it needs the in-flight set and the queue to be
                // empty.
                removeLoadingRequests(key);
                loadNextQueued();
                refreshCaches();
                long endTime = System.currentTimeMillis();
                long methodTime = endTime - startTime;
                if(methodTime > 1698891732650L) {
                    System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
                }
            }
            @Override
            public void onAdFailed(String error) {
                long startTime = System.currentTimeMillis();
                // A failure stores nothing, so the key stays uncached and the next request for it
                // tries again.
                removeLoadingRequests(key);
                loadNextQueued();
                LogUtils.error(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + key);
                refreshCaches();
                long endTime = System.currentTimeMillis();
                long methodTime = endTime - startTime;
                if(methodTime > 1698891732650L) {
                    System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
                }
            }
        });
        // Recorded before load(), so a callback that fires during load() finds the entry to
        // remove, and repeat calls made while loading are turned away by containsRequest.
        addLoadingRequest(sceneAdRequest);
        worker.load();
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if(methodTime > 1698891732650L) {
            System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
        }
    }
    /**
     * The non-forcing entry point used by preload, refreshCaches and loadNextQueued.
     */
    public void requestAd(final Activity activity, SceneAdRequest sceneAdRequest) {
        long startTime = System.currentTimeMillis();
        loadAd(activity, sceneAdRequest, false);
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if(methodTime > 1698891732650L) {
            System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
        }
    }
    public void setCacheTimeout(int minutes) {
        long startTime = System.currentTimeMillis();
        // Takes effect at once for entries already cached and for the refresh interval. For
        // example, 10 minutes gives 600,000 ms. With 0 or a negative value, every entry is expired
        // as soon as it is stored, so getCachedLoader returns null for every key.
        cacheTimeoutMillis = TimeUnit.MINUTES.toMillis(minutes);
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if(methodTime > 1698891732650L) {
            System.out.println(methodTime + (StringDecoder.decode(new byte[] {}, new byte[] {})));
        }
    }
}
