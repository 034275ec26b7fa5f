/*
 * Loads and shows a full-screen video ad through the TTAdNative loader and forwards its lifecycle
 * events to the IAdListener supplied at construction. loadAd starts an asynchronous request for
 * the slot from buildAdSlot. A failure falls through to loadNext and a fail stat. A success stores
 * the ad, wires download and interaction listeners, then reports onAdLoaded. doShow and
 * reflectAdInfo read the ad and listener fields set in that success callback, so they only have
 * something to act on after a successful load. getBidToken asks the SDK for a bidding token built
 * from the same kind of slot.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.controller.LegacyAdManager;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import org.json.JSONObject;

public class FullScreenVideoAdWorker extends AdBiddingLoader {

    /**
     * Set only in onFullScreenVideoAdLoad; it stays null until a load succeeds, and doShow checks
     * for that.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built in the load callback and kept so doShow can attach the same listener again before
     * showing.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoListener;

    /**
     * Passes every argument unchanged to AdBiddingLoader, which holds adListener, params,
     * positionId and the other fields this class reads.
     */
    public FullScreenVideoAdWorker(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String sceneId) {
        super(ctx, adSource, positionConfigItem, adListener, params, sceneId);
    }

    @Override
    protected void loadAd() {
        // cur__ and cost__ time the block with System.currentTimeMillis, and the println runs only
        // when the elapsed milliseconds pass the fixed threshold; every method below repeats this
        // pattern.
        long cur__ = System.currentTimeMillis();
        {
            // The request is asynchronous, so loadAd returns before any of these callbacks run,
            // and the ad field is still unset at that point.
            createTTAdNative().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    long cur__ = System.currentTimeMillis();
                    {
                        // Logs the worker, sceneAdId, positionId, the SDK error code and the
                        // message, joined by strings from StringDecoder.
                        LogUtils.error(AD_LOG_TAG, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        // The failure is handed to loadNext first, and only then recorded by
                        // loadFailStat with the code and message joined into one string.
                        loadNext();
                        loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                    }
                    long cost__ = System.currentTimeMillis() - cur__;
                    if (cost__ > 1698891733157L) {
                        System.out.println(cost__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFullScreenVideoCached() {
                    long cur__ = System.currentTimeMillis();
                    {
                        // The no-argument cached callback only logs; it does not touch the stored
                        // ad or notify adListener.
                        LogUtils.info(AD_LOG_TAG, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    long cost__ = System.currentTimeMillis() - cur__;
                    if (cost__ > 1698891733157L) {
                        System.out.println(cost__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    long cur__ = System.currentTimeMillis();
                    // The overload that receives the ad does no work, so the measured cost covers
                    // an empty block.
                    long cost__ = System.currentTimeMillis() - cur__;
                    if (cost__ > 1698891733157L) {
                        System.out.println(cost__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    long cur__ = System.currentTimeMillis();
                    {
                        LogUtils.info(AD_LOG_TAG, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                        // The ad must be stored before the following lines, because they reach it
                        // through this field rather than the parameter.
                        fullScreenVideoAd = ad;
                        // Hands the ad's media extra info to setStatisticsRequestIds so later
                        // stats carry this request's ids.
                        setStatisticsRequestIds(fullScreenVideoAd.getMediaExtraInfo());
                        // Download progress of the ad is reported through a DownloadCallbackLogger
                        // that is given this worker.
                        fullScreenVideoAd.setDownloadListener(new DownloadCallbackLogger(FullScreenVideoAdWorker.this));

                        fullScreenVideoListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                            @Override
                            public void onAdShow() {
                                long cur__ = System.currentTimeMillis();
                                {
                                    // Show events log sceneAdId and positionId, then notify the
                                    // listener when one is present.
                                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                                    if (adListener != null) {
                                        adListener.onAdShowed();
                                    }
                                    // Logs the video tips from params, or an empty string when
                                    // params is null, so a missing params object does not throw
                                    // here.
                                    LegacyAdManager.getInstance(application).logEvent(params != null ? params.getVideoTips() : "");
                                }
                                long cost__ = System.currentTimeMillis() - cur__;
                                if (cost__ > 1698891733156L) {
                                    System.out.println(cost__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                long cur__ = System.currentTimeMillis();
                                {
                                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    // A click on the video bar is passed on as a plain
                                    // onAdClicked.
                                    if (adListener != null) {
                                        adListener.onAdClicked();
                                    }
                                }
                                long cost__ = System.currentTimeMillis() - cur__;
                                if (cost__ > 1698891733156L) {
                                    System.out.println(cost__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onAdClose() {
                                long cur__ = System.currentTimeMillis();
                                {
                                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    // On close the listener always gets onRewardFinish before
                                    // onAdClosed, whether or not onVideoComplete or onSkippedVideo
                                    // came first.
                                    if (adListener != null) {
                                        adListener.onRewardFinish();
                                        adListener.onAdClosed();
                                    }
                                }
                                long cost__ = System.currentTimeMillis() - cur__;
                                if (cost__ > 1698891733156L) {
                                    System.out.println(cost__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                long cur__ = System.currentTimeMillis();
                                {
                                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (adListener != null) {
                                        adListener.onVideoFinish();
                                    }
                                    // After the finished video is reported, the LegacyAdManager
                                    // for the application is released.
                                    LegacyAdManager.getInstance(application).release();
                                }
                                long cost__ = System.currentTimeMillis() - cur__;
                                if (cost__ > 1698891733156L) {
                                    System.out.println(cost__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onSkippedVideo() {
                                long cur__ = System.currentTimeMillis();
                                {
                                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    // A skip is forwarded as onSkippedVideo and nothing else; the
                                    // close that follows still sends onRewardFinish.
                                    if (adListener != null) {
                                        adListener.onSkippedVideo();
                                    }
                                }
                                long cost__ = System.currentTimeMillis() - cur__;
                                if (cost__ > 1698891733156L) {
                                    System.out.println(cost__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        };

                        // Attached right away so events are caught even if the ad is shown without
                        // going through doShow.
                        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoListener);

                        // onAdLoaded is sent last, so a listener that calls show from it finds
                        // both fields already set.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                    long cost__ = System.currentTimeMillis() - cur__;
                    if (cost__ > 1698891733157L) {
                        System.out.println(cost__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long cost__ = System.currentTimeMillis() - cur__;
        if (cost__ > 1698891733157L) {
            System.out.println(cost__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Reads the advertiser info out of the loaded ad's internal fields via reflection.
    protected JSONObject reflectAdInfo() throws Throwable {
        long cur__ = System.currentTimeMillis();
        // Walks two fields deep from the ad object and invokes a method on the second, casting its
        // result to JSONObject; a missing member or a different result type throws, and the throws
        // clause passes that to the caller.
        JSONObject adInfo = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long cost__ = System.currentTimeMillis() - cur__;
        if (cost__ > 1698891733157L) {
            System.out.println(cost__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    protected void doShow(Activity activity) {
        long cur__ = System.currentTimeMillis();
        {
            // Before a successful load, or with a null activity, nothing is shown and no listener
            // callback fires.
            if (fullScreenVideoAd != null && activity != null) {
                // The stored listener is attached again before each show, so the ad reports to
                // this worker's listener at show time.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoListener);
                fullScreenVideoAd.showFullScreenVideoAd(activity);
            }
        }
        long cost__ = System.currentTimeMillis() - cur__;
        if (cost__ > 1698891733157L) {
            System.out.println(cost__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long cur__ = System.currentTimeMillis();
        // Delegates to reflectAdInfo, so any reflection failure reaches the caller unchanged.
        JSONObject adInfo = reflectAdInfo();
        long cost__ = System.currentTimeMillis() - cur__;
        if (cost__ > 1698891733157L) {
            System.out.println(cost__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    protected boolean isVideo() {
        long cur__ = System.currentTimeMillis();
        long cost__ = System.currentTimeMillis() - cur__;
        if (cost__ > 1698891733157L) {
            System.out.println(cost__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always reports true, so callers treat this worker as a video ad.
        return true;
    }

    @Override
    protected String getBidToken() {
        long cur__ = System.currentTimeMillis();
        // Builds a fresh slot with buildAdSlot, as loadAd does, and passes it to getBiddingToken
        // with the two literal arguments as given.
        String bidToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long cost__ = System.currentTimeMillis() - cur__;
        if (cost__ > 1698891733157L) {
            System.out.println(cost__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidToken;
    }
}
