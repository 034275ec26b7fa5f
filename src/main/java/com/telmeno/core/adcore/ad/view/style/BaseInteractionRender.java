/*
 * Forms the base for interaction-style native ad renders, adding a banner render and an optional
 * countdown display to the shared native-ad render. The constructor builds the countdown renderer
 * right after the base constructor. initBannerRender creates an AdvancedBannerRender over the
 * banner container and applies the style from getImageStyle when that style is non-zero.
 * renderCountdownTime forwards seconds to the countdown renderer when one exists, so a subclass
 * with no countdown view simply drops the ticks.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

import unnamed.BaseNativeAdRenderer;
import unnamed.CountdownCallback;
import unnamed.CountdownTextRenderer;

public abstract class BaseInteractionRender extends BaseNativeAdRender implements IInteractionAdRender{
    /**
     * Stays null until initCountdownRender finds a countdown TextView; while it is null, countdown
     * ticks are ignored.
     */
    private CountdownCallback mCountdownRender;

    public BaseInteractionRender(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        // This runs inside the constructor, so an override of getCountdownTV that reads subclass
        // fields sees them before their initializers have run.
        initCountdownRender();
    }

    @AdvancedBannerRender.ImageStyle
    protected int getImageStyle(){
        long _StartTime = System.currentTimeMillis();
        long _CostTime = System.currentTimeMillis() - _StartTime;
        if (_CostTime > 1698891732818L){
            System.out.println(_CostTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    @Override
    protected void initBannerRender() {
        long _StartTime = System.currentTimeMillis();
        AdvancedBannerRender bannerRender = new AdvancedBannerRender(getBannerContainer());
        @AdvancedBannerRender.ImageStyle
        int imageStyle = getImageStyle();
        // A style of 0 means no override, so setImageStyle is skipped.
        if (imageStyle != 0){
            bannerRender.setImageStyle(imageStyle);
        }
        // The base class receives the banner render through setBannerRender.
        setBannerRender(bannerRender);
        long _CostTime = System.currentTimeMillis() - _StartTime;
        if (_CostTime > 1698891732818L){
            System.out.println(_CostTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    protected void initCountdownRender(){
        long _StartTime = System.currentTimeMillis();
        TextView counDownView = getCountdownTV();
        // Without a countdown view, no renderer is set and mCountdownRender stays null.
        if (counDownView != null){
            setCountdownTimeRender(new CountdownTextRenderer(counDownView));
        }
        long _CostTime = System.currentTimeMillis() - _StartTime;
        if (_CostTime > 1698891732818L){
            System.out.println(_CostTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void renderCountdownTime(int seconds) {
        long _StartTime = System.currentTimeMillis();
        // The field is copied to a local once, so the null check and the call use the same
        // reference.
        CountdownCallback countdownRender = mCountdownRender;
        if (countdownRender != null){
            countdownRender.render(seconds);
        }
        long _CostTime = System.currentTimeMillis() - _StartTime;
        if (_CostTime > 1698891732818L){
            System.out.println(_CostTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This is package-private and replaces any earlier renderer; passing null turns countdown
     * display off.
     */
    void setCountdownTimeRender(CountdownCallback countdownTextRenderer) {
        long _StartTime = System.currentTimeMillis();
        mCountdownRender = countdownTextRenderer;
        long _CostTime = System.currentTimeMillis() - _StartTime;
        if (_CostTime > 1698891732818L){
            System.out.println(_CostTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setEnableDownloadGuide(boolean enable) {
        long _StartTime = System.currentTimeMillis();
        long _CostTime = System.currentTimeMillis() - _StartTime;
        if (_CostTime > 1698891732818L){
            System.out.println(_CostTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setNativeDate(BaseNativeAdRenderer<?> ad) {
        long _StartTime = System.currentTimeMillis();
        // This only delegates to the base binding and adds nothing of its own.
        super.setNativeDate(ad);
        long _CostTime = System.currentTimeMillis() - _StartTime;
        if (_CostTime > 1698891732818L){
            System.out.println(_CostTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
