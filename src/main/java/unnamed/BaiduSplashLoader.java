/*
 * Loads and shows a Baidu splash ad through the SDK's SplashAd class, fitting it into the loader
 * lifecycle inherited from AdLoaderBase. loadAfterInit builds screen-sized request parameters,
 * creates the SplashAd with a listener and starts the load. The listener passes cache success,
 * click, dismissal and presentation on to the shared adListener, and on failure records the reason
 * and calls loadNext. doShow later draws the ad into the container taken from params, so it
 * depends on loadAfterInit having run. Bidding results go back to the SDK from two places: a loss
 * in biddingECPMLoss and a win when onAdPresent fires.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduSplashLoader extends AdLoaderBase {
    /**
     * Assigned only in loadAfterInit and null before that, which is why destroy, biddingECPMLoss
     * and onAdPresent check it; doShow and fetchAdInfo dereference it directly and so must run
     * after loadAfterInit.
     */
    private SplashAd splashAd;

    public BaiduSplashLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener mAdListener, AdWorkerParams adWorkerParams, String positionId) {
        super(context, adSource, positionConfigItem, mAdListener, adWorkerParams, positionId);
    }

    @Override
    protected void biddingECPMLoss(AdLoader loser) {
        long startTime = System.currentTimeMillis();
        super.biddingECPMLoss(loser);
        if(splashAd != null){
            String loss = getEcpmStatus();
            HashMap map = buildReportMap(loser);
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.sin(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.sin(new byte[]{}, new byte[]{}) + positionId + StringDecoder.sin(new byte[]{}, new byte[]{}) + loss + StringDecoder.sin(new byte[]{}, new byte[]{}) + map.toString());
            splashAd.biddingFail(loss, map);
        }
        long endTime = System.currentTimeMillis();
        // Elapsed time around the method body is measured and printed to standard output only when
        // it exceeds this fixed threshold; the same check closes every method and callback in this
        // class.
        if (endTime - startTime > 1698891733118L) {
            System.out.println(endTime - startTime + StringDecoder.sin(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy(){
        long startTime = System.currentTimeMillis();
        // The base teardown runs before the SDK ad is released, and the null check lets destroy be
        // called even when no load was ever started.
        super.destroy();
        if(splashAd != null) {
            splashAd.destroy();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891733118L) {
            System.out.println(endTime - startTime + StringDecoder.sin(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity act) {
        long startTime = System.currentTimeMillis();
        // With no container there is nothing to draw into, so the error is logged and shown as a
        // debug toast, and the method returns without calling show.
        if(params.getBannerContainer()== null){
            String msg =  StringDecoder.sin(new byte[]{}, new byte[]{});
            LogUtils.error(AD_LOG_TAG,msg);
            debugToast(msg);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698891733118L) {
                System.out.println(endTime - startTime + StringDecoder.sin(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Hands the container to the SDK, which renders the loaded splash into it; the onAdPresent
        // callback below fires when it appears.
        splashAd.show(params.getBannerContainer());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891733118L) {
            System.out.println(endTime - startTime + StringDecoder.sin(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // This loader always reports the SPLASH source type.
        AdSourceType localAdSourceType = AdSourceType.SPLASH;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891733118L) {
            System.out.println(endTime - startTime + StringDecoder.sin(new byte[]{}, new byte[]{}));
        }
        return localAdSourceType;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        // No override of the base decision; the base class alone decides whether ECPM can be
        // calculated.
        boolean bool = super.isSupportCalculateECPM();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891733118L) {
            System.out.println(endTime - startTime + StringDecoder.sin(new byte[]{}, new byte[]{}));
        }
        return bool;
    }

    @Override
    protected Object fetchAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field of splashAd by reflection, then reads a field of the object found there,
        // and returns that second value; any lookup failure propagates to the caller through the
        // declared Throwable.
        Object obj = ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd).field(StringDecoder.sin(new byte[]{}, new byte[]{})).get()).field(StringDecoder.sin(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891733118L) {
            System.out.println(endTime - startTime + StringDecoder.sin(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        // Width and height come from the current configuration in dp, so a 1080 by 2340 pixel
        // screen at density 3 requests 360 by 780.
        RequestParameters.Builder builder = createRequestParameters().setHeight(context.getResources().getConfiguration().screenHeightDp).setWidth(context.getResources().getConfiguration().screenWidthDp);
        // Three fixed key/value extras are attached to the builder before it is built into the
        // request.
        builder.addExtra(StringDecoder.sin(new byte[]{}, new byte[]{}), StringDecoder.sin(new byte[]{}, new byte[]{}));
        builder.addExtra(StringDecoder.sin(new byte[]{}, new byte[]{}), StringDecoder.sin(new byte[]{}, new byte[]{}));
        builder.addExtra(StringDecoder.sin(new byte[]{}, new byte[]{}), StringDecoder.sin(new byte[]{}, new byte[]{}));
       // The SDK ad is created with the application context and this position id, and the listener
       // below drives every later step of the load.
       splashAd = new SplashAd(context.getApplicationContext(), positionId,
                builder.build(), new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1698891733118L) {
                    System.out.println(endTime - startTime + StringDecoder.sin(new byte[]{}, new byte[]{}));
                }
            }
            @Override
            public void onAdCacheFailed() {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1698891733118L) {
                    System.out.println(endTime - startTime + StringDecoder.sin(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.sin(new byte[]{}, new byte[]{}));
                // In bidding mode the SDK's ECPM level string is parsed and stored as this
                // source's price before onAdLoaded is sent, so listeners reacting to the load
                // already see the price.
                if (isBidding()) {
                    double ecpm = parseEcpm(splashAd.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }
                // adListener may be null, so each callback checks it before forwarding.
                if(adListener != null) {
                    adListener.onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1698891733118L) {
                    System.out.println(endTime - startTime + StringDecoder.sin(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.sin(new byte[]{}, new byte[]{}));
                // Clicks are forwarded as onAdClicked.
                if(adListener != null){
                    adListener.onAdClicked();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1698891733118L) {
                    System.out.println(endTime - startTime + StringDecoder.sin(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdDismissed() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.sin(new byte[]{}, new byte[]{}));
                // Dismissal of the splash is forwarded to the listener as a close.
                if(adListener != null){
                    adListener.onAdClosed();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1698891733118L) {
                    System.out.println(endTime - startTime + StringDecoder.sin(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String reason) {
                long startTime = System.currentTimeMillis();
                // The failure reason is logged, recorded through loadFailStat, and then loadNext
                // is called so the next source can be tried; adListener itself gets no failure
                // call from here.
                LogUtils.error(AD_LOG_TAG, StringDecoder.sin(new byte[]{}, new byte[]{}) + reason);
                loadFailStat(reason);
                loadNext();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1698891733118L) {
                    System.out.println(endTime - startTime + StringDecoder.sin(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdPresent() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.sin(new byte[]{}, new byte[]{}));
                if(adListener != null){
                    adListener.onAdShowed();
                }
                // Once the ad is on screen the SDK is told the bid succeeded, using the ad's own
                // ECPM level as the price, and that level is logged with the source type and
                // position id.
                if(splashAd != null) {
                    LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.sin(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.sin(new byte[]{}, new byte[]{}) + positionId + StringDecoder.sin(new byte[]{}, new byte[]{}) + splashAd.getECPMLevel());
                    splashAd.biddingSuccess(splashAd.getECPMLevel());
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1698891733118L) {
                    System.out.println(endTime - startTime + StringDecoder.sin(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                // Closing the landing page is only logged and is not forwarded to the listener.
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.sin(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1698891733118L) {
                    System.out.println(endTime - startTime + StringDecoder.sin(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The app sid from the shared AdCoreContext is set before load so the request is made with
        // it.
        splashAd.setAppSid(AdCoreContext.getInstance().getBaiduAppSid());
        splashAd.load();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891733118L) {
            System.out.println(endTime - startTime + StringDecoder.sin(new byte[]{}, new byte[]{}));
        }
    }
}
