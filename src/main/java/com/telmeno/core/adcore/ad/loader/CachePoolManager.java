/*
 * Keeps one process-wide list of the ad caches that CacheQueries searches; caches join with
 * addCache and leave with removeCache, and queries read the list through getCaches.
 */
package com.telmeno.core.adcore.ad.loader;

import com.telmeno.core.adcore.ad.cache.ValidCache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CacheInterface;

/** The registered caches of loaded ads. */
public final class CachePoolManager {
    private static final CachePoolManager INSTANCE = new CachePoolManager();
    /**
     * Copy-on-write, so a query iterating the list sees a snapshot while caches are added or
     * removed at the same time.
     */
    private final List<CacheInterface<ValidCache>> caches = new CopyOnWriteArrayList<>();

    public static CachePoolManager getInstance() {
        return INSTANCE;
    }

    public boolean addCache(CacheInterface<ValidCache> cache) {
        return cache != null && !caches.contains(cache) && caches.add(cache);
    }

    public void removeCache(CacheInterface<ValidCache> cache) {
        caches.remove(cache);
    }

    List<CacheInterface<ValidCache>> getCaches() {
        return caches;
    }
}
