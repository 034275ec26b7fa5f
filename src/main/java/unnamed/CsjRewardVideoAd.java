/*
 * Wraps one rewarded-video ad from the ad SDK in the AdBiddingLoader lifecycle. loadAd requests
 * the ad, and the load callback stores it and builds the interaction listener. doShow starts an
 * action monitor under monitorKey and displays the stored ad, and the interaction listener stops
 * that monitor again when the ad shows or the video fails. Playback, click, close, reward and
 * error events are relayed to adListener, with statistics recorded on mStatisticsAdBean along the
 * way. Bidding and the advertiser lookup both read the same stored ad or slot.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.controller.LegacyAdManager;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.manager.AdActionControl;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.utils.RewardBundle;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class CsjRewardVideoAd extends AdBiddingLoader {
    /**
     * Null until onRewardVideoAdLoad succeeds; doShow does nothing while it is null, and
     * readAdvertiserInfo reflects on it.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Built once per successful load and registered twice: right after the load, and again in
     * doShow just before showing.
     */
    private TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    /**
     * Guards onStimulateSuccess so it fires at most once per instance; only onRewardArrived sets
     * it, and nothing here resets it to false.
     */
    private final AtomicBoolean stimulateSuccessFlag = new AtomicBoolean(false);
    /**
     * Combines a decoded prefix, the position type and this object's hashCode, so each loader
     * instance gets its own key for starting and stopping the action monitor.
     */
    private String monitorKey;
    /**
     * A single-entry list passed to startMonitor together with monitorKey.
     */
    private ArrayList<String> monitorIds;

    public CsjRewardVideoAd(Context context, AdSource parent, PositionConfigBean.PositionConfigItem config, IAdListener openScreenListener, AdWorkerParams params, String sourceTag) {
        super(context, parent, config, openScreenListener, params, sourceTag);
        monitorKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPositionType() + hashCode();
        monitorIds = new ArrayList<>();
        monitorIds.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports a failed show, passing the code and message only to IAdListener2 listeners; a plain
     * IAdListener gets the no-argument callback, and a null listener gets nothing.
     */
    private void notifyShowFailed(int code, String msg) {
        long timeLong = System.currentTimeMillis();
        if (adListener != null) {
            if (adListener instanceof IAdListener2) {
                ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(code, msg));
            } else {
                adListener.onAdShowFailed();
            }
        }
        long enterTime = System.currentTimeMillis() - timeLong;
        if(enterTime>1698891733150L){
            System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void loadAd() {
        long timeLong = System.currentTimeMillis();
        TTAdNative mTTAdNative = createTTAdNative();
        // The request is asynchronous: exactly one of onError or onRewardVideoAdLoad is expected
        // to run later, so nothing after this call can rely on rewardVideoAd being set.
        mTTAdNative.loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long timeLong = System.currentTimeMillis();
                LogUtils.error(AD_LOG_TAG, CsjRewardVideoAd.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // loadNext is called before the failure statistic is recorded, and the statistic's
                // reason is the error code and message joined by a decoded separator.
                loadNext();
                loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long enterTime = System.currentTimeMillis() - timeLong;
                if(enterTime>1698891733150L){
                    System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                long timeLong = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, CsjRewardVideoAd.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                // Stored before anything else, because doShow and readAdvertiserInfo both read
                // this field.
                rewardVideoAd = ad;
                // Request ids for statistics come from the ad's media extra info; onAdShow later
                // reads the request id back when checking whether the same resource was shown.
                setStatisticsRequestIds(rewardVideoAd.getMediaExtraInfo());
                rewardVideoAd.setDownloadListener(new DownloadCallbackLogger(CsjRewardVideoAd.this));
                // Every callback below forwards to adListener only when it is non-null, so a
                // loader without a listener still updates its statistics and monitors.
                rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        long timeLong = System.currentTimeMillis();
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                        // Stops the monitor that doShow started under the same key, and its result
                        // is recorded as whether the show happened together with a view.
                        boolean isShowWithView = AdActionControl.getInstance().stopMonitor(monitorKey);
                        mStatisticsAdBean.setIsShowWithView(isShowWithView);
                        // Saves this ad's request id under a decoded key; the returned flag is
                        // stored as whether the resource matches an earlier one.
                        boolean isSameResource = AdActionControl.getInstance().saveResuourceId(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getCsjRequestId());
                        mStatisticsAdBean.setIsSameResource(isSameResource);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // Logs the video tips from params, or an empty string when params is null.
                        LegacyAdManager.getInstance(application).logEvent(params != null ? params.getVideoTips() : "");
                        long enterTime = System.currentTimeMillis() - timeLong;
                        if(enterTime>1698891733149L){
                            System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long timeLong = System.currentTimeMillis();
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            //记录当前点击是否和前一次同一个广告
                            mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                            adListener.onAdClicked();
                        }
                        long enterTime = System.currentTimeMillis() - timeLong;
                        if(enterTime>1698891733149L){
                            System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long timeLong = System.currentTimeMillis();
                        LogUtils.info(AD_LOG_TAG, CsjRewardVideoAd.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // onRewardFinish runs before onAdClosed, and the click-same flag is
                            // refreshed between them, so a listener reading statistics on close
                            // sees the updated value.
                            adListener.onRewardFinish();
                            mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                            adListener.onAdClosed();
                        }
                        long enterTime = System.currentTimeMillis() - timeLong;
                        if(enterTime>1698891733149L){
                         System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long timeLong = System.currentTimeMillis();
                        LogUtils.info(AD_LOG_TAG, CsjRewardVideoAd.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        // Release runs whether or not a listener is attached, because it is
                        // outside the null check.
                        LegacyAdManager.getInstance(application).release();
                        long enterTime = System.currentTimeMillis() - timeLong;
                        if(enterTime>1698891733149L){
                            System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError() {
                        long timeLong = System.currentTimeMillis();
                        //清除广告监测标识
                        AdActionControl.getInstance().stopMonitor(monitorKey);
                        LogUtils.info(AD_LOG_TAG, CsjRewardVideoAd.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                        LegacyAdManager.getInstance(application).release();
                        boolean isExpired = false;
                        if (rewardVideoAd != null) {
                            long expdTime = rewardVideoAd.getExpirationTimestamp();
                            // Expired means the current time is past the ad's expiration
                            // timestamp: with expiration 1000 and now 1001, isExpired is true;
                            // with no stored ad it stays false.
                            isExpired = System.currentTimeMillis() > expdTime;
                        }

                        // The show-failure reason gets an extra decoded suffix only when the ad
                        // had expired, so expired failures can be told apart in statistics.
                        showFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}) + (isExpired ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
                        // Listeners see a fixed code of -500 for every video error, whether or not
                        // the ad had expired.
                        notifyShowFailed(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long enterTime = System.currentTimeMillis() - timeLong;
                        if(enterTime>1698891733149L){
                            System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        long timeLong = System.currentTimeMillis();
                        // RewardBundle wraps the SDK's extra-info bundle and supplies the reward
                        // name, trade id and error details used below.
                        RewardBundle bundleModel = new RewardBundle(extraInfo);
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + isRewardValid + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType + StringDecoder.decode(new byte[]{}, new byte[]{}) + bundleModel.getRewardName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bundleModel.getTradeId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bundleModel.getExtraInfo());
                        // An invalid reward is logged with its error code and message and reported
                        // through onStimulateFail; the success flag is left untouched, so a later
                        // valid reward can still succeed.
                        if (!isRewardValid) {
                            LogUtils.warn(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bundleModel.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bundleModel.getErrorMessage());
                            if(adListener!=null)
                                ((IAdListener2)adListener).onStimulateFail(new ErrorInfo(bundleModel.getErrorCode(),bundleModel.getErrorMessage()));
                        } else {
                            // Both reward types end in the same once-only success call; type 0
                            // only adds a debug log of the reward name and trade id.
                            if (rewardType == 0) {
                                LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bundleModel.getRewardName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bundleModel.getTradeId());

                                if (adListener != null) {
                                    // compareAndSet turns the first valid reward from false to
                                    // true and notifies; any later reward finds true and is
                                    // dropped, so onStimulateSuccess runs once.
                                    if(stimulateSuccessFlag.compareAndSet(false, true)) {
                                        adListener.onStimulateSuccess();
                                    }
                                }
                            } else {
                                if (adListener != null) {
                                    if(stimulateSuccessFlag.compareAndSet(false, true)) {
                                        adListener.onStimulateSuccess();
                                    }
                                }
                            }
                        }
                        long enterTime = System.currentTimeMillis() - timeLong;
                        if(enterTime>1698891733149L){
                            System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        long timeLong = System.currentTimeMillis();
                        LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerify);
                        long enterTime = System.currentTimeMillis() - timeLong;
                        if(enterTime>1698891733149L){
                           System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long timeLong = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long enterTime = System.currentTimeMillis() - timeLong;
                        if(enterTime>1698891733149L){
                            System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached before onAdLoaded runs, so a listener that shows the ad
                // straight from that callback already has its events wired.
                rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
                if (adListener != null) {
                    // onAdLoaded is called last, once rewardVideoAd is set; a show triggered here
                    // therefore passes the null check in doShow.
                    adListener.onAdLoaded();
                }
                long enterTime = System.currentTimeMillis() - timeLong;
                if(enterTime>1698891733150L){
                    System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached() {
                long timeLong = System.currentTimeMillis();
                long enterTime = System.currentTimeMillis() - timeLong;
                if(enterTime>1698891733150L){
                    System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                long timeLong = System.currentTimeMillis();
                long enterTime = System.currentTimeMillis() - timeLong;
                if(enterTime>1698891733150L){
                    System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long enterTime = System.currentTimeMillis() - timeLong;
        if(enterTime>1698891733150L){
            System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Reads the advertiser info JSON out of the SDK's internal ad objects by reflection
    protected JSONObject readAdvertiserInfo() throws Throwable {
        long timeLong = System.currentTimeMillis();
        // Reads a field of the stored ad, then a field of that object, then calls a no-argument
        // method on the result and casts it to JSONObject; a missing member, a null stored ad or a
        // non-JSON result throws to the caller.
        JSONObject object= (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long enterTime = System.currentTimeMillis() - timeLong;
        if(enterTime>1698891733150L){
            System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    protected void doShow(Activity activity) {
        long timeLong = System.currentTimeMillis();
        // Without a loaded ad, show returns quietly, with no failure callback and no monitor
        // started.
        if (rewardVideoAd == null) {
            long enterTime = System.currentTimeMillis() - timeLong;
            if(enterTime>1698891733150L){
                System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null activity also skips the show without notifying anyone.
        if (activity != null) {
            // The listener is registered again here so that show events always reach the listener
            // built at load time.
            rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
            // The monitor must start before the show, because onAdShow calls stopMonitor on the
            // same key and records its result.
            AdActionControl.getInstance().startMonitor(monitorKey, monitorIds);
            rewardVideoAd.showRewardVideoAd(activity);
        }
        long enterTime = System.currentTimeMillis() - timeLong;
        if(enterTime>1698891733150L){
            System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long timeLong = System.currentTimeMillis();
        JSONObject object=null;
        object = readAdvertiserInfo();
        long enterTime = System.currentTimeMillis() - timeLong;
        if(enterTime>1698891733150L){
            System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;

    }

    @Override
    protected boolean isVideo() {
        long timeLong = System.currentTimeMillis();
        long enterTime = System.currentTimeMillis() - timeLong;
        if(enterTime>1698891733150L){
            System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    protected String getBidToken() {
        long timeLong = System.currentTimeMillis();
        // Builds a slot through buildAdSlot, as loadAd does, and asks the SDK's ad manager for a
        // bidding token with the flag and number shown.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(),true,7);
        long enterTime = System.currentTimeMillis() - timeLong;
        if(enterTime>1698891733150L){
            System.out.println(enterTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
