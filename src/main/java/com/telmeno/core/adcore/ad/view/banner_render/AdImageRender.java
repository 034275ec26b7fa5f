/*
 * Loads the first URL of the ad's image list into the image view given at construction. It uses
 * the shared ImageLoader with the display options from ImageLoaderInit.
 */
package com.telmeno.core.adcore.ad.view.banner_render;

import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import unnamed.BaseNativeAdRenderer;
import unnamed.ImageLoaderInit;

/** Shows the ad's main image in one image view. */
public class AdImageRender extends BaseBannerRender {
    private final ImageView imageView;

    public AdImageRender(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void render(BaseNativeAdRenderer<?> nativeAd) {
        // A null view or ad, or an ad without image URLs, leaves the view untouched, so any image
        // shown before stays.
        if (imageView == null || nativeAd == null) {
            return;
        }
        String url = firstImageUrl(nativeAd);
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().displayImage(url, imageView, ImageLoaderInit.getImageLoader());
        }
    }
}
