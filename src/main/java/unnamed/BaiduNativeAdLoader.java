/*
 * Loads a Baidu feed ad for one position and connects it to the shared loader framework for
 * display and bidding reports. The constructor binds a BaiduNativeManager to positionId.
 * loadAfterInit sends the request, and its callback either records a failure and calls loadNext,
 * or stores the first response, wraps it as nativeAdData and fires onAdLoaded. doShow, bidding win
 * and loss reports and fetchAdInfo all read the stored response, so they only do useful work after
 * a successful load.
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

public class BaiduNativeAdLoader extends AdLoaderBase{

    /**
     * Created once in the constructor from positionId, so every load by this loader requests the
     * same Baidu position.
     */
    private final BaiduNativeManager baiduNativeManager;
    /**
     * Set only in onNativeLoad; it holds the first returned feed item, which later show and
     * bidding calls read.
     */
    private NativeResponse nativeResponse;

    public BaiduNativeAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String s) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, s);
        baiduNativeManager = new BaiduNativeManager(context,positionId);
    }

    /**
     * Only delegates, so ECPM support is decided entirely by the base class.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        return super.isSupportCalculateECPM();
    }

    @Override
    protected void loadAfterInit() {


        RequestParameters requestParameters =  createRequestParameters().build();
        // The app sid comes from the global AdCoreContext and is set again on every load, before
        // the request goes out.
        baiduNativeManager.setAppSid(AdCoreContext.getInstance().getBaiduAppSid());
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list == null || list.size() == 0) { //如果加载到的广告为空，则开始加载下一个广告商提供的广告
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                    return;
                }
                // Only the first item is kept; any other items in the list are dropped.
                nativeResponse = list.get(0);

                // In bidding mode the SDK's ECPM level string is turned into a number by parseEcpm
                // and stored as this source's price, so the framework can rank it against other
                // sources.
                if (isBidding()) {
                    double ecpm = parseEcpm(nativeResponse.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }
                // The wrapper is built before onAdLoaded fires, so a listener that reacts to the
                // load already finds nativeAdData set.
                nativeAdData = new BaiduNativeAd(context,nativeResponse,adListener);

                if (adListener != null) {
                    adListener.onAdLoaded();
                }

            }

            @Override
            public void onNativeFail(int reasonCode, String message) {
                // The error text is the reason code, a separator and the SDK message; it is logged
                // and also passed to loadFailStat before falling back to the next source.
                String errorMsg = reasonCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(AD_LOG_TAG,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);

                loadFailStat(errorMsg);
                loadNext();
            }

            @Override
            public void onNoAd(int reasonCode, String message) {
                // A no-fill result is handled exactly like a load failure.
                String errorMsg = reasonCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);

                loadFailStat(errorMsg);
                loadNext();
            }

            @Override
            public void onLpClosed() {
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    protected void doShow(Activity activity) {
        // With no loaded ad the listener swap is skipped, but adStyle is still set and rendering
        // still runs.
        if (nativeAdData != null) {
            // The Baidu wrapper is switched from the load-time context to the Activity that shows
            // it.
            if (nativeAdData instanceof BaiduNativeAd){
                BaiduNativeAd baiduNativeAd = (BaiduNativeAd) nativeAdData;
                baiduNativeAd.setContext(activity);
            }
            // On each show in bidding mode, this sends a bidding win to the SDK, using the
            // response's own ECPM level as the price.
            nativeAdData.setAdListener(new AdShowListener(adListener,null){
                @Override
                public void onAdShowed(){
                    super.onAdShowed();
                    if(isBidding() && nativeResponse !=null) {
                        LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                };
            });
        }
        adStyle = 2;
        renderNativeView();
    }

    @Override
    protected Object fetchAdInfo() throws Throwable {
        // Reads a field of the response by reflection; any failure is thrown to the caller as the
        // declared Throwable.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        // Base loss handling runs first; the SDK then gets the status from getEcpmStatus and a
        // report map built from the given loader.
        super.biddingECPMLoss(adLoader);
        if(nativeResponse != null) {
            String biddingLossReason = getEcpmStatus();
            HashMap<String,Object> lossMap = buildReportMap(adLoader);
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + biddingLossReason + StringDecoder.decode(new byte[]{}, new byte[]{}) + lossMap.toString());
            nativeResponse.biddingFail(biddingLossReason,lossMap);
        }
    }
}
