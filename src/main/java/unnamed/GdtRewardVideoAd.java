/*
 * Wraps a full-screen unified interstitial ad from the com.qq.e SDK as an ad worker that reports
 * itself as a video of source type REWARD_VIDEO. loadAd needs a live Activity. It builds a
 * listener, creates the ad with or without extraConfig, applies mute options and starts a
 * full-screen load. The SDK then drives the listener, which forwards load, exposure, click,
 * video-finish and close events to adListener. The interstitialAd field is shared by every later
 * step: doShow, notifyWin, notifyLoss, destroy and the reflective advertiser lookup all act on it,
 * and the first four do nothing while it is null, so loadAd must succeed first for them to have
 * effect.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

public class GdtRewardVideoAd extends BaseAdWorker {
    /**
     * Null until loadAd gets past its Activity check, then reassigned on each such call. The
     * listener callbacks read this field rather than a captured local, so they act on whichever
     * instance the field holds when they run.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Returns true. The eCPM that goes with this answer is stored by setEcpm in onADReceive, so it
     * exists only after the SDK has delivered an ad.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1698891732608L) System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Passes every argument unchanged to BaseAdWorker; no SDK object is created until loadAd runs.
     */
    public GdtRewardVideoAd(Context context, AdSource AdSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, AdSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    /**
     * Returns true, in line with the REWARD_VIDEO type from getAdSourceType and the video media
     * listener attached after a successful load.
     */
    @Override
    protected boolean isVideo() {
        long startTime = System.currentTimeMillis();
        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1698891732608L) System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Does nothing when no ad exists yet or mutedConfig is 0, which leaves the SDK's default video
     * options in place. Otherwise both autoplay and the detail page get the same muted flag; for
     * example, mutedConfig 2 yields false for both. loadAd calls this between creating the ad and
     * calling loadFullScreenAD, so the option is set before loading begins.
     */
    private void applyVideoOption() {
        long startTime1 = System.currentTimeMillis();
        if (interstitialAd != null && mutedConfig != 0) {
            // 1 means muted, any other non-zero value means not muted
            boolean isMuted = mutedConfig == 1;
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(isMuted)
                    .setDetailPageMuted(isMuted)
                    .build();
            interstitialAd.setVideoOption(videoOption);
        }
        long spend = System.currentTimeMillis() - startTime1;
        if (spend > 1698891732608L) System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Without an Activity the SDK ad cannot be built. In that case the method logs, calls loadNext
     * and loadFailStat with the same message, shows a toast only in debug mode, and returns before
     * any listener or ad is created. interstitialAd then keeps whatever value it already had.
     */
    @Override
    protected void loadAd() {
        long startTime = System.currentTimeMillis();
        if (getActivity() == null) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils.info(AD_LOG_TAG, msg);
            loadNext();
            loadFailStat(msg);
            if (AdCoreContext.getInstance().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId + " " + msg, Toast.LENGTH_SHORT).show();
            }
            long spend = System.currentTimeMillis() - startTime;
            if (spend > 1698891732608L) System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Every load and display outcome arrives through this listener. Only onADReceive, onNoAD,
        // onADExposure, onADClicked and onADClosed change state or notify adListener; the
        // remaining callbacks only log or do nothing.
        UnifiedInterstitialADListener interstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long startTime12 = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Price, price level and extra info are stored before loadSucceed is set and
                // onAdLoaded fires, so they are already in place when a listener reacts to the
                // load.
                setEcpm(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                setExtraInfo(interstitialAd.getExtraInfo());
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // The media listener is attached only after a successful receive, so video events
                // that occur before onADReceive are not observed here. Of its callbacks, only
                // onVideoComplete reaches adListener, as onVideoFinish.
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        long startTime1 = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long spend1 = System.currentTimeMillis() - startTime1;
                        if (spend1 > 1698891732607L) System.out.println(spend1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoLoading() {
                        long startTime2 = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long spend2 = System.currentTimeMillis() - startTime2;
                        if (spend2 > 1698891732607L) System.out.println(spend2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoReady(long l) {
                        long startTime3 = System.currentTimeMillis();
                        // The long argument supplied by the SDK is appended to the log message
                        // unchanged.
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + l);
                        long spend3 = System.currentTimeMillis() - startTime3;
                        if (spend3 > 1698891732607L) System.out.println(spend3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoStart() {
                        long startTime4 = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long spend4 = System.currentTimeMillis() - startTime4;
                        if (spend4 > 1698891732607L) System.out.println(spend4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPause() {
                        long startTime5 = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long spend5 = System.currentTimeMillis() - startTime5;
                        if (spend5 > 1698891732607L) System.out.println(spend5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime6 = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        long spend6 = System.currentTimeMillis() - startTime6;
                        if (spend6 > 1698891732607L) System.out.println(spend6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long startTime7 = System.currentTimeMillis();
                        // adError may be null here. The error message and code are appended only
                        // when it is not null; otherwise an empty string is added.
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + ((adError != null) ?
                                (StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode()) : ""));
                        long spend7 = System.currentTimeMillis() - startTime7;
                        if (spend7 > 1698891732607L) System.out.println(spend7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long startTime8 = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long spend8 = System.currentTimeMillis() - startTime8;
                        if (spend8 > 1698891732607L) System.out.println(spend8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageClose() {
                        long startTime9 = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long spend9 = System.currentTimeMillis() - startTime9;
                        if (spend9 > 1698891732607L) System.out.println(spend9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                long spend10 = System.currentTimeMillis() - startTime12;
                if (spend10 > 1698891732607L) System.out.println(spend10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoCached() {
                long startTime11 = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long spend11 = System.currentTimeMillis() - startTime11;
                if (spend11 > 1698891732607L) System.out.println(spend11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime12 = System.currentTimeMillis();
                // Reports the failure with the arguments empty string, 0 and 3, then logs, calls
                // loadNext, and records a stat message built from the error code, a decoded string
                // and the error message.
                reportLoadFailure("", 0, 3);
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long spend12 = System.currentTimeMillis() - startTime12;
                if (spend12 > 1698891732607L) System.out.println(spend12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADExposure() {
                long startTime13 = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long spend13 = System.currentTimeMillis() - startTime13;
                if (spend13 > 1698891732607L) System.out.println(spend13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADClicked() {
                long startTime14 = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long spend14 = System.currentTimeMillis() - startTime14;
                if (spend14 > 1698891732607L) System.out.println(spend14 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADClosed() {
                long startTime15 = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
                long spend15 = System.currentTimeMillis() - startTime15;
                if (spend15 > 1698891732607L) System.out.println(spend15 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADLeftApplication() {
                long startTime16 = System.currentTimeMillis();
                long spend16 = System.currentTimeMillis() - startTime16;
                if (spend16 > 1698891732607L) System.out.println(spend16 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess() {
                long startTime17 = System.currentTimeMillis();
                long spend17 = System.currentTimeMillis() - startTime17;
                if (spend17 > 1698891732607L) System.out.println(spend17 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderFail() {
                long startTime18 = System.currentTimeMillis();
                long spend18 = System.currentTimeMillis() - startTime18;
                if (spend18 > 1698891732607L) System.out.println(spend18 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADOpened() {
                long startTime19 = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long spend19 = System.currentTimeMillis() - startTime19;
                if (spend19 > 1698891732607L) System.out.println(spend19 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        // A null or empty extraConfig selects the three-argument constructor. Any other value is
        // passed as the last argument, with null in the fourth position.
        Activity activity = getActivity();
        if (TextUtils.isEmpty(extraConfig)) {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, interstitialADListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, interstitialADListener, null, extraConfig);
        }
        applyVideoOption();
        // loadFullScreenAD returns nothing; the outcome comes back later through onADReceive or
        // onNoAD on the listener built above.
        interstitialAd.loadFullScreenAD();
        long spend20 = System.currentTimeMillis() - startTime;
        if (spend20 > 1698891732608L) System.out.println(spend20 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    protected void doShow(Activity rootActivity) {
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(rootActivity);
        }
        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1698891732608L) System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    protected void notifyWin() {
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            interstitialAd.sendWinNotification(winPrice);
        }
        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1698891732608L) System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    protected void notifyLoss(String adid, int priceo) {
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adid + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceo);
            interstitialAd.sendLossNotification(priceo, 1, adid);
        }
        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1698891732608L) System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1698891732608L) System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1698891732608L) System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adSourceType;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject obj = fetchAdvertiserJson();
        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1698891732608L) System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return obj;
    }

    // Walks the SDK's internal fields by reflection down to the advertiser JSON.
    protected JSONObject fetchAdvertiserJson() throws Throwable {
        // Requires a created ad, because interstitialAd is dereferenced directly with no check.
        // The first field is read on the class two levels above the ad's runtime class, the next
        // three on each object's own runtime class, and the last on the superclass of the fourth
        // object. A null intermediate value throws NullPointerException at the following getClass
        // call.
        long startTime = System.currentTimeMillis();
        Object o1 = ReflectUtil.getFieldValue(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object o2 = ReflectUtil.getFieldValue(o1, o1.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object o3 = ReflectUtil.getFieldValue(o2, o2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object o4 = ReflectUtil.getFieldValue(o3, o3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null final field is returned as null, while a value of any other type raises
        // ClassCastException at this cast.
        JSONObject obj = (JSONObject) ReflectUtil.getFieldValue(o4, o4.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1698891732608L) System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return obj;
    }
}
