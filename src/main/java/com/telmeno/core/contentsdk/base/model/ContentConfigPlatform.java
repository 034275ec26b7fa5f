package com.telmeno.core.contentsdk.base.model;

import java.util.Locale;

/** Platform that serves a content config ({@link ContentConfig#platform}). */
public enum ContentConfigPlatform {
    BAIDU, CSJ_INFO, CSJ_NOVEL, CSJ_VIDEO, KS_VIDEO, KS_SHOP, XIAOMAN;

    public String getPlatform() {
        return name().toLowerCase(Locale.ROOT);
    }
}
