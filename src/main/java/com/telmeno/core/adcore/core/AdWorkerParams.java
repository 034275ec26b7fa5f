/*
 * Mutable options of one request: AdWorker reads the scene for its statistics calls and useCache
 * to decide on the preload cache, and hands the whole object to each loader it creates. The tips
 * text, the splash animation flag and the button colours have no setters here, and the animation
 * flag defaults to true.
 */
package com.telmeno.core.adcore.core;

import android.view.ViewGroup;

/** Options of one ad request: where a banner/feed ad goes and how the load behaves. */
public class AdWorkerParams {
    private ViewGroup bannerContainer;
    private String adScene;
    private String videoTips;
    private boolean useCache;
    private boolean forceCache;
    private boolean shouldShowTTSplashAnim = true;
    /**
     * Null until set; the getter returns the stored array as is.
     */
    private int[] drawVideoBtnColors;
    private int drawVideoBtnTextColor;

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public String getAdScene() {
        return adScene;
    }

    public void setAdScene(String adScene) {
        this.adScene = adScene;
    }

    public String getVideoTips() {
        return videoTips;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public boolean isForceCache() {
        return forceCache;
    }

    public void setForceCache(boolean forceCache) {
        this.forceCache = forceCache;
    }

    public boolean isShouldShowTTSplashAnim() {
        return shouldShowTTSplashAnim;
    }

    public int[] getDrawVideoBtnColors() {
        return drawVideoBtnColors;
    }

    public int getDrawVideoBtnTextColor() {
        return drawVideoBtnTextColor;
    }
}
