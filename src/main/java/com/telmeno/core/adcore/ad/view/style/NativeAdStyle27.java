/*
 * Binds a native feed ad to layout ssdk_native_ad_style_27 and exposes three of its views: the
 * ad-tag image (ad_tag), a description text (news_title) and the banner container
 * (news_single_img). The banner image, title, button and close getters return null, so this style
 * has no separate title line and no close control. Clicks are taken on the whole ad container.
 * initBannerRender wraps the banner container in an AdvancedBannerRender built from the container
 * alone, without the size argument that style 26 passes.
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

public class NativeAdStyle27 extends BaseFeedRender{
    /**
     * Hands the context and container to the base class. No fields are set here, so every lookup
     * happens on demand against the inherited container.
     */
    public NativeAdStyle27(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * The whole container is the click target, so taps on the tag, the text or the image all
     * register as the same click.
     */
    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        
        View clickView = mAdContainer;
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return clickView;
    }

    /**
     * Finds the ad_tag image in the container; the result is null if the layout has no such id.
     */
    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        
        ImageView adTagIV = mAdContainer.findViewById(R.id.ad_tag);
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return adTagIV;
    }

    /**
     * Returns null because the picture is shown through the banner container rather than through
     * an exposed ImageView.
     */
    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        
        ImageView bannerIV = null;
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return bannerIV;
    }

    /**
     * Uses the same id as styles 26 and 3, so these layouts share the banner slot name. A missing
     * id yields null here and again in initBannerRender.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        
        ViewGroup bannerContainer = mAdContainer.findViewById(R.id.news_single_img);
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return bannerContainer;
    }

    /**
     * Returns null because this layout has no title text; the only text it exposes is the
     * description.
     */
    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        
        TextView adTitleTV = null;
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return adTitleTV;
    }

    /**
     * The description is placed in the view whose id is news_title, so the ad's description text
     * goes into what the layout names a title slot.
     */
    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        
        TextView desTV = mAdContainer.findViewById(R.id.news_title);
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return desTV;
    }

    /**
     * This style has no call-to-action button and no close control, so this getter and getCloseBtn
     * both return null.
     */
    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        
        TextView btnTV = null;
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return btnTV;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        
        View closeBtn = null;
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return closeBtn;
    }

    /**
     * Registers an AdvancedBannerRender over the banner container using the single-argument
     * constructor, so this class passes no size. It calls getBannerContainer, so the layout's
     * views must already be present.
     */
    @Override
    protected void initBannerRender() {
        long startTime = System.currentTimeMillis();
        
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the layout id for this style. That layout must define ad_tag, news_title and
     * news_single_img for the getters above to find their views.
     */
    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        
        int layout = R.layout.ssdk_native_ad_style_27;
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return layout;
    }


}
