/*
 * Loads one feed ad through the Baidu native SDK and adapts it to the shared ad-loader flow.
 * loadAfterInit starts the request, and its callbacks either record a failure and pass control on
 * with loadNext, or keep the first response in nativeResponse, wrap it in nativeAdData and signal
 * onAdLoaded. doShow later attaches a show listener to that wrapper and renders it. In bidding,
 * the response's ECPM level sets this source's price, a win is reported to the SDK when the ad is
 * shown, and a loss is reported from biddingECPMLoss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

//百度信息流
public class BaiduFeedAdLoader extends AdLoaderBase {
    /**
     * Built once in the constructor for this position and reused by every loadAfterInit call.
     */
    private BaiduNativeManager baiduNativeManager;
    /**
     * First response from the last successful load; stays null until onNativeLoad stores one, so
     * each method that reports to the SDK checks it first.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context, AdSource adRequestInfo, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams adWorkerParams, String adId) {
        super(context, adRequestInfo, positionConfig, adListener, adWorkerParams, adId);
        // Uses the positionId field after super(...) runs, so the manager is bound to the position
        // this loader serves.
        baiduNativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * Runs the base loss handling first, then reports the loss to the SDK only if a response was
     * loaded; nothing reaches the SDK when the load failed.
     */
    @Override
    protected void biddingECPMLoss(AdLoader winner) {
        long timer = System.currentTimeMillis();
        super.biddingECPMLoss(winner);
        if (nativeResponse != null) {
            // The loss report carries the level from getEcpmStatus and a map built from the
            // winning loader, not this response's own ECPM level.
            String ecpmLevel = getEcpmStatus();
            HashMap bidMap = buildReportMap(winner);
            LogUtils.debugChunked(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                    + getSource().getSourceType()
                    + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                    + positionId + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                    + ecpmLevel + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                    + bidMap.toString());
            // Passes the same level and map that the debug line above logs.
            nativeResponse.biddingFail(ecpmLevel, bidMap);
        }
        long costTime = System.currentTimeMillis() - timer;
        if (costTime > 1698891733121L) {
            System.out.println(costTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Attaches a show listener to the loaded ad and then renders it; when no ad was loaded, only
     * the style is set and rendering is still invoked.
     */
    @Override
    protected void doShow(Activity activity) {
        long timer = System.currentTimeMillis();
        if (nativeAdData != null) {
            // Only the wrapper takes the showing activity as its context; a BaiduNativeAd keeps
            // the context it was given at load time.
            if (nativeAdData instanceof NativeAdWrapper) {
                ((NativeAdWrapper) nativeAdData).setContext(activity);
            }

            // Wraps the caller's adListener, so the base show callbacks still reach it before the
            // bidding report below.
            nativeAdData.setAdListener(new AdShowListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    long timer = System.currentTimeMillis();
                    super.onAdShowed();
                    // A win is reported only for bidding loaders that hold a response, and only
                    // once the ad has actually been shown.
                    if (BaiduFeedAdLoader.this.isBidding() && nativeResponse != null) {
                        LogUtils.debugChunked(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                                + BaiduFeedAdLoader.this.getSource().getSourceType() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                                + positionId + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                                + nativeResponse.getECPMLevel());
                        // Reports the response's own ECPM level as the winning price, which is the
                        // same level that set this source's price at load.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long costTime = System.currentTimeMillis() - timer;
                    if (costTime > 1698891733120L) {
                        System.out.println(costTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        // Set after the show listener is attached and before renderNativeView, which runs last.
        adStyle = 2;
        renderNativeView();
        long costTime = System.currentTimeMillis() - timer;
        if (costTime > 1698891733121L) {
            System.out.println(costTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long timer = System.currentTimeMillis();
        AdSourceType res = AdSourceType.FEED;
        long costTime = System.currentTimeMillis() - timer;
        if (costTime > 1698891733121L) {
            System.out.println(costTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long timer = System.currentTimeMillis();
        boolean res = super.isSupportCalculateECPM();
        long costTime = System.currentTimeMillis() - timer;
        if (costTime > 1698891733121L) {
            System.out.println(costTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    protected Object fetchAdInfo() throws Throwable {
        long timer = System.currentTimeMillis();
        Object res = ReflectUtils.reflect(nativeResponse).field(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long costTime = System.currentTimeMillis() - timer;
        if (costTime > 1698891733121L) {
            System.out.println(costTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    protected void loadAfterInit() {
        long timer = System.currentTimeMillis();
        // A fresh parameter set is built for each load from the base builder.
        final RequestParameters requestParameters = createRequestParameters().build();
        // The app sid is read from AdCoreContext on every load and set before the request goes
        // out.
        baiduNativeManager.setAppSid(AdCoreContext.getInstance().getBaiduAppSid());
        // Returns at once; the result arrives only through the listener callbacks below.
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int reasonCode, String message) {
                long timer = System.currentTimeMillis();
                String errorMsg = reasonCode + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                loadFailStat(errorMsg);
                // Runs after the failure is recorded, so the next source starts only once this one
                // is marked failed.
                loadNext();

                long costTime = System.currentTimeMillis() - timer;
                if (costTime > 1698891733120L) {
                    System.out.println(costTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long timer = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is treated like a failure and takes the same
                // stat-then-loadNext path.
                if (list == null || list.size() == 0) {
                    loadFailStat(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                    long costTime = System.currentTimeMillis() - timer;
                    if (costTime > 1698891733120L) {
                        System.out.println(costTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept; any further ones in the list are dropped.
                nativeResponse = list.get(0);
                //设置价格
                if (isBidding()) {
                    // The ECPM level string is turned into a price and set before onAdLoaded, so
                    // the price is already in place when the load is signalled.
                    double price = parseEcpm(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(price);
                }

                // Style type 37 gets a NativeAdWrapper plus a video preload; the cast assumes the
                // SDK returned an XAdNativeResponse for that style.
                if (nativeResponse.getStyleType() == 37) {
                    LogUtils.info(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    nativeAdData = new NativeAdWrapper(context, nativeResponse, adListener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                } else {
                    LogUtils.info(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // All other style types use BaiduNativeAd.
                    nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);
                }

                // Fires only after nativeAdData is set, so a later doShow has an ad to render.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long costTime = System.currentTimeMillis() - timer;
                if (costTime > 1698891733120L) {
                    System.out.println(costTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long timer = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                long costTime = System.currentTimeMillis() - timer;
                if (costTime > 1698891733120L) {
                    System.out.println(costTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long timer = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                long costTime = System.currentTimeMillis() - timer;
                if (costTime > 1698891733120L) {
                    System.out.println(costTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int reasonCode, String message) {
                long timer = System.currentTimeMillis();
                String errorMsg = reasonCode + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                loadFailStat(errorMsg);
                loadNext();

                long costTime = System.currentTimeMillis() - timer;
                if (costTime > 1698891733120L) {
                    System.out.println(costTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long timer = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                long costTime = System.currentTimeMillis() - timer;
                if (costTime > 1698891733120L) {
                    System.out.println(costTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long costTime = System.currentTimeMillis() - timer;
        if (costTime > 1698891733121L) {
            System.out.println(costTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
