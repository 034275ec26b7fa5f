/*
 * Wraps an AdWorker that loads a banner into a caller-supplied container and keeps a reference to
 * the banner view it shows. The constructor wires the ad listener. When an ad loads it is shown,
 * and when it is shown the container's last child is captured as the ad view. When it is closed,
 * the removal listener is told the position id. Callers drive loading through showAd, which
 * reloads a bounded number of times until a view exists, and they release everything with destroy.
 */
package com.telmeno.core.contentsdk.baidu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.base.common.ad.SceneAdRequest;

import unnamed.AdListenerLogger;
import unnamed.StringHolder;
import unnamed.ViewHelper;

public final class BannerAdLoader {

    /**
     * Receives the position id when the ad is closed. It may be null, in which case closing only
     * ends the ad, and destroy clears it.
     */
    private ContentBaiduInfoItemXmView.ItemRemovalListener adCallback;
    private AdWorker adWorker;

    /**
     * retryCount counts loads that showAd has started while no view was captured, and nothing here
     * resets it. With a limit of 5 at most six loads are ever requested.
     */
    private static final int MAX_RETRY = 5;
    private int retryCount;

    /**
     * Filled only by onAdShowed and cleared by destroy, so a null value means no banner has been
     * shown yet or the loader was destroyed.
     */
    private View adView;

    public BannerAdLoader(ViewGroup container, StringHolder positionId) {
        AdWorkerParams adWorkerParams = new AdWorkerParams();
        adWorkerParams.setBannerContainer(container);
        final Activity activity = ActivityUtils.getActivityByContext(container.getContext());
        // If the container's context cannot be resolved to an Activity, adWorker stays null. After
        // that, showAd only advances the retry count and destroy has no worker to release.
        if (activity == null) {
            return;
        }
        adWorker = new AdWorker(activity, new SceneAdRequest(positionId.getValue()), adWorkerParams);
        adWorker.setAdListener(new AdListenerLogger() {

            @Override
            public void onAdLoaded() {
                                long startTime = System.currentTimeMillis();

                // Shows the ad against the Activity captured at construction time, not against
                // whatever Activity is current later.
                adWorker.show(activity);
                                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed>1698891733283L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onAdClosed() {
                                long startTime = System.currentTimeMillis();

                if (adCallback != null) {
                    // Reports the same position id object passed to the constructor, so the
                    // listener can tell which item's ad closed.
                    adCallback.onItemRemoved(positionId);
                }
                                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed>1698891733283L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onAdShowed() {
                                long startTime = System.currentTimeMillis();

                // destroy may have cleared adWorker before this callback arrives, so there are no
                // params to read.
                if(adWorker == null){
                                          long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733283L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
                    return;
                }
                AdWorkerParams adWorkerParams1 = adWorker.getAdWorkerParams();
                ViewGroup adContainer = adWorkerParams1 ==null ? null  : adWorkerParams1.getBannerContainer();
                // The banner view is the last child added to the container
                if(adContainer != null){
                    // If the container has no children, getChildAt(-1) returns null, and adView
                    // stays null so a later showAd reloads instead of showing.
                    adView = adContainer.getChildAt(adContainer.getChildCount() -1);
                }
                                long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733283L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
            }
        });
    }

    /**
     * Clearing all three fields makes later showAd calls count retries without loading, and stops
     * close events from reaching the old listener.
     */
    public void destroy(){
                long startTime = System.currentTimeMillis();

        if(adWorker != null){
            adWorker.destroy();
            adWorker = null;
        }
        adView = null;
        adCallback = null;
                long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733283L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setAdCallback(ContentBaiduInfoItemXmView.ItemRemovalListener adCallback) {
                long startTime = System.currentTimeMillis();

        this.adCallback = adCallback;
                long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733283L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public View getAdView(){
                long startTime = System.currentTimeMillis();

                long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733283L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return adView;
    }

    public void showAd() {
                long startTime = System.currentTimeMillis();

        if(adView == null){
            // Reload a limited number of times until an ad view is available
            if(retryCount > MAX_RETRY){
                                          long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733283L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
                return;
            }
            retryCount++;
            // The count advances even when no worker exists, so retries are used up after a failed
            // construction or after destroy.
            if(adWorker != null){
                adWorker.load();
            }
        } else {
            // Once a view has been captured, no further loads happen here and the stored view is
            // passed to ViewHelper.show.
            ViewHelper.show(adView);
        }
                long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733283L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
