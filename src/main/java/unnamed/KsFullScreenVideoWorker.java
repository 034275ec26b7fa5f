/*
 * Loads one Kuaishou full-screen video ad through the KsAdSDK load manager, keeps it in
 * fullScreenAd, and later shows it while passing its playback events to the host adListener.
 * startLoad waits on runIfSdkReady and then runs loadFullScreenAd. The load callbacks take one of
 * two paths. On failure they call loadNext and loadFailStat. On success they store the ad, apply
 * its request id, record its eCPM and call onAdLoaded. doShow, getAdvertisersInformation and the
 * price reported through isSupportCalculateECPM all depend on fullScreenAd having been set by a
 * successful load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 描述: 快手全屏视频广告加载器
 */

public class KsFullScreenVideoWorker extends KuaishouBiddingLoader {

    //广告实例对象

    private KsFullScreenVideoAd fullScreenAd;

    //ks 全屏广告回调

    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Does nothing beyond handing every argument to KuaishouBiddingLoader, which owns the context,
     * source, position config, listener and request id used by the rest of this class.
     */
    public KsFullScreenVideoWorker(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adWorkerListener, AdWorkerParams adWorkerParams,String adRequestId) {

        super(ctx, adSource, positionConfigItem, adWorkerListener, adWorkerParams,adRequestId);
    }



    /**
     * 加载全屏视频广告
     */
    private void loadFullScreenAd() {
        long currentTimeMillis11 = System.currentTimeMillis();
        // A fresh KsScene is built from the base class's builder on every load, so scene settings
        // come from createSceneBuilder rather than from this worker.
        final KsScene scene = createSceneBuilder().build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int errCode, String msg) {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]) + errCode + StringDecoder.decode(new byte[0], new byte[0]) + msg);
                KsFullScreenVideoWorker.this.loadNext();
                KsFullScreenVideoWorker.this.loadFailStat(errCode + StringDecoder.decode(new byte[0], new byte[0]) + msg);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1698891733040L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]));
                // A null list, an empty list or a null first element counts as a failure. It takes
                // the same loadNext and loadFailStat path as onError, but with a fixed message
                // instead of an SDK code.
                if (adList == null || adList.size() <= 0 || adList.get(0) == null) {
                    KsFullScreenVideoWorker.this.loadNext();
                    KsFullScreenVideoWorker.this.loadFailStat(StringDecoder.decode(new byte[0], new byte[0]));
                } else {
                    // Only the first ad in the list is kept and any others are ignored. A later
                    // successful load overwrites the ad stored by an earlier one.
                    KsFullScreenVideoWorker.this.fullScreenAd = adList.get(0);
                    // The ad's media extra info is handed to the base class so the placement
                    // request id can be taken from what the SDK returned.
                    KsFullScreenVideoWorker.this.applyPlacementRequestId(KsFullScreenVideoWorker.this.fullScreenAd.getMediaExtraInfo());
                    // The SDK eCPM is divided by 100 before being stored, so 1250 becomes 12.5. A
                    // value of zero or less leaves the current source price as it was.
                    if (KsFullScreenVideoWorker.this.fullScreenAd.getECPM() > 0) {
                        KsFullScreenVideoWorker.this.setCurADSourceEcpmPrice(KsFullScreenVideoWorker.this.fullScreenAd.getECPM() / 100.0d);
                    }
                    // onAdLoaded fires only after the ad and its price are stored, so a listener
                    // that shows the ad right away finds fullScreenAd set.
                    if (KsFullScreenVideoWorker.this.adListener != null) {
                        KsFullScreenVideoWorker.this.adListener.onAdLoaded();
                    }
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1698891733040L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1698891733040L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });
        long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis11;
        if (currentTimeMillis22 > 1698891733040L) {
            System.out.println(currentTimeMillis22 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    protected void startLoad() {
        long currentTimeMillis11 = System.currentTimeMillis();
        // The actual request is deferred through runIfSdkReady from the base class, so
        // loadFullScreenAd runs only once that method decides the SDK can be used.
        runIfSdkReady(() -> loadFullScreenAd());
        long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis11;
        if (currentTimeMillis22 > 1698891733040L) {
            System.out.println(currentTimeMillis22 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
    /**
     * 执行展示广告
     */
    @Override
    protected void doShow(Activity act) {
        long currentTimeMillis11 = System.currentTimeMillis();

        // If no ad has loaded, the ad reports itself disabled, or the activity is null, nothing is
        // shown and no listener callback fires at all.
        if (fullScreenAd != null && fullScreenAd.isAdEnable() && act != null) {

            // The interaction listener is attached before showFullScreenVideoAd so that the start,
            // click and end events of this showing reach adListener.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long currentTimeMillis22 = System.currentTimeMillis();
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]));
                    if (KsFullScreenVideoWorker.this.adListener != null) {
                        KsFullScreenVideoWorker.this.adListener.onAdClicked();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis22;
                    if (currentTimeMillis3 > 1698891733040L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onPageDismiss() {
                    long currentTimeMillis22 = System.currentTimeMillis();
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]));
                    if (KsFullScreenVideoWorker.this.adListener != null) {
                        KsFullScreenVideoWorker.this.adListener.onRewardFinish();
                        KsFullScreenVideoWorker.this.adListener.onAdClosed();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis22;
                    if (currentTimeMillis3 > 1698891733040L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onSkippedVideo() {
                    long currentTimeMillis22 = System.currentTimeMillis();
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]));
                    if (KsFullScreenVideoWorker.this.adListener != null) {
                        KsFullScreenVideoWorker.this.adListener.onSkippedVideo();
                    }

                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis22;
                    if (currentTimeMillis3 > 1698891733040L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long currentTimeMillis22 = System.currentTimeMillis();
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]));
                    if (KsFullScreenVideoWorker.this.adListener != null) {
                        KsFullScreenVideoWorker.this.adListener.onVideoFinish();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis22;
                    if (currentTimeMillis3 > 1698891733040L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                    long currentTimeMillis22 = System.currentTimeMillis();
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]) + what + StringDecoder.decode(new byte[0], new byte[0]) + extra);
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis22;
                    if (currentTimeMillis3 > 1698891733040L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long currentTimeMillis22 = System.currentTimeMillis();
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]));
                    if (KsFullScreenVideoWorker.this.adListener != null) {
                        KsFullScreenVideoWorker.this.adListener.onAdShowed();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis22;
                    if (currentTimeMillis3 > 1698891733040L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }
            });
            // The play config always requests portrait layout, because showLandscape is passed
            // false.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();
            // 0 keeps the SDK default; 1 turns the sound off
            if (mutedConfig != 0) {
                // Any non-zero value other than 1 turns sound on. A value of 1 gives
                // setVideoSoundEnable(false), and a value of 2 gives setVideoSoundEnable(true).
                config.setVideoSoundEnable(mutedConfig != 1);
            }
            fullScreenAd.showFullScreenVideoAd(act, config);
        }
        long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis11;
        if (currentTimeMillis22 > 1698891733040L) {
            System.out.println(currentTimeMillis22 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }


    @Override
    protected AdSourceType getAdSourceType() {
        long currentTimeMillis11 = System.currentTimeMillis();
        // The type returned here is always REWARD_VIDEO, so callers that branch on the source type
        // treat this full-screen worker the same way as a rewarded video source.
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis11;
        if (currentTimeMillis22 > 1698891733040L) {
            System.out.println(currentTimeMillis22 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adSourceType;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long currentTimeMillis11 = System.currentTimeMillis();
        // Reads a declared field of the loaded ad's runtime class through reflection. A null
        // fullScreenAd gives a NullPointerException, a missing field gives NoSuchFieldException,
        // and a field of another type fails the AdInfo cast. Each of these propagates to the
        // caller through the throws Throwable clause.
        Field field = fullScreenAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        AdInfo adInfo = (AdInfo) field.get(fullScreenAd);
        long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis11;
        if (currentTimeMillis22 > 1698891733040L) {
            System.out.println(currentTimeMillis22 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adInfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long currentTimeMillis11 = System.currentTimeMillis();
        long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis11;
        if (currentTimeMillis22 > 1698891733040L) {
            System.out.println(currentTimeMillis22 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return true;
    }
}
