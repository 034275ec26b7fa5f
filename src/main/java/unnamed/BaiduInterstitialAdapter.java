/*
 * Wraps the Baidu express interstitial ad in the shared ad-loader lifecycle. loadAfterInit creates
 * the SDK ad, registers a listener and starts the request, and that listener turns SDK events into
 * the loader's outcome calls. Failure and no-fill events record the error and move on via
 * loadNext, while the video-download-success event records any bidding price and reports the ad as
 * loaded. doShow shows the ad only when the stored instance reports ready. The interstitialAd
 * field is the one piece of state that loading, showing, bidding-loss reporting and fetchAdInfo
 * share, and it stays null until loadAfterInit runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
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

public class BaiduInterstitialAdapter extends AdLoaderBase {

    /**
     * Replaced by a new instance on every loadAfterInit call. fetchAdInfo and the price read in
     * onVideoDownloadSuccess use it without a null check, so both rely on loadAfterInit having run
     * first.
     */
    private ExpressInterstitialAd interstitialAd;

    /**
     * Passes every argument unchanged to the base class; no SDK object is created here, so
     * construction alone issues no ad request.
     */
    public BaiduInterstitialAdapter(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener,
                                     AdWorkerParams adWorkerParams, String filterKey) {
        super(ctx, adSource, positionConfigItem, adListener, adWorkerParams, filterKey);
    }

    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The base handling runs first, and the SDK call below is skipped when no ad was ever
        // created, so a loss reported before loading reaches only the base handling.
        super.biddingECPMLoss(adLoader);
        if(interstitialAd != null){
            // The same status and report map are logged and then passed to biddingFail, so the log
            // line matches what the SDK receives.
            String status = getEcpmStatus();
            HashMap extMap = buildReportMap(adLoader);
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                   new byte[]{})+getSource().getSourceType() + StringDecoder.decode(new byte[]{},
                   new byte[]{})+ positionId + StringDecoder.decode(new byte[]{},
                   new byte[]{})+status+StringDecoder.decode(new byte[]{},
                   new byte[]{})+extMap.toString());
            interstitialAd.biddingFail(status, extMap);
       }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
            // Both checks are needed because the field is null before loading and a created ad may
            // not be ready yet. Either case goes to notifyShowFailed with code -100 instead of
            // calling the SDK.
            if(interstitialAd != null && interstitialAd.isReady()){
                interstitialAd.show(activity);
            }else{
                notifyShowFailed(-100, StringDecoder.decode(new byte[]{},
                       new byte[]{}));
            }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always returns INTERACTION, whatever the loading state, so the base treats this source
        // as an interaction-type ad.
        AdSourceType returnVal = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnVal;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        // Defers entirely to the base class's decision, adding nothing specific to this SDK.
        boolean returnVal = super.isSupportCalculateECPM();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnVal;
    }
    /**
     * 通过反射读取广告对象内部的嵌套字段
     */
    @Override
    protected Object fetchAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field of the SDK ad object, then a field of that result. Any reflection failure
        // at either step propagates through the throws clause rather than being caught here.
        Object returnVal = ReflectUtils.reflect(interstitialAd)
                .field(StringDecoder.decode(new byte[]{},
                       new byte[]{}))
                .get();
        returnVal = ReflectUtils.reflect(returnVal)
                .field(StringDecoder.decode(new byte[]{},
                       new byte[]{}))
                .get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnVal;
    }

    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        // Built with the application context and this position's id. The listener and request
        // parameters are attached before load() is called, so no callback can arrive before the
        // listener is in place.
        interstitialAd = new ExpressInterstitialAd(application, positionId);
        // The app sid comes from the shared AdCoreContext singleton, not from this position's
        // config.
        interstitialAd.setAppSid(AdCoreContext.getInstance().getBaiduAppSid());
        interstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADExposed() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                       new byte[]{}));
                if (adListener != null) {
                    // A successful exposure is forwarded as onAdShowed, skipped silently when no
                    // listener was supplied.
                    adListener.onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733119L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposureFailed() {
                long startTime = System.currentTimeMillis();
                // An exposure failure uses the same -100 code as the not-ready branch in doShow,
                // so callers cannot tell the two apart by code.
                notifyShowFailed(-100, StringDecoder.decode(new byte[]{},
                       new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733119L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                       new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733119L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheFailed() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                       new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733119L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                       new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733119L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                       new byte[]{}));
                if (adListener != null) {
                    // Clicks are forwarded as onAdClicked when a listener exists.
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733119L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                       new byte[]{}));
                if (adListener != null) {
                    // Closing the interstitial is forwarded as onAdClosed; no SDK object is
                    // released here.
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733119L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(int i, String s) {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                       new byte[]{}));
                // Records the SDK's error code and message, then calls loadNext, so a failed
                // request moves on rather than ending the load. onNoAd follows the same two steps.
                loadFailStat(i, s);
                loadNext();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733119L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                // Landing-page close is only logged and reaches no listener.
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                       new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733119L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // No fill is handled exactly like onAdFailed: a failure stat with the SDK's code
                // and message, then loadNext.
                loadFailStat(i, s);
                loadNext();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733119L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Deprecated
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                // Only logs; a failed video download neither reports a failure stat nor advances
                // to the next source.
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                       new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733119L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Deprecated
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                // In bidding mode, the ECPM level string from the SDK goes through parseEcpm and
                // is stored before onAdLoaded fires, so a listener reacting to the load sees the
                // price already set. Outside bidding mode, no price is read.
                if(isBidding()) {
                    double price = parseEcpm(interstitialAd.getECPMLevel());
                    setCurADSourceEcpmPrice(price);
                }
                // With no listener, the price is still recorded, but no loaded notification is
                // sent.
                if (adListener != null) {
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733119L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The base's request-parameter builder is built and attached here, after the listener and
        // before load().
        interstitialAd.setRequestParameters(createRequestParameters().build());
        // Starts the asynchronous request; every outcome comes back only through the listener
        // registered above.
        interstitialAd.load();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
