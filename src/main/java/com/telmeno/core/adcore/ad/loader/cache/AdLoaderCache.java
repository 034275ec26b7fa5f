/*
 * Declares the operations of a cache of AdLoader objects keyed by ad id: plain and cached lookup,
 * insertion, update, removal, resolving a loader from an optional given one, a validity test and a
 * load count, on top of ICacheOperate.
 */
package com.telmeno.core.adcore.ad.loader.cache;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;

public interface AdLoaderCache extends ICacheOperate{
    String DEFAULT_CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    AdLoader getLoader(String adId);

    AdLoader[] getLoaders(String adId, @Nullable AdLoader loader, boolean fromCache);

    AdLoader getCachedLoader(String adId);

    void remove(String adId);

    AdLoader resolveLoader(String adId, @Nullable AdLoader loader, boolean fromCache);

    boolean isLoaderValid(String adId, boolean fromCache);

    void putLoader(String adId, AdLoader loader);

    int getLoadCount(String adId, boolean isFirstAd);

    void updateLoader(String adId, AdLoader loader);
}
