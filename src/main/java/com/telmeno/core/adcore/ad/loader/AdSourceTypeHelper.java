package com.telmeno.core.adcore.ad.loader;

import com.telmeno.core.adcore.global.AdSourceType;

/** Ad type of a loader that does not name one: videos are reward videos, container ads feed ads. */
public final class AdSourceTypeHelper {
    private AdSourceTypeHelper() {
    }

    public static AdSourceType fromLoader(AdLoader loader) {
        if (loader.isVideo()) {
            return AdSourceType.REWARD_VIDEO;
        }
        if (loader.getParams() != null && loader.getParams().getBannerContainer() != null) {
            return AdSourceType.FEED;
        }
        return AdSourceType.INTERACTION;
    }
}
