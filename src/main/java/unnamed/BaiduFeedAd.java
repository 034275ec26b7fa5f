/*
 * Loads and shows a Baidu native feed ad as one source in the ad core's loader chain.
 * loadAfterInit requests a feed ad sized to the screen width. The SDK listener keeps the first
 * returned NativeResponse, wraps it as nativeAdData and reports onAdLoaded. The fail, no-ad and
 * empty-result callbacks instead record a fail stat and call loadNext. doShow relies on
 * nativeAdData set by such a load, and in bidding mode the stored response reports either
 * biddingSuccess when shown or biddingFail from biddingECPMLoss. Most methods also time their own
 * body and print the elapsed milliseconds only when it passes a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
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

public class BaiduFeedAd extends AdLoaderBase {
    /**
     * First response from the latest successful onNativeLoad, null until then. Both bidding
     * reports check it before use.
     */
    private NativeResponse nativeResponse;
    /**
     * Built once per loader and reused for every load. Its app sid is set again before each
     * request in loadAfterInit.
     */
    private final BaiduNativeManager baiduNativeManager;

    public BaiduFeedAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String positionId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, positionId);
        // Uses the position id held by the base loader, not the constructor argument
        baiduNativeManager = new BaiduNativeManager(context, this.positionId, true);
    }

    /**
     * Reports a lost auction to the SDK, passing this source's ecpm status and a report map built
     * from the given loader. With no loaded response, only the base handling runs.
     */
    @Override
    protected void biddingECPMLoss(AdLoader loser) {
        long currentTimeMillis = System.currentTimeMillis();
        super.biddingECPMLoss(loser);
        if (nativeResponse != null) {
            String biddingEcpm = getEcpmStatus();
            HashMap extrasMap = buildReportMap(loser);
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + biddingEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + extrasMap.toString());
            nativeResponse.biddingFail(biddingEcpm, extrasMap);
        }
        long endTimeMillis = System.currentTimeMillis();
        long costTimeMs = endTimeMillis - currentTimeMillis;
        // The elapsed time is printed only past a fixed threshold; the same check closes most
        // methods in this class.
        if (costTimeMs > 1698891733126L) {
            System.out.println(costTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Without params or a banner container there is nowhere to render, so the show is counted
        // as a load failure and the chain moves to the next source.
        if (params == null || params.getBannerContainer() == null) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils.error(AD_LOG_TAG, message);
            loadFailStat(message);
            loadNext();
            long endTimeMillis = System.currentTimeMillis();
            long costTimeMs = endTimeMillis - currentTimeMillis;
            if (costTimeMs > 1698891733126L) {
                System.out.println(costTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (nativeAdData != null) {
            // The wrapper gets the showing activity in place of the context it was built with in
            // onNativeLoad.
            if (nativeAdData instanceof NativeAdWrapper) {
                ((NativeAdWrapper) nativeAdData).setContext(activity);
            }
            // Forwards the show to adListener through super. For a bidding load it then confirms
            // the win to the SDK with the response's own ecpm level, only once the ad is actually
            // displayed.
            nativeAdData.setAdListener(new AdShowListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdShowed();
                    if (BaiduFeedAd.this.isBidding() && nativeResponse != null) {
                        LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.this.getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long endTimeMillis = System.currentTimeMillis();
                    long costTimeMs = endTimeMillis - currentTimeMillis;
                    if (costTimeMs > 1698891733126L) {
                        System.out.println(costTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Runs whether or not nativeAdData was set above.
        renderNativeView();
        long endTimeMillis = System.currentTimeMillis();
        long costTimeMs = endTimeMillis - currentTimeMillis;
        if (costTimeMs > 1698891733126L) {
            System.out.println(costTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Classes this loader as a feed source whatever creative is returned.
     */
    @Override
    protected AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType result = AdSourceType.FEED;
        long endTimeMillis = System.currentTimeMillis();
        long costTimeMs = endTimeMillis - currentTimeMillis;
        if (costTimeMs > 1698891733126L) {
            System.out.println(costTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Adds nothing to the base answer besides the timing check.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = super.isSupportCalculateECPM();
        long endTimeMillis = System.currentTimeMillis();
        long costTimeMs = endTimeMillis - currentTimeMillis;
        if (costTimeMs > 1698891733126L) {
            System.out.println(costTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true for every load without checking the creative.
     */
    @Override
    protected boolean isVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        long endTimeMillis = System.currentTimeMillis();
        long costTimeMs = endTimeMillis - currentTimeMillis;
        if (costTimeMs > 1698891733126L) {
            System.out.println(costTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns the raw object held in a named internal field of the current response. Any
     * reflection error propagates, since the method declares Throwable.
     */
    @Override
    protected Object fetchAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads an internal field of the SDK response by reflection
        Object result = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long endTimeMillis = System.currentTimeMillis();
        long costTimeMs = endTimeMillis - currentTimeMillis;
        if (costTimeMs > 1698891733126L) {
            System.out.println(costTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    protected void loadAfterInit() {
        long currentTimeMillis = System.currentTimeMillis();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        // 16:9 size based on the screen width
        int screenHeight = (int) ((float) screenWidth / 1.7777778f);
        // Worked size: a width of 1080 gives 1080 / 1.7777778 ≈ 607.5, truncated by the int cast
        // to 607.
        RequestParameters requestParameters = createRequestParameters().setWidth(screenWidth).setHeight(screenHeight).build();
        // The app sid is read from the shared AdCoreContext on every load, so a change there
        // applies to the next request.
        baiduNativeManager.setAppSid(AdCoreContext.getInstance().getBaiduAppSid());
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTimeMillis = System.currentTimeMillis();
                long costTimeMs = endTimeMillis - currentTimeMillis;
                if (costTimeMs > 1698891733126L) {
                    System.out.println(costTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int resultCode, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                final String rs = resultCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + rs);
                loadFailStat(rs);
                loadNext();
                long endTimeMillis = System.currentTimeMillis();
                long costTimeMs = endTimeMillis - currentTimeMillis;
                if (costTimeMs > 1698891733126L) {
                    System.out.println(costTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                final long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first response is used. A null or empty list falls through to the
                // failure path below.
                if (list != null && list.size() != 0) {
                    nativeResponse = list.get(0);
                    // In bidding mode the ecpm level string is parsed into this source's price
                    // before onAdLoaded fires, so the price is already set when listeners hear of
                    // the load.
                    if (BaiduFeedAd.this.isBidding()) {
                        double ecpm = parseEcpm(nativeResponse.getECPMLevel());
                        setCurADSourceEcpmPrice(ecpm);
                    }
                    // Built with the loader's context; doShow later swaps in the showing activity.
                    nativeAdData = new NativeAdWrapper(context, nativeResponse, adListener);
                    // The cast expects the SDK to hand back an XAdNativeResponse, and video
                    // preloading starts right after the load succeeds.
                    XAdNativeResponse xadNativeResponse = (XAdNativeResponse) nativeResponse;
                    xadNativeResponse.preloadVideoMaterial();
                    // A missing listener is tolerated; the response is still kept for a later
                    // show.
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                    long endTimeMillis = System.currentTimeMillis();
                    long costTimeMs = endTimeMillis - currentTimeMillis;
                    if (costTimeMs > 1698891733126L) {
                        System.out.println(costTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // An empty result is handled like a no-ad answer, with its own reason string for
                // the fail stat.
                final String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                loadFailStat(errMsg);
                loadNext();
                long endTimeMillis2 = System.currentTimeMillis();
                long costTimeMs2 = endTimeMillis2 - currentTimeMillis;
                if (costTimeMs2 > 1698891733126L) {
                    System.out.println(costTimeMs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int resultCode, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                String rs = resultCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + rs);
                loadFailStat(rs);
                loadNext();
                long endTimeMillis = System.currentTimeMillis();
                long costTimeMs = endTimeMillis - currentTimeMillis;
                if (costTimeMs > 1698891733126L) {
                    System.out.println(costTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTimeMillis = System.currentTimeMillis();
                long costTimeMs = endTimeMillis - currentTimeMillis;
                if (costTimeMs > 1698891733126L) {
                    System.out.println(costTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTimeMillis = System.currentTimeMillis();
                long costTimeMs = endTimeMillis - currentTimeMillis;
                if (costTimeMs > 1698891733126L) {
                    System.out.println(costTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTimeMillis = System.currentTimeMillis();
        long costTimeMs = endTimeMillis - currentTimeMillis;
        if (costTimeMs > 1698891733126L) {
            System.out.println(costTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
