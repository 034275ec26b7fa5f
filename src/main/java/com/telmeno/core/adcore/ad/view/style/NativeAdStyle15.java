/*
 * Binds the fullest of these layouts: the title, description, button text and banner area all map
 * to views in the inherited mAdContainer. The ad tag, banner image and close button slots return
 * null. The button doubles as the click target, and the banner render gets a pixel size read from
 * the ad_style_15_corner dimension resource. All lookups need mAdContainer to hold the inflated
 * layout first.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

public class NativeAdStyle15 extends BaseFeedRender {
    public NativeAdStyle15(Context context, ViewGroup root) {
        super(context, root);


    }

    @Override
    public int getAdContainerLayout(){ long currentTimeMillis = System.currentTimeMillis();
        // This layout must contain news_title, news_info, tv_btn and news_single_img.
        int layout = R.layout.ssdk_native_ad_style_15;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return   layout;}

    @Override
    public ImageView getAdTagIV() { long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return   null;}

    @Override
    public ImageView getBannerIV() { long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return   null;}

    @Override
    public TextView getAdTitleTV() { long currentTimeMillis = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return   view;}

    @Override
    public TextView getDesTV() { long currentTimeMillis = System.currentTimeMillis();
        // Here news_info fills the description slot, while NativeAdStyle12 uses the same id for
        // its title.
        TextView view = mAdContainer.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return   view;}

    @Override
    public TextView getBtnTV() { long currentTimeMillis = System.currentTimeMillis();
        // tv_btn also backs getClickView, so it must be in the layout for that method's non-null
        // contract.
        TextView view = mAdContainer.findViewById(R.id.tv_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return   view;}

    @Override
    public View getCloseBtn() { long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return   null;}

    @Override
    public ViewGroup getBannerContainer() { long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = mAdContainer.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return   group;}

    @NonNull
    @Override
    public View getClickView() { long currentTimeMillis = System.currentTimeMillis();
        // It reuses getBtnTV, so the button is both the text slot and the tap area.
        TextView btnTV = getBtnTV();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
return   btnTV;}

    @Override
    protected void initBannerRender() { long currentTimeMillis = System.currentTimeMillis();
// getDimensionPixelSize turns the dimension into a whole pixel count for the current screen
// density, so 4dp becomes 8 pixels at density 2.0. The result goes to the render as its second
// argument, after the banner container.
setBannerRender(new AdvancedBannerRender(getBannerContainer(), getContext().getResources()
                .getDimensionPixelSize(R.dimen.ad_style_15_corner)));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
