/*
 * Builds an interaction-ad card style with no banner, using the ssdk_interction_style_6 layout.
 * The getters map the base renderer's slots to this layout's views, and the ad-tag and banner
 * image slots return null. The empty initBannerRender override drops the banner step.
 * setNativeDate lets the base class fill the card, then fills a second set of views: a small icon,
 * a second title and a second subtitle.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telmeno.core.R;

import unnamed.ImageLoaderInit;
import unnamed.BaseNativeAdRenderer;

public class InteractionStyleNoBanner extends BaseInteractionRender {


    public InteractionStyleNoBanner(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }


    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_interction_style_6;
    }

    @Override
    public ImageView getAdTagIV() {
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        return (TextView) mAdContainer.findViewById(R.id.title);
    }

    @Override
    public ViewGroup getBannerContainer() {
        // The empty-ad container is still returned as the banner container even though no banner
        // is rendered into it.
        return (ViewGroup) mAdContainer.findViewById(R.id.fl_empty_ad_container);
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public TextView getBtnTV() {
        return (TextView) mAdContainer.findViewById(R.id.tv_view);
    }

    @Override
    public @NonNull
    View getClickView() {
        // The whole bottom container is the click target, not just the button text view.
        return mAdContainer.findViewById(R.id.bottom_container);
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.iv_close);
    }

    @Override
    public TextView getCountdownTV() {
        return (TextView) mAdContainer.findViewById(R.id.sceneAdSdk_count_down_close);
    }

    @Override
    public TextView getDesTV() {
        return (TextView) mAdContainer.findViewById(R.id.sub_title);
    }

    @Override
    public ImageView getIconIV() {
        return (ImageView) mAdContainer.findViewById(R.id.icon);
    }

    @Override
    protected void initBannerRender() {
        // 此样式不渲染横幅
    }

    @Override
    public void setNativeDate(BaseNativeAdRenderer<?> baseNativeAd) {
        super.setNativeDate(baseNativeAd);
        // super.setNativeDate is called even with null. Only the extra views below are skipped in
        // that case.
        if (baseNativeAd != null) {
            // Universal Image Loader fetches the image asynchronously, using the ad's
            // getDescription value as the address and the display options from ImageLoaderInit.
            // The two text views then take getImageUrl and getAdId as they stand.
            ImageLoader.getInstance().displayImage(baseNativeAd.getDescription(),
                    (ImageView) mAdContainer.findViewById(R.id.iv_app_icon_small), ImageLoaderInit.getImageLoader());
            ((TextView) mAdContainer.findViewById(R.id.title_2)).setText(baseNativeAd.getImageUrl());
            ((TextView) mAdContainer.findViewById(R.id.sub_title_2)).setText(baseNativeAd.getAdId());

        }
    }

}
