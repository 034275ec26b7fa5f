/*
 * Native ad style that names its layout resource and returns the views found inside the inherited
 * container. A close button and an icon are looked up by id, and the whole container serves as
 * both banner container and click view. The text, tag and banner image getters return null because
 * this layout does not provide those elements.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;

public class NativeAdStyle22 extends BaseFeedRender {

    public NativeAdStyle22(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * No banner renderer is created here, unlike styles whose banner container is a dedicated
     * image slot.
     */
    @Override
    protected void initBannerRender() {

    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_native_ad_style_22;
    }

    @Override
    public TextView getBtnTV() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer;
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

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconIV() {
        // findViewById returns null if the layout lacks this id, and the cast then passes that
        // null through.
        return (ImageView) mAdContainer.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public TextView getDesTV() {
        return null;
    }

}
