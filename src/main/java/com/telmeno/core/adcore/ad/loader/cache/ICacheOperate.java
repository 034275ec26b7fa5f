package com.telmeno.core.adcore.ad.loader.cache;

/** Marker of the ad caches. */
public interface ICacheOperate {
}
