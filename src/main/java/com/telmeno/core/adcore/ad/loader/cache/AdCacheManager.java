/*
 * Gives the whole process one entry point to ad caching. Cache objects are offered to and removed
 * from the CachePoolManager singleton, and lookups go through CacheQueries.findValidCaches.
 * Statistics beans are kept in memory, keyed by ad id. Each delegating call is timed with the wall
 * clock, and the elapsed milliseconds are printed only when they exceed a fixed threshold.
 */
package com.telmeno.core.adcore.ad.loader.cache;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.cache.ValidCache;
import com.telmeno.core.adcore.ad.loader.CachePoolManager;
import com.telmeno.core.adcore.ad.loader.CacheQueries;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CacheInterface;

public class AdCacheManager {
    private final List<CacheInterface<ValidCache>> cacheList = new ArrayList<>();
    /**
     * A concurrent map lets beans be stored and read from different threads. It rejects null keys
     * and values, which is why both accessors below screen nulls first.
     */
    private final Map<String, StatisticsAdBean> statisticsBeans = new ConcurrentHashMap<>();

    /**
     * Returns the instance held by the nested holder class. The JVM initialises that class once,
     * on first access, so creation is lazy and needs no locking.
     */
    public static AdCacheManager getInstance() {
        long blob = System.currentTimeMillis();
        AdCacheManager adCacheManager = SingletonHolder.instance;
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891732865L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCacheManager;
    }

    private static final class SingletonHolder {
        private static final AdCacheManager instance = new AdCacheManager();
    }

    public boolean offerCache(CacheInterface<ValidCache> iCacheInterface) {
        long blob = System.currentTimeMillis();
        // The boolean from CachePoolManager.addCache is returned unchanged, so whether the cache
        // was accepted is decided there.
        boolean booleanValue = CachePoolManager.getInstance().addCache(iCacheInterface);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891732865L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return booleanValue;
    }

    public List<ValidCache> loadCaches(@NonNull String str, int i) {
        long blob = System.currentTimeMillis();
        // Both arguments are passed straight to CacheQueries.findValidCaches, and its list is
        // returned with no filtering here.
        List<ValidCache> list = CacheQueries.findValidCaches(str, i);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891732865L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    public void removeCache(CacheInterface<ValidCache> iCacheInterface) {
        long blob = System.currentTimeMillis();
        CachePoolManager.getInstance().removeCache(iCacheInterface);
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891732865L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putStatisticsBean(String adId, StatisticsAdBean bean) {
        // A null id or bean is dropped rather than stored, since ConcurrentHashMap.put would throw
        // a NullPointerException on either. A second bean for the same id replaces the first.
        if (adId != null && bean != null) {
            statisticsBeans.put(adId, bean);
        }
    }

    public StatisticsAdBean getStatisticsBean(String adId) {
        // A null id yields null instead of the NullPointerException that ConcurrentHashMap.get
        // would throw. An unknown id also yields null.
        return adId == null ? null : statisticsBeans.get(adId);
    }
}
