/*
 * Loads and shows a full-screen video ad through the openadsdk SDK for one ad position, and turns
 * the SDK's callbacks into calls on the program's IAdListener. loadAd builds a request with
 * createAdSlot and asks the SDK for an ad. On success it keeps the returned ad and one interaction
 * listener in fields, and doShow later reuses both, so showing does nothing until a load has
 * succeeded. On failure it hands over to loadNext and loadFailStat. createAdSlot also feeds
 * getBidToken, and getAdvertisersJson reads data out of the loaded ad by reflection.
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

public class ToutiaoFullScreenAd extends BaseToutiaoAdLoader {

    /**
     * Set only by a successful load and null before it; doShow skips showing and
     * getAdvertisersJson's reflection fails while it is null.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built once per successful load and attached both right after loading and again in doShow, so
     * the same callbacks fire whichever path shows the ad.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument unchanged to the base loader, which supplies positionId, sceneAdId,
     * adListener, params, application and bidAdm used below.
     */
    public ToutiaoFullScreenAd(Context context, AdSource sdkSite, PositionConfigBean.PositionConfigItem positionConfigItem,
                               IAdListener listener, AdWorkerParams adWorkerParams,
                               String sceneAdId) {
        super(context, sdkSite, positionConfigItem, listener, adWorkerParams, sceneAdId);
    }

    /**
     * Each call builds a new slot for positionId with a 500 by 500 express size, deep links
     * enabled and orientation 1; loadAd and getBidToken both call it.
     */
    private AdSlot createAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true).setOrientation(1);
        // TextUtils.isEmpty is true for both null and "", so the bid payload is attached only when
        // the base class holds a non-empty bidAdm; otherwise a plain request is built.
        if (!TextUtils.isEmpty(this.bidAdm)) {
            adSlotBuilder.withBid(this.bidAdm);
        }
        // Runs after withBid and before build, so the base class's bid settings are applied to the
        // same builder and end up in the built slot.
        applyBidParams(adSlotBuilder);
        AdSlot build = adSlotBuilder.build();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891733153L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return build;
    }

    /**
     * Returns right after handing the request to the SDK; the outcome arrives later through one of
     * the listener methods below.
     */
    @Override
    protected void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot createAdSlot = createAdSlot();
        createTTAdNative().loadFullScreenVideoAd(createAdSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onError(int i, String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // The unqualified toString() here resolves to the anonymous listener object, not
                // to the loader, so that is what starts the log line.
                LogUtils.error(ToutiaoFullScreenAd.this.AD_LOG_TAG, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ToutiaoFullScreenAd.this.sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ToutiaoFullScreenAd.this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // Moves on to the next source first and records the failure statistic afterwards,
                // with the SDK's code and message joined into one string.
                ToutiaoFullScreenAd.this.loadNext();
                ToutiaoFullScreenAd.this.loadFailStat(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1698891733153L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils.info(ToutiaoFullScreenAd.this.AD_LOG_TAG, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ToutiaoFullScreenAd.this.sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ToutiaoFullScreenAd.this.positionId);
                // The order matters: the ad is stored, its request ids and download listener are
                // set, and the interaction listener is attached, all before onAdLoaded fires, so a
                // caller that shows at once gets a fully wired ad.
                ToutiaoFullScreenAd.this.fullScreenVideoAd = tTFullScreenVideoAd;
                ToutiaoFullScreenAd toutiaoFullScreenAd = ToutiaoFullScreenAd.this;
                // Reads the SDK's media extra info from the ad that was just stored, so it must
                // come after the field assignment above.
                toutiaoFullScreenAd.setStatisticsRequestIds(toutiaoFullScreenAd.fullScreenVideoAd.getMediaExtraInfo());
                ToutiaoFullScreenAd.this.fullScreenVideoAd.setDownloadListener(new DownloadCallbackLogger(ToutiaoFullScreenAd.this));
                ToutiaoFullScreenAd.this.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onAdShow() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        LogUtils.info(ToutiaoFullScreenAd.this.AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ToutiaoFullScreenAd.this.sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ToutiaoFullScreenAd.this.positionId);
                        // Every callback below checks adListener for null, so the ad still runs
                        // its lifecycle when nobody listens.
                        if (ToutiaoFullScreenAd.this.adListener != null) {
                            ToutiaoFullScreenAd.this.adListener.onAdShowed();
                        }
                        // Logs the video tips from params, or an empty string when params is null.
                        LegacyAdManager.getInstance(ToutiaoFullScreenAd.this.application).logEvent(ToutiaoFullScreenAd.this.params != null ? ToutiaoFullScreenAd.this.params.getVideoTips() : "");
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1698891733153L) {
                            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onAdVideoBarClick() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        LogUtils.info(ToutiaoFullScreenAd.this.AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (ToutiaoFullScreenAd.this.adListener != null) {
                            ToutiaoFullScreenAd.this.adListener.onAdClicked();
                        }
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1698891733153L) {
                            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onAdClose() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        LogUtils.info(ToutiaoFullScreenAd.this.AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (ToutiaoFullScreenAd.this.adListener != null) {
                            ToutiaoFullScreenAd.this.adListener.onRewardFinish();
                            ToutiaoFullScreenAd.this.adListener.onAdClosed();
                        }
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1698891733153L) {
                            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onVideoComplete() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        LogUtils.info(ToutiaoFullScreenAd.this.AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (ToutiaoFullScreenAd.this.adListener != null) {
                            ToutiaoFullScreenAd.this.adListener.onVideoFinish();
                        }
                        LegacyAdManager.getInstance(ToutiaoFullScreenAd.this.application).release();
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1698891733153L) {
                            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
                    public void onSkippedVideo() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        LogUtils.info(ToutiaoFullScreenAd.this.AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (ToutiaoFullScreenAd.this.adListener != null) {
                            ToutiaoFullScreenAd.this.adListener.onSkippedVideo();
                        }
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1698891733153L) {
                            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                ToutiaoFullScreenAd.this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(ToutiaoFullScreenAd.this.interactionListener);
                if (ToutiaoFullScreenAd.this.adListener != null) {
                    ToutiaoFullScreenAd.this.adListener.onAdLoaded();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1698891733153L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoCached() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils.info(ToutiaoFullScreenAd.this.AD_LOG_TAG, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1698891733153L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
            public void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1698891733153L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1698891733153L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // When no ad has loaded or the activity is null, the method returns without showing and
        // without telling the listener.
        if (this.fullScreenVideoAd != null && activity != null) {
            this.fullScreenVideoAd.setDownloadListener(new DownloadCallbackLogger(this));
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(this.interactionListener);
            this.fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891733153L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FULL_VIDEO;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891733153L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject advertisersJson = getAdvertisersJson();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891733153L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return advertisersJson;
    }

    // Reads the advertiser data out of the SDK's ad object by reflection.
    protected JSONObject getAdvertisersJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.fullScreenVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891733153L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override
    protected boolean isVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891733153L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    protected String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 8);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891733153L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
