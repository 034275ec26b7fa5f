package com.telmeno.core.adcore.ad.view.banner_render;

/** Base of the banner renders: keeps the width/height ratio the banner is drawn at (0 = the image's own). */
public abstract class BaseBannerRender implements BannerRender {
    protected float ratio;

    @Override
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
