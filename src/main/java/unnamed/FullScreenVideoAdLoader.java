/*
 * Loads and shows a Baidu full-screen video ad for one ad position, and relays the SDK's callbacks
 * to the shared ad listener. loadAfterInit creates the SDK ad object, sets its request parameters
 * and app id, and starts loading. The ad counts as loaded only once its video has downloaded; load
 * or download failures are recorded and the loader moves on through loadNext. In bidding, the SDK
 * is told of a win when the ad is shown and of a loss through biddingECPMLoss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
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

public class FullScreenVideoAdLoader extends AdLoaderBase {

    /**
     * Assigned in loadAfterInit and read by the callbacks, doShow, fetchAdInfo and
     * biddingECPMLoss; it stays null until loadAfterInit has run, so doShow must only be called
     * after a load.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdLoader(
            Context ctx,
            AdSource source,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            IAdListener adListener, AdWorkerParams params, String adId) {
        super(ctx, source, positionConfigItem, adListener, params, adId);
    }

    @Override
    protected AdSourceType getAdSourceType() {
        // Marks this loader's ads as full-screen video in the shared source-type enum.
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        // Keeps the base class's ECPM support decision unchanged.
        return super.isSupportCalculateECPM();
    }

    @Override
    protected void loadAfterInit() {
        // Each SDK callback below is translated into a log line plus, where one applies, the
        // matching adListener event.
        fullScreenVideoAd = new FullScreenVideoAd(context, positionId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                LogUtils.info(AD_LOG_TAG,   StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null) {
                    adListener.onAdShowed();
                }
                if(fullScreenVideoAd != null) {
                    LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullScreenVideoAd.getECPMLevel());
                    // A shown ad counts as the auction winner, so the SDK gets its own ECPM level
                    // back as the winning price.
                    fullScreenVideoAd.biddingSuccess(fullScreenVideoAd.getECPMLevel());
                }

            }

            @Override
            public void onAdClose(float progress) {
                LogUtils.info(AD_LOG_TAG,   StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                LogUtils.error(AD_LOG_TAG,   StringDecoder.decode(new byte[]{}, new byte[]{})+reason);
                // Records the failure reason first, then loadNext hands the request on to the next
                // candidate source.
                loadFailStat(reason);
                loadNext();
            }

            @Override
            public void onAdLoaded() {
                // Only logs, because the listener is told the ad is loaded in
                // onVideoDownloadSuccess, once the video itself is ready.
                LogUtils.info(AD_LOG_TAG,   StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClick() {
                LogUtils.info(AD_LOG_TAG,   StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.info(AD_LOG_TAG,   StringDecoder.decode(new byte[]{}, new byte[]{}));
                // In bidding mode the SDK's ECPM level is parsed to a double and stored as this
                // source's price before adListener.onAdLoaded fires.
                if(isBidding()) {
                    double ecpm = parseEcpm(fullScreenVideoAd.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }
                if(adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils.error(AD_LOG_TAG,   StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A failed video download is handled like a failed load: a stat is recorded and
                // the next source is tried.
                loadFailStat(  StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadNext();
            }

            @Override
            public void playCompletion() {
                LogUtils.info(AD_LOG_TAG,   StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onAdSkip(float progress) {
                LogUtils.info(AD_LOG_TAG,   StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null) {
                    adListener.onSkippedVideo();
                }
            }
        }, false);


        // Request parameters from the base class's builder are applied before load() so the
        // request carries them.
        fullScreenVideoAd.setRequestParameters(createRequestParameters().build());

        fullScreenVideoAd.setAppSid(AdCoreContext.getInstance().getAppSid());

        // Starts the asynchronous load, and its outcome arrives only through the listener
        // callbacks above.
        fullScreenVideoAd.load();
    }

    @Override
    protected void doShow(Activity activity) {
        fullScreenVideoAd.show();
    }

    // Reads a nested field of the SDK ad object via reflection.
    @Override
    protected Object fetchAdInfo() throws Throwable{
        // Two reflective reads, first a field of the SDK object and then a field of that value; a
        // missing field throws, and the error reaches the caller through the throws clause.
        Object requestParameters = ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return ReflectUtils.reflect(requestParameters).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    protected void biddingECPMLoss(AdLoader winAdLoader) {
        // Base-class loss handling runs before the SDK is told.
        super.biddingECPMLoss(winAdLoader);
        if(fullScreenVideoAd != null) {
            String code = getEcpmStatus();
            HashMap map = buildReportMap(winAdLoader);
            LogUtils.debugChunked(AD_LOG_TAG,   StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
            // Reports the loss to the SDK with the status code and the report map built from the
            // winning loader.
            fullScreenVideoAd.biddingFail(code, map);
        }
    }
}
