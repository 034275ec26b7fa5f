/*
 * Wraps a Baidu SDK native feed ad as a loader. The constructor binds a BaiduNativeManager to
 * positionId, and loadAfterInit requests feed ads and keeps the first response. That response is
 * reused by the bidding reports and the show path. On success a BaiduNativeAd is built and the
 * listener is told; each failure callback records a failure and calls loadNext. In bidding mode
 * the response's ECPM sets the source price, a lost auction reports biddingFail and a shown ad
 * reports biddingSuccess.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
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

public class BaiduNativeAdWorker extends AdLoaderBase {

    private final BaiduNativeManager baiduNativeManager;
    /**
     * Holds the first response of the last successful load and stays null until then; fetchAdInfo,
     * biddingECPMLoss and the show listener all read it.
     */
    private NativeResponse nativeResponse;

    public BaiduNativeAdWorker(Context context, final AdSource adSource, final PositionConfigBean.PositionConfigItem positionConfigItem,
                               final IAdListener listener, AdWorkerParams params, String AD_LOG_TAG) {
        super(context, adSource, positionConfigItem, listener, params, AD_LOG_TAG);
        // The manager is bound to positionId as it stands once the base constructor has run.
        baiduNativeManager = new BaiduNativeManager(context,positionId);
    }


    @Override
    protected void loadAfterInit() {

        RequestParameters.Builder localBuilder = createRequestParameters();
        RequestParameters parameters = localBuilder.build();
        // The app sid from AdCoreContext is set on every load, before the request is sent.
        baiduNativeManager.setAppSid(AdCoreContext.get().getAppSId());

        baiduNativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failed request: a failure is recorded and
                // loading moves on via loadNext, and onAdLoaded is never called.
                if (list == null || list.size() == 0) {
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                    return;
                }
                // Only the first ad is kept; any further responses in the list are dropped.
                nativeResponse = list.get(0);

                // Only when bidding is the SDK's ECPM level string turned into a number by
                // parseEcpm and stored as this source's price.
                if (isBidding()) {
                    double ECPMLevel = parseEcpm(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(ECPMLevel);
                }
                // nativeAdData is built before onAdLoaded fires, so a show started from that
                // callback finds it set.
                nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // A landing page close is ignored.
            @Override
            public void onLpClosed() {
            }

            @Override
            public void onNativeFail(int code, String message) {
                // The error text joins the numeric code and the SDK message around a fixed
                // separator, and the same string is both logged and passed to loadFailStat.
                String errorMsg  = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                loadFailStat(errorMsg);
                loadNext();
            }

            @Override
            public void onNoAd(int code, String message) {
                String errorMsg  = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                loadFailStat(errorMsg);
                loadNext();
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    protected Object fetchAdInfo() throws Throwable {
        // Reads an internal field of the SDK response by reflection
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    protected void biddingECPMLoss(AdLoader winnerAdLoader) {
        super.biddingECPMLoss(winnerAdLoader);
        // The base class handles the loss first, and the SDK loss report is skipped when no
        // response was loaded.
        if (nativeResponse != null) {
            String ecmCode = getEcpmStatus();
            HashMap<String, Object> extraInfoMap = buildReportMap(winnerAdLoader);
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecmCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfoMap.toString());
            // The SDK receives the ECPM status code and a map built from the winning loader.
            nativeResponse.biddingFail(ecmCode, extraInfoMap);
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return super.isSupportCalculateECPM();
    }

    @Override
    protected void doShow(Activity activity) {
        if (nativeAdData != null) {
            // For BaiduNativeAd data only, the showing activity replaces the context given at load
            // time.
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd)nativeAdData).setContext(activity);
            }
            // Wrapping adListener lets the base show callback run first, and the win is then
            // reported on impression.
            AdShowListener adShowListener = new AdShowListener(adListener,null) {

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (isBidding() && nativeResponse != null) {
                        LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        // The win is reported with the response's own ECPM level string, not the
                        // parsed price.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            };
            nativeAdData.setAdListener(adShowListener);
        }
        // Rendering runs even when nativeAdData is null; only the listener setup is skipped.
        renderNativeInteraction(activity);
    }
}
