/*
 * Extends the shared native-ad render so that, once ad data is bound, a close button is shown and
 * takes the ad off screen when tapped. The click handler detaches the ad container and, when the
 * parent's class name matches one of the listed names, the parent too. It then tells the ad's
 * listener that the ad closed and reports the click to Sensors Data auto-tracking. Each detach is
 * wrapped so that a failure there does not stop the listener call.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.IAdListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.BaseNativeAdRenderer;
import unnamed.ViewHelper;

public abstract class BaseFeedRender extends BaseNativeAdRender{

    public BaseFeedRender(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public void setNativeDate(BaseNativeAdRenderer<?> ad) {
        long _StartTime = System.currentTimeMillis();
        // The base binding runs first, so the close button is looked up and wired only after the
        // ad data is in place.
        super.setNativeDate(ad);
        View closeBtn = getCloseBtn();
        // With a null ad or no close button, nothing is wired; the ad must be non-null because the
        // click handler later reads its listener.
        if (ad != null && closeBtn != null){
            closeBtn.setVisibility(View.VISIBLE);
            closeBtn.setOnClickListener(v -> {
                long _ClickStart = System.currentTimeMillis();
                // The parent is read at tap time, so it reflects wherever the container sits when
                // the user closes it.
                ViewGroup parent = (ViewGroup) mAdContainer.getParent();
                if (parent != null){
                    try {
                        // The parent is detached as well when its class is one of these
                        String className = parent.getClass().getName();
                        if (StringDecoder.decode(new byte[]{},
                                new byte[]{}).equals(className)
                                || StringDecoder.decode(new byte[]{},
                                new byte[]{}).equals(className)
                                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)
                                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className) ) {
                            ViewHelper.detachView(parent);
                        }
                    } catch (Exception e) {}
                }
                try {
                    // The container is detached even after its parent was. Exceptions from either
                    // detach are swallowed, so the close still reaches the listener.
                    ViewHelper.detachView(mAdContainer);
                } catch (Exception e) {}
                IAdListener adListener = ad.getAdListener();
                if (adListener != null){
                    // Fires only after the views are removed, and only when the ad has a listener.
                    adListener.onAdClosed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                long _ClickCostTime = System.currentTimeMillis() - _ClickStart;
                if (_ClickCostTime > 1698891732818L){
                    System.out.println(_ClickCostTime
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long _CostTime = System.currentTimeMillis() - _StartTime;
        if (_CostTime > 1698891732818L){
            System.out.println(_CostTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
