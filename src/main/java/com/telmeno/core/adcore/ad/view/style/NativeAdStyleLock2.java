/*
 * Supplies the layout resource and view lookups for one native feed ad style, built on
 * BaseFeedRender. getAdContainerLayout names the layout, and each getter finds its view by id
 * inside mAdContainer. The getters therefore return views only after mAdContainer holds a layout
 * with those ids; findViewById returns null otherwise. The button serves as the click target, and
 * this style has no banner image view. Banner content goes through an AdvancedBannerRender built
 * around the banner_container child in initBannerRender.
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

public class NativeAdStyleLock2 extends BaseFeedRender  {


    /**
     * Hands both arguments straight to BaseFeedRender; this class keeps no fields of its own.
     */
    public NativeAdStyleLock2(Context context, ViewGroup container) {
        super(context, container);
    }


    /**
     * Layout resource for this style; it must contain the ad_tag, title, banner_container, btn,
     * close_btn, des and icon ids that the getters look up, or those getters return null.
     */
    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int retValue = R.layout.ssdk_native_ad_style_locker2;
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1698891732833L) {
            System.out.println(cost+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return retValue;
    }


    /**
     * Looks the ad tag image up on every call instead of caching it, so it always reflects the
     * current contents of mAdContainer.
     */
    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        ImageView retValue = (ImageView)mAdContainer.findViewById(R.id.ad_tag);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1698891732833L) {
            System.out.println(cost+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return retValue;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView retValue = (TextView)mAdContainer.findViewById(R.id.title);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1698891732833L) {
            System.out.println(cost+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return retValue;
    }

    /**
     * Returns the banner_container child rather than the whole ad view, so banner content is
     * confined to that sub-area; initBannerRender passes this view to the banner renderer.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup retValue = (ViewGroup)mAdContainer.findViewById(R.id.banner_container);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1698891732833L) {
            System.out.println(cost+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return retValue;
    }

    /**
     * This style has no banner image view, so it returns null and any caller must handle a null
     * result.
     */
    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1698891732833L) {
            System.out.println(cost+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        TextView retValue = (TextView)mAdContainer.findViewById(R.id.btn);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1698891732833L) {
            System.out.println(cost+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return retValue;
    }

    /**
     * Delegates to getBtnTV, so the call-to-action button found by the btn id is the view that
     * takes ad clicks.
     */
    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View view = getBtnTV();
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1698891732833L) {
            System.out.println(cost+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        View retValue = mAdContainer.findViewById(R.id.close_btn);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1698891732833L) {
            System.out.println(cost+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return retValue;
    }

    /**
     * Description text is bound to the view with the des id in this layout.
     */
    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        TextView retValue = (TextView)mAdContainer.findViewById(R.id.des);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1698891732833L) {
            System.out.println(cost+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return retValue;
    }

    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        ImageView retValue = (ImageView)mAdContainer.findViewById(R.id.icon);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1698891732833L) {
            System.out.println(cost+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return retValue;
    }

    /**
     * Calls getBannerContainer, so it needs mAdContainer to already hold the layout; the
     * AdvancedBannerRender built around that container is stored through setBannerRender.
     */
    @Override
    protected void initBannerRender() {
        long startTime = System.currentTimeMillis();
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1698891732833L) {
            System.out.println(cost+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
