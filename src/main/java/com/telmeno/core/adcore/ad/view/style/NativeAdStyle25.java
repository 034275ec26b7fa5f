/*
 * Native ad style that wraps the news_single_img view in an AdvancedBannerRender with rounded
 * corners and registers it through setBannerRender. The close button, ad tag and description text
 * are found by id inside the container, and the whole container is the click view. The title,
 * button and banner image getters return null.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

public class NativeAdStyle25 extends BaseFeedRender {

    public NativeAdStyle25(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    protected void initBannerRender() {
        // getDimensionPixelSize turns the ad_style_15_corner dimension into whole pixels; for
        // example, 4dp at density 2.0 gives 8. The corner radius therefore follows the device
        // density.
        AdvancedBannerRender render = new AdvancedBannerRender(getBannerContainer(), mAdContainer.getResources().getDimensionPixelSize(R.dimen.ad_style_15_corner));
        setBannerRender(render);
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_native_ad_style_25;
    }

    @Override
    public TextView getBtnTV() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) mAdContainer.findViewById(R.id.news_single_img);
    }

    @NonNull
    @Override
    public View getClickView() {
        return mAdContainer;
    }

    @Override
    public ImageView getAdTagIV() {
        return (ImageView) mAdContainer.findViewById(R.id.ad_tag);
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
        // The close button here is the iv_btn view, not the close_btn view that styles 22 and 23
        // use.
        return mAdContainer.findViewById(R.id.iv_btn);
    }

    @Override
    public TextView getDesTV() {
        return (TextView) mAdContainer.findViewById(R.id.news_title);
    }

}
