/*
 * Adapts the ad SDK's full-screen video ad to the AdBiddingLoader flow. loadAd builds an AdSlot,
 * carrying the bid payload when there is one, and asks the SDK for a full-screen video. A failed
 * load passes control to the next source through loadNext. A successful load stores the ad,
 * creates one interaction listener that forwards show, click, skip, completion and close events to
 * adListener, and then reports onAdLoaded. doShow later plays the stored ad in the given activity,
 * and getBidToken and the advertiser lookup also read the same slot settings or stored ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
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

public class TtFullScreenVideoAdapter extends AdBiddingLoader {
    /**
     * Null until onFullScreenVideoAdLoad runs; doShow and reflectAdvertisersInformation both
     * depend on it being set.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Kept in a field so doShow can attach the same callbacks again just before showing.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    public TtFullScreenVideoAdapter(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params,String sceneAdId) {
        super(ctx, adSource, positionConfigItem, adListener, params,sceneAdId);
    }

    /**
     * Shared by loadAd and getBidToken, so the bidding token and the real load are built from the
     * same code id, size and orientation.
     */
    protected AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setExpressViewAcceptedSize(500,500)
                .setSupportDeepLink(true)
                .setOrientation(1);
        // The bid payload is added only when bidAdm is non-empty; otherwise the slot goes out as a
        // plain request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Runs after withBid, so the base class adds its bid parameters to the same builder before
        // build.
        applyBidParams(builder);
        return builder.build();
    }

    @Override
    protected void loadAd() {

        AdSlot adSlot = buildAdSlot();
        // 加载全屏广告
        createTTAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.error(AD_LOG_TAG,toString() +StringDecoder.decode(new byte[]{}, new byte[]{})+sceneAdId+StringDecoder.decode(new byte[]{}, new byte[]{})+ positionId  +StringDecoder.decode(new byte[]{}, new byte[]{})+code+StringDecoder.decode(new byte[]{}, new byte[]{})+message);

                // Control moves to the next source before the failure is recorded; the stat text
                // is the error code and message joined by a decoded separator.
                loadNext();
                loadFailStat(code+StringDecoder.decode(new byte[]{}, new byte[]{})+message);

            }
            @Override
            public void onFullScreenVideoCached() {
                LogUtils.info(AD_LOG_TAG,toString() +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                LogUtils.info(AD_LOG_TAG,toString() +StringDecoder.decode(new byte[]{}, new byte[]{})+sceneAdId+StringDecoder.decode(new byte[]{}, new byte[]{})+ positionId);
                // Stored before any listener is set, so the later show and reflection calls can
                // reach this ad.
                fullScreenVideoAd = ad;
                // Request ids for statistics come from the ad's media extra info.
                setStatisticsRequestIds(fullScreenVideoAd.getMediaExtraInfo());
                ad.setDownloadListener(new DownloadCallbackLogger(TtFullScreenVideoAdapter.this));
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener()
                {
                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.info(AD_LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(adListener != null){
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})+sceneAdId +StringDecoder.decode(new byte[]{}, new byte[]{})+positionId);

                        if(adListener != null) {
                            adListener.onAdShowed();
                        }
                        // The event is logged with the params' video tips, or with an empty string
                        // when params is null.
                        LegacyAdManager.getInstance(application).logEvent(params != null?params.getVideoTips():"");
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.info(AD_LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(adListener != null){
                            // Closing reports onRewardFinish first and onAdClosed second, so
                            // listeners see the reward before the close.
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.info(AD_LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(adListener != null){
                            adListener.onVideoFinish();
                        }
                        // The legacy manager is released once the video has played to the end; a
                        // skip does not trigger this.
                        LegacyAdManager.getInstance(application).release();
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.info(AD_LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(adListener != null){
                            adListener.onSkippedVideo();
                        }
                    }
                };
                ad.setFullScreenVideoAdInteractionListener(interactionListener);
                if(adListener != null){
                    adListener.onAdLoaded();
                }

            }
        });
    }

    @Override
    protected void doShow(Activity activity) {
        // Does nothing when no ad has loaded or the activity is null.
        if(fullScreenVideoAd != null && activity != null) {
            // Both listeners are attached again right before showing, so the show uses this
            // adapter's callbacks.
            fullScreenVideoAd.setDownloadListener(new DownloadCallbackLogger(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            //展示广告，并传入广告展示的场景
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);

        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        // This adapter reports itself to the framework as a reward video source.
        return AdSourceType.REWARD_VIDEO;
    }


    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        return reflectAdvertisersInformation();
    }

    protected JSONObject reflectAdvertisersInformation() throws Throwable {
        // Reads a field of the stored ad, then a field of that object, then calls a method on the
        // result and casts it to JSONObject; any missing member or an unloaded ad makes this
        // throw, which the throws clause passes to the caller.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    protected boolean isVideo() {
        // Always reports video content.
        return true;
    }

    @Override
    protected String getBidToken() {
        // Builds a fresh slot each call and asks the SDK's ad manager for a bidding token for it.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }
}
