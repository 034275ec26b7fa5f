/*
 * Declares a render that draws a native ad's content and accepts a display ratio.
 */
package com.telmeno.core.adcore.ad.view.banner_render;

import unnamed.BaseNativeAdRenderer;

public interface BannerRender {

    public void render(BaseNativeAdRenderer<?> nativeAd);

    public void setRatio(float ratio);
}
