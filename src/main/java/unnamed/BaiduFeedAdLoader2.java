/*
 * Requests one Baidu feed ad for this position, keeps the first response, and reports the bidding
 * outcome back to that response. The constructor binds a BaiduNativeManager to positionId.
 * loadAfterInit sends the request, and its listener either records a failure and moves on with
 * loadNext, or stores nativeResponse, wraps it in nativeAdData and notifies adListener. doShow,
 * biddingECPMLoss and fetchAdInfo later read those two fields, so they depend on a successful load
 * having happened first. doShow and biddingECPMLoss do no SDK reporting while nativeResponse is
 * null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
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
import java.util.List;

public class BaiduFeedAdLoader2 extends AdLoaderBase {
    /**
     * Built once in the constructor and reused for every loadAfterInit call on this loader.
     */
    private BaiduNativeManager baiduNativeManager;
    /**
     * Holds the first element of the latest non-empty onNativeLoad list and stays null until then.
     * The null checks in biddingECPMLoss and onAdShowed depend on that.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader2(Context context, AdSource id, PositionConfigBean.PositionConfigItem params, IAdListener
            listener, AdWorkerParams adWorkerParams, String title) {
        super(context, id, params, listener, adWorkerParams, title);
        // This runs after super(...), so it uses the positionId held by the base class once the
        // super constructor returns.
        baiduNativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    protected void biddingECPMLoss(AdLoader winnerLoader) {
        long startTime = System.currentTimeMillis();
        // Base-class loss handling always runs first, whether or not an ad was ever loaded.
        super.biddingECPMLoss(winnerLoader);
        // The loss goes to the SDK only when a response exists; a loader whose load failed or
        // returned an empty list reports nothing.
        if (nativeResponse != null) {
            String reason = getEcpmStatus();
            // The reason from getEcpmStatus and the map built from the winning loader are logged
            // and then passed unchanged to biddingFail.
            HashMap values = buildReportMap(winnerLoader);
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + values.toString());
            nativeResponse.biddingFail(reason, values);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733128L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Without loaded ad data, no show listener is attached, but renderNativeView still runs.
        if (nativeAdData != null) {
            // Only the style-37 wrapper is given the showing Activity. BaiduNativeAd keeps the
            // context it got at load time.
            if (nativeAdData instanceof NativeAdWrapper) {
                ((NativeAdWrapper) nativeAdData).setContext(activity);
            }
            // The listener passes show events on to adListener through the superclass and also
            // reports a bidding win at the moment of display.
            nativeAdData.setAdListener(new AdShowListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    long startTime = System.currentTimeMillis();
                    super.onAdShowed();
                    // A win is reported only in bidding mode with a loaded response, and the
                    // response's own ECPM level is the price it reports back.
                    if(isBidding() &&  nativeResponse != null) {
                        LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1698891733128L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        renderNativeView();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733128L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // This loader always identifies its ad type as FEED.
        AdSourceType result = AdSourceType.FEED;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733128L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        // Delegates unchanged to the base class.
        boolean result = super.isSupportCalculateECPM();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733128L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    protected Object fetchAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads one field of the loaded response by reflection and returns its value as the ad
        // info. Any reflection error propagates to the caller as a Throwable.
        Object result = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733128L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        RequestParameters.Builder builder = createRequestParameters();
        // The width comes from the configured banner container only when both params and the
        // container exist.
        int width = (params != null && params.getBannerContainer() != null)
                ? params.getBannerContainer().getWidth() : 0;
        // A missing container or a width of 0 or less leaves the builder's width unset, so the
        // request uses the builder defaults.
        if (width > 0) {
            builder.setWidth((width));
        }
        // The app sid is read from the AdCoreContext singleton on every load and set before
        // loadFeedAd is called.
        baiduNativeManager.setAppSid(AdCoreContext.getInstance().getBaiduAppSid());
        // Results arrive only through this listener. onNativeFail, onNoAd and an empty
        // onNativeLoad all end with loadFailStat followed by loadNext.
        baiduNativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1698891733128L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int reason, String message) {
                long startTime = System.currentTimeMillis();
                // Joins the numeric code and the SDK message into one string, which is used for
                // both the error log and loadFailStat.
                String loadFailString = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loadFailString);
                loadFailStat(loadFailString);
                // Records the failure statistic first and then hands off to the next source.
                loadNext();
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1698891733128L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a load failure, just like onNoAd.
                if (list == null || list.size() == 0) {
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                } else {
                    // Only the first response is used; any further responses in the list are
                    // ignored.
                    nativeResponse = list.get(0);
                    // In bidding mode the ECPM level string goes through parseEcpm and is stored
                    // as this source's price before onAdLoaded fires, so listeners can already
                    // compare prices.
                    if(isBidding()) {
                        setCurADSourceEcpmPrice(parseEcpm(nativeResponse.getECPMLevel()));
                    }
                    // Style type 37 gets its own wrapper and has its video material preloaded
                    if (nativeResponse.getStyleType() == 37)  {
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The cast below assumes every style-37 response is an XAdNativeResponse;
                        // any other class would throw a ClassCastException here.
                        nativeAdData = new NativeAdWrapper(context, nativeResponse, adListener);
                        ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                    } else {
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        nativeAdData = new BaiduNativeAd(context, nativeResponse,adListener);
                    }
                    // onAdLoaded fires only after nativeResponse, the price and nativeAdData are
                    // all set, so a listener can show the ad right away.
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1698891733128L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int reason, String message) {
                long startTime = System.currentTimeMillis();
                String loadFailString = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loadFailString);
                loadFailStat(loadFailString);
                loadNext();
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1698891733128L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                // Only logs; a failed video download does not mark the load as failed.
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1698891733128L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                // Only logs; the loaded ad was already reported through onNativeLoad.
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1698891733128L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733128L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
