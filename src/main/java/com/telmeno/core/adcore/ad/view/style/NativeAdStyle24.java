/*
 * Minimal native ad style that names its layout and exposes only an icon found by id, with the
 * whole container as the click view. Every other element getter returns null, including those for
 * the banner container and the close button. With no banner container, there is nothing for
 * initBannerRender to set up.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;

public class NativeAdStyle24 extends BaseFeedRender {

    public NativeAdStyle24(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    protected void initBannerRender() {

    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_native_ad_style_24;
    }

    @Override
    public TextView getBtnTV() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        return mAdContainer;
    }

    @Override
    public ImageView getAdTagIV() {
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        return null;
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    /**
     * Returning null means this style provides no close button view.
     */
    @Override
    public View getCloseBtn() {
        return null;
    }

    @Override
    public ImageView getIconIV() {
        // Yields null if the layout has no view with this id.
        return (ImageView) mAdContainer.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public TextView getDesTV() {
        return null;
    }

}
