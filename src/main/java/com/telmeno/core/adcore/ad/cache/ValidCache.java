package com.telmeno.core.adcore.ad.cache;

import com.telmeno.core.adcore.ad.loader.AdLoader;

/** A loaded ad kept for later use: its position, eCPM and loader. */
public class ValidCache {
    public final String positionId;
    public final double ecpm;
    public final AdLoader loader;

    public ValidCache(String positionId, double ecpm, AdLoader loader) {
        this.positionId = positionId;
        this.ecpm = ecpm;
        this.loader = loader;
    }
}
