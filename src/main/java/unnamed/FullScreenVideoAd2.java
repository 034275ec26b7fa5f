/*
 * Loads and shows a full-screen video ad from the TT ad SDK as one bidder in a bidding loader.
 * loadAd requests the ad with a slot from buildAdSlot. On error it moves on with loadNext and
 * records the failure. On success it stores the ad, wires download and interaction listeners that
 * forward playback events to adListener, and then reports onAdLoaded. doShow, the bid token and
 * the reflective advertiser lookup all depend on the ad and listener that the load callback
 * stores, so showing does nothing until a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.controller.LegacyAdManager;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import org.json.JSONObject;

//穿山甲竞拍激励视频插屏
public  class FullScreenVideoAd2 extends AdBiddingLoader {
    /**
     * Assigned only in the load callback and cleared in destroy. doShow checks it for null, while
     * fetchAdvertisersJson reads it directly.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Created in the same load callback that stores the ad, and attached again on each doShow.
     */
    private  TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener = null;

    public FullScreenVideoAd2(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    @Override
    protected void loadAd() {
        // The request is asynchronous, so loadAd returns before either callback below runs.
        TTAdNative adNative = createTTAdNative();
        adNative.loadFullScreenVideoAd(buildAdSlot(),new TTAdNative.FullScreenVideoAdListener(){

            @Override
            public void onError(int code, String message) {
                LogUtils.error(AD_LOG_TAG, this.toString()+ StringDecoder.decode(new byte[]{},new byte[]{})+sceneAdId+StringDecoder.decode(new byte[]{},new byte[]{})+positionId
                        +StringDecoder.decode(new byte[]{},new byte[]{})+code+StringDecoder.decode(new byte[]{},new byte[]{})+message);
                // On failure, control passes to the next loader first, and then the code and
                // message, joined with a separator, are recorded as failure statistics.
                loadNext();
                loadFailStat(code+StringDecoder.decode(new byte[]{},new byte[]{})+message);
            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtils.info(AD_LOG_TAG,this.toString()+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            // Only the no-argument cached callback logs; this overload ignores the cached ad.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoAdLoad(com.bytedance.sdk.openadsdk.TTFullScreenVideoAd ad) {
                LogUtils.info(AD_LOG_TAG, this.toString()+ StringDecoder.decode(new byte[]{},new byte[]{})+sceneAdId+StringDecoder.decode(new byte[]{},new byte[]{})+positionId);
                // The order matters: store the ad, record request ids from its media extra info,
                // attach listeners, then call onAdLoaded last so listeners see a fully wired ad.
                fullScreenVideoAd = ad;
                setStatisticsRequestIds(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new DownloadCallbackLogger(FullScreenVideoAd2.this));
                interactionListener =  new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener(){

                    @Override
                    public void onAdShow() {
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{})+sceneAdId+StringDecoder.decode(new byte[]{},new byte[]{})+positionId);

                    if(adListener!=null){
                    adListener.onAdShowed();
                    }
                        // A null params sends an empty string to logEvent instead of the video
                        // tips.
                        LegacyAdManager.getInstance(application).logEvent(params==null?"":params.getVideoTips());
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                        if(adListener!=null){
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                        if(adListener!=null){
                            // Every close reports onRewardFinish before onAdClosed.
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }

                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                        if(adListener!=null){
                            adListener.onVideoFinish();
                        }
                        // The legacy manager is released on completion even when adListener is
                        // null.
                        LegacyAdManager.getInstance(application).release();
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                        if(adListener!=null){
                            adListener.onSkippedVideo();
                        }
                    }
                };
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);

                if(adListener!=null){
                    adListener.onAdLoaded();
                }
            }
        });
    }

    // Reads the advertiser JSON through two nested SDK fields by reflection
    protected JSONObject fetchAdvertisersJson() throws Throwable {
        // Two field reads and one method call reach the advertiser data, and the result is cast to
        // JSONObject. Any reflection or cast failure propagates as a Throwable through
        // getAdvertisersInformation.
        Object firstField = ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode(new byte[]{},new byte[]{})).get();
        Object secondField = ReflectUtils.reflect(firstField).field(StringDecoder.decode(new byte[]{},new byte[]{})).get();
        Object jsonObject = ReflectUtils.reflect(secondField).method(StringDecoder.decode(new byte[]{},new byte[]{})).get();

        return (JSONObject) jsonObject;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Dropping the reference makes a later doShow a no-op.
        if(fullScreenVideoAd!=null){
            fullScreenVideoAd = null;
        }
    }

    @Override
    protected void doShow(Activity activity) {
        if(fullScreenVideoAd!=null && activity!=null) {
// 下载监听
            fullScreenVideoAd.setDownloadListener(new DownloadCallbackLogger(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows with the GAME_GIFT_BONUS scene and no custom scene name.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return  AdSourceType.INTERACTION;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        return fetchAdvertisersJson();
    }

    @Override
    protected boolean isVideo() {
        return false;
    }

    @Override
    protected String getBidToken() {
        // The token comes from a freshly built slot, the same kind of slot that loadAd requests
        // with.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(),true,8);
    }
}
