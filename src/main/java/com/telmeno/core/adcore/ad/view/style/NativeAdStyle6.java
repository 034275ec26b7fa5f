/*
 * Binds a native ad to a layout with a tag, title, description, icon, button, image frame and
 * close button, using ids that differ from the other styles. getBannerIV returns null, and
 * initBannerRender gives the image frame to an AdvancedBannerRender. Because the click view is the
 * button, taps elsewhere on the ad are not registered through getClickView.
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

/***********
 * 样式6
 */
public class NativeAdStyle6 extends BaseFeedRender{

    public NativeAdStyle6(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getAdContainerLayout() {

        return R.layout.ssdk_native_ad_style_6;
    }

    @Override
    public ViewGroup getBannerContainer() {

        return (ViewGroup) mAdContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public ImageView getAdTagIV() {
        return (ImageView) mAdContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getAdTitleTV() {
        return (TextView) mAdContainer.findViewById(R.id.ad_title);
    }

    @Override
    public TextView getDesTV() {
        return (TextView) mAdContainer.findViewById(R.id.des_tv);
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public ImageView getIconIV() {
        return (ImageView) mAdContainer.findViewById(R.id.icon_img);
    }

    @Override
    public TextView getBtnTV() {
        return (TextView) mAdContainer.findViewById(R.id.btn);
    }

    @NonNull
    @Override
    public View getClickView() {
        // Delegates to getBtnTV, so the click target and the button text view are the same view.
        // It is non-null only if the layout contains btn.
        return getBtnTV();
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.close_btn);
    }

    @Override
    protected void initBannerRender(){
        // The banner render wraps the fl_ad_img frame found through getBannerContainer.
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
    }
}
