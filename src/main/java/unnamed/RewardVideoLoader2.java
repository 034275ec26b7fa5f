/*
 * Loads and shows a Baidu reward video ad for the mediation framework, as a subclass of
 * AdLoaderBase. loadAfterInit creates the SDK ad with a listener, sets the app sid, the reward
 * callback user id and extra data, and the request parameters, then starts the load. The listener
 * passes SDK events on to adListener. Load and download failures record a failure stat and call
 * loadNext. In bidding mode the SDK's ECPM level sets this source's price on load, a win is
 * reported when the ad shows, and a loss is reported through biddingECPMLoss. doShow and
 * fetchAdInfo read rewardVideoAd, so loadAfterInit must run before them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度激励视频
 */
public class RewardVideoLoader2 extends AdLoaderBase {

    /**
     * Set only in loadAfterInit and null until then. biddingECPMLoss and onAdShow check it for
     * null; doShow and fetchAdInfo do not.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Passes every argument to the base class. No SDK object is created here; that waits for
     * loadAfterInit.
     */
    public RewardVideoLoader2(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem loadParam, IAdListener listener, AdWorkerParams adWorkerParams, String unityAdPosId) {
        super(context, adSource, loadParam, listener, adWorkerParams, unityAdPosId);
    }


    /**
     * Runs the base loss handling first. Then, only if an ad was created, it sends the SDK a
     * failed bid: the status string from getEcpmStatus and a report map built from the loader
     * passed in. If no ad exists, only the base handling happens.
     */
    @Override
    protected void biddingECPMLoss(AdLoader loser) {
        long startTime = System.currentTimeMillis();
        super.biddingECPMLoss(loser);
        if(rewardVideoAd != null){
            String loserBidding = getEcpmStatus();
            HashMap extra = buildReportMap(loser);
            AdLog.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loserBidding + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra.toString());
            // The status is logged together with the map just before, so the log shows exactly
            // what was sent to the SDK.
            rewardVideoAd.biddingFail(loserBidding, extra);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733127L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The activity argument is not used. The ad plays through the object made in loadAfterInit,
     * and calling this before that method runs throws NullPointerException.
     */
    @Override
    protected void doShow(Activity activity){
        long startTime = System.currentTimeMillis();
        rewardVideoAd.show();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733127L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always reports the reward video source type, whatever the configuration.
     */
    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        final AdSourceType type = AdSourceType.REWARD_VIDEO;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733127L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Adds nothing to the base result. It is overridden only to return it unchanged.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        final boolean b = super.isSupportCalculateECPM();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733127L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Always true, so the base class treats this source as video.
     */
    @Override
    protected boolean isVideo() {
        long startTime = System.currentTimeMillis();
        final boolean b = true;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733127L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Returns the inner object two private fields deep in the SDK ad. Any failed reflection step
     * comes out as the declared Throwable. It needs rewardVideoAd to be non-null.
     */
    @Override
    protected Object fetchAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // reads a nested private field of the SDK ad object
        final Object adInfo = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733127L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        // The listener is anonymous and refers to the rewardVideoAd field rather than a local
        // copy. Callbacks therefore see whatever the field holds when they run.
        rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener(){
            // Tells adListener first, then reports a bidding win to the SDK. The price it reports
            // is the ad's own ECPM level. The win is reported on show, not on load.
            @Override
            public void onAdShow() {
                long startTime = System.currentTimeMillis();
                AdLog.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null){
                    adListener.onAdShowed();
                }

                if(rewardVideoAd != null){
                    AdLog.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVideoAd.getECPMLevel());
                    rewardVideoAd.biddingSuccess(rewardVideoAd.getECPMLevel());
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733127L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Passes the click on with no further handling.
            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                AdLog.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null){
                    adListener.onAdClicked();
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733127L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK's play-completion event becomes onVideoFinish for the listener.
            @Override
            public void playCompletion() {
                long startTime = System.currentTimeMillis();
                AdLog.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null){
                    adListener.onVideoFinish();
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733127L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // On every close, onRewardFinish is fired before onAdClosed. This does not depend on
            // whether onRewardVerify ever passed, and the float argument is ignored.
            @Override
            public void onAdClose(float v) {
                long startTime = System.currentTimeMillis();
                AdLog.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null){
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733127L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Records the SDK's failure message before moving on to the next source with loadNext.
            // adListener hears nothing directly from this path.
            @Override
            public void onAdFailed(String s) {
                long startTime = System.currentTimeMillis();
                AdLog.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                loadFailStat(s);
                loadNext();
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733127L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // When the flag is true, the listener gets onStimulateSuccess. When it is false, the
            // listener gets onStimulateFail with code -500. The cast means that branch needs
            // adListener to implement IAdListener2, or it throws ClassCastException.
            @Override
            public void onRewardVerify(boolean iSDownloadOrReward) {
                long startTime = System.currentTimeMillis();
                AdLog.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + iSDownloadOrReward);
                if(adListener != null){
                    if(iSDownloadOrReward){
                        AdLog.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adListener.onStimulateSuccess();
                    }else{
                        ((IAdListener2)adListener).onStimulateFail(new ErrorInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733127L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Passes the skip on as onSkippedVideo. The float argument is ignored.
            @Override
            public void onAdSkip(float v) {
                long startTime = System.currentTimeMillis();
                AdLog.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null){
                    adListener.onSkippedVideo();
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733127L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs. Readiness is signalled by onAdLoaded, not by this callback.
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                AdLog.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733127L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A failed video download counts the same as a load failure: a stat is recorded, then
            // the next source is tried.
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                AdLog.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadNext();
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733127L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // In bidding mode, the SDK's ECPM level string is parsed to a double and stored as
            // this source's price. This happens before adListener.onAdLoaded, so the price is
            // already in place when the listener reacts. Outside bidding no price is set here.
            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                AdLog.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(isBidding()){
                    double ecpm = parseEcpm(rewardVideoAd.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }

                if(adListener != null){
                    adListener.onAdLoaded();
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733127L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }, false);
        // The app sid comes from the shared AdCoreContext singleton, not from this loader's
        // configuration.
        rewardVideoAd.setAppSid(AdCoreContext.getInstance().getAppSid());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        // The user id and extra data travel with the SDK's reward callback. They are built by
        // base-class helpers.
        rewardVideoAd.setUserId(makeRewardCallbackUserid());
        rewardVideoAd.setExtraInfo(makeRewardCallbackExtraData(true));
        // The request parameters come from the base class builder, so every loader using that
        // builder sends the same settings.
        RequestParameters parameters = createRequestParameters().build();
        rewardVideoAd.setRequestParameters(parameters);
        // The load is started last, after every setter, so the request carries all of the settings
        // above.
        rewardVideoAd.load();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733127L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
