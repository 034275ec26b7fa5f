/*
 * Gathers the valid cached entries of one position from every cache registered in
 * CachePoolManager, sorts them with ValidCacheComparator and cuts the result to the requested
 * size.
 */
package com.telmeno.core.adcore.ad.loader;

import com.telmeno.core.adcore.ad.cache.ValidCache;
import com.telmeno.core.adcore.ad.cache.ValidCacheComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CacheInterface;

/** Queries over the cache pool. */
public final class CacheQueries {
    private CacheQueries() {
    }

    /** The valid cached ads of a position, highest eCPM first, at most {@code max}. */
    @SuppressWarnings("unchecked")
    public static List<ValidCache> findValidCaches(String positionId, int max) {
        List<ValidCache> found = new ArrayList<>();
        for (CacheInterface<ValidCache> cache : CachePoolManager.getInstance().getCaches()) {
            List<ValidCache> entries = cache.getValidCaches();
            if (entries == null) {
                continue;
            }
            for (ValidCache entry : entries) {
                // positionId is the receiver of equals, so it must not be null; null entries are
                // dropped.
                if (entry != null && positionId.equals(entry.positionId)) {
                    found.add(entry);
                }
            }
        }
        Collections.sort(found, new ValidCacheComparator());
        // Example: 5 matches with max 3 give a new list of the first 3; a negative max clamps to 0
        // and gives an empty list.
        return found.size() > max ? new ArrayList<>(found.subList(0, Math.max(max, 0))) : found;
    }
}
