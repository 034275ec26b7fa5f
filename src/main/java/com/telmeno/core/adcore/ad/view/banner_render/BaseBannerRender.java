package com.telmeno.core.adcore.ad.view.banner_render;

import java.util.List;

import unnamed.BaseNativeAdRenderer;

/** Base of the banner renders: keeps the width/height ratio the banner is drawn at (0 = the image's own). */
public abstract class BaseBannerRender implements BannerRender {
    protected float ratio;

    @Override
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /** The ad's first picture, or null (its getImageUrl() answers the ad's title). */
    protected static String firstImageUrl(BaseNativeAdRenderer<?> nativeAd) {
        List<String> urls = nativeAd.getImageUrls();
        return urls != null && !urls.isEmpty() ? urls.get(0) : null;
    }
}
