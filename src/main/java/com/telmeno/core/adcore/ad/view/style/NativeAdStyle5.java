/*
 * Binds a native ad to a layout with an icon, a name, a title, an action button, a tag, an image
 * frame, a close button and a shake area. Each getter looks up its view in mAdContainer.
 * getBannerIV returns null, and the image frame is instead handed to an AdvancedBannerRender.
 * Clicks are registered only on the button view.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

/***********
 * 样式5
 */
public class NativeAdStyle5 extends BaseFeedRender{

    public NativeAdStyle5(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getAdContainerLayout() {

        return R.layout.ssdk_native_ad_style_5;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) mAdContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public ImageView getAdTagIV() {
        return (ImageView) mAdContainer.findViewById(R.id.iv_tag);
    }

    @Override
    public TextView getAdTitleTV() {
        // The title getter returns the icon-name view, and the description getter below returns
        // tv_ad_title.
        return (TextView) mAdContainer.findViewById(R.id.tv_ad_icon_name);
    }

    @Override
    public TextView getDesTV() {
        return (TextView) mAdContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public ImageView getIconIV() {
        return (ImageView) mAdContainer.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public TextView getBtnTV() {
        return (TextView) mAdContainer.findViewById(R.id.tv_ad_btn);
    }

    @NonNull
    @Override
    public View getClickView() {
        // Despite @NonNull, this returns null if the layout has no tv_ad_btn.
        return mAdContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.close_btn);
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        // Returns null when the layout lacks fl_shake_group, which the @Nullable annotation
        // allows.
        return (ViewGroup) mAdContainer.findViewById(R.id.fl_shake_group);
    }

    @Override
    protected void initBannerRender() {
        // The render is given the same fl_ad_img frame that getBannerContainer returns.
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
    }
}
