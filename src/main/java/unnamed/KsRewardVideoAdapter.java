/*
 * Adapts a Kuaishou (KsAdSDK) reward video ad to the KuaishouBiddingLoader base class. startLoad
 * hands loadAd to runIfSdkReady. loadAd requests ads and keeps the first non-null one, and doShow
 * plays it while turning SDK playback callbacks into IAdListener events. A load failure calls
 * loadNext and records a failure stat. An AdActionControl monitor keyed by monitorId starts just
 * before playback and stops on video start or play error, and its results go into
 * mStatisticsAdBean. rewardVideoAd is shared state that doShow and getAdvertisersInformation need
 * a successful load to have set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.manager.AdActionControl;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.core.bean.ExtraRewardInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 激励视频广告
 */
public class KsRewardVideoAdapter extends KuaishouBiddingLoader {

    /**
     * The ad kept from the last successful load; it stays null until onRewardVideoAdLoad stores
     * one, and doShow does nothing while it is null.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Key for the AdActionControl monitor, shared by startMonitor in doShow and stopMonitor in the
     * playback callbacks.
     */
    private String monitorId;
    /**
     * Tags passed to startMonitor together with monitorId; the constructor fills it with a single
     * decoded entry.
     */
    private ArrayList<String> monitorTags;

    public KsRewardVideoAdapter(Context ctx, AdSource adsource, PositionConfigBean.PositionConfigItem positionItem, IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(ctx, adsource, positionItem, adListener, adWorkerParams, requestId);
        // The key joins a decoded prefix, the position type and this object's hashCode. It is
        // fixed here, so every monitor call of this instance uses the same key.
        monitorId = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionItem.getAdPositionType() + hashCode();
        monitorTags = new ArrayList<>();
        monitorTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Sends the reward video request through the SDK load manager with the scene from
     * createSceneBuilder. The results arrive later in the listener, so this method returns before
     * any ad is stored.
     */
    private void loadAd() {
        long startTime = System.currentTimeMillis();

        KsAdSDK.getLoadManager().loadRewardVideoAd(createSceneBuilder().build(),
                new KsLoadManager.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        long startTime = System.currentTimeMillis();

                        LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);

                        // Hands over to loadNext first, then records the failure as the code and
                        // message joined by a decoded separator.
                        loadNext();

                        loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);

                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1698891733039L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                        long startTime = System.currentTimeMillis();

                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1698891733039L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                        long startTime = System.currentTimeMillis();

                        LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Only the first element is used. A null list, an empty list or a null
                        // first element counts as a failure and takes the same loadNext then
                        // loadFailStat path as onError, but with a fixed decoded message instead
                        // of a code.
                        if (list != null && list.size() > 0 && list.get(0) != null) {
                            rewardVideoAd = list.get(0);

                            // Runs before onAdLoaded, so this step is already done when the
                            // listener reacts to the load.
                            applyPlacementRequestId(rewardVideoAd.getMediaExtraInfo());
                            if (adListener != null) {
                                adListener.onAdLoaded();
                            }

                        } else {

                            loadNext();
                            loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        }
                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1698891733039L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1698891733039L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    protected void startLoad() {
        long startTime = System.currentTimeMillis();

        // Loading is passed as a method reference to runIfSdkReady rather than called directly, so
        // it runs only when that method invokes it.
        runIfSdkReady(this::loadAd);

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1698891733039L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();

        if (rewardVideoAd != null && rewardVideoAd.isAdEnable() && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long startTime = System.currentTimeMillis();

                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {

                        // The click-same flag goes into the statistics bean before onAdClicked is
                        // called. This happens only when a listener exists.
                        mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                        adListener.onAdClicked();

                    }
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1698891733039L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int i) {
                    long startTime = System.currentTimeMillis();

                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                    // Only extra reward type 1 produces onAdExtraReward, and only for listeners
                    // that implement IAdListener2. Any other type is logged as a warning and
                    // nothing more.
                    if (i == 1) {
                        if (adListener != null && adListener instanceof IAdListener2) {
                            ((IAdListener2) adListener).onAdExtraReward(new ExtraRewardInfo());
                        }
                    } else {
                        LogUtils.warn(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1698891733039L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    long startTime = System.currentTimeMillis();

                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {

                        // On every dismiss the listener gets onRewardFinish and then onAdClosed,
                        // in that order, whether or not onRewardVerify fired.
                        mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
                        adListener.onRewardFinish();
                        adListener.onAdClosed();

                    }
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1698891733039L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                    long startTime = System.currentTimeMillis();

                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1698891733039L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardVerify() {
                    long startTime = System.currentTimeMillis();

                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        // The reward itself is signalled here through onStimulateSuccess,
                        // separately from the onRewardFinish sent on dismiss.
                        adListener.onStimulateSuccess();
                    }
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1698891733039L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long startTime = System.currentTimeMillis();

                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {

                        adListener.onVideoFinish();
                    }
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1698891733039L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    long startTime = System.currentTimeMillis();

                    // Stops the monitor started in doShow so it does not keep running after a
                    // failed play. Unlike onVideoPlayStart, this callback discards the boolean
                    // result.
                    AdActionControl.getInstance().stopMonitor(monitorId);
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);

                    // The show failure is recorded as code and extra joined by a separator.
                    // onShowFailed then gets the code, with the extra value folded into the
                    // message.
                    showFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);

                    onShowFailed(code, StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1698891733039L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long startTime = System.currentTimeMillis();

                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // The monitor's boolean result is stored as isShowWithView. Stopping it here
                    // ends the span that startMonitor opened just before showRewardVideoAd.
                    boolean isShowWithView = AdActionControl.getInstance().stopMonitor(monitorId);
                    mStatisticsAdBean.setIsShowWithView(isShowWithView);
                    // Passes a decoded key together with the bean's placement request id, and
                    // stores the returned boolean as isSameResource before onAdShowed fires.
                    boolean isSameResource = AdActionControl.getInstance().saveResuourceId(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticsAdBean.getPlacementRequestId());
                    mStatisticsAdBean.setIsSameResource(isSameResource);

                    if (adListener != null) {
                        adListener.onAdShowed();
                    }
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1698891733039L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                    long startTime = System.currentTimeMillis();

                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1698891733039L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Playback is forced to portrait.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();
            // 0 leaves the SDK default; 1 disables the sound
            if (mutedConfig != 0) {
                // mutedConfig 1 gives sound disabled. Any other nonzero value, for example 2,
                // gives sound enabled.
                config.setVideoSoundEnable(mutedConfig != 1);
            }

            // The monitor starts immediately before playback, so onVideoPlayStart or
            // onVideoPlayError can stop it under the same monitorId.
            AdActionControl.getInstance().startMonitor(monitorId, monitorTags);
            rewardVideoAd.showRewardVideoAd(activity, config);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1698891733039L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();

        Field exportField = rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        exportField.setAccessible(true);
        AdInfo info = (AdInfo) exportField.get(rewardVideoAd);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1698891733039L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * An IAdListener2 receives an ErrorInfo built from the code and message. A plain IAdListener
     * gets the no-argument onAdShowFailed. A null listener gets nothing.
     */
    protected void onShowFailed(int errorCode, String message) {
        long startTime = System.currentTimeMillis();

        if (adListener != null) {
            if (adListener instanceof IAdListener2) {
                ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(errorCode, message));
            } else {
                adListener.onAdShowFailed();
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1698891733039L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1698891733039L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    protected boolean isVideo() {
        long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1698891733039L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}
