/*
 * Wraps the Kuaishou SDK's full-screen video ad for this ad framework. startLoad asks
 * runIfSdkReady to run requestAd, which loads asynchronously. On success the first returned ad
 * goes into fullScreenVideoAd and adListener hears onAdLoaded; on error or an empty result the
 * loader falls through to loadNext and records the failure. doShow and getAdvertisersInformation
 * both read fullScreenVideoAd, so they only give a result after a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手全屏视频广告加载器
 */
public class FullScreenVideoAdLoader2  extends KuaishouBiddingLoader {
    /**
     * Written only by onFullScreenVideoAdLoad and read by doShow and getAdvertisersInformation; it
     * stays null until a load succeeds and is never cleared here.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Passes every argument unchanged to KuaishouBiddingLoader; no ad exists until startLoad has
     * led to a successful load.
     */
    public FullScreenVideoAdLoader2(Context context, AdSource loadTaskInfo, PositionConfigBean.PositionConfigItem sdkParams,
                                    IAdListener adListener, AdWorkerParams adWorkerParams, String appKey) {
        super(context, loadTaskInfo, sdkParams, adListener, adWorkerParams, appKey);
    }
    /**
     * The SDK call returns at once and the outcome arrives later through one of the listener
     * callbacks below, so nothing after the call can rely on fullScreenVideoAd being set.
     */
    private void requestAd() {
        long startTime = System.currentTimeMillis();

        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                long startTime = System.currentTimeMillis();
                LogUtils.error(AD_LOG_TAG,  StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                loadNext();
                loadFailStat( code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);

                long time = System.currentTimeMillis() - startTime;
                if (time > 1698891733041L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                long startTime = System.currentTimeMillis();
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    fullScreenVideoAd = list.get(0);
                    // The ad's media extra info goes to applyPlacementRequestId before adListener
                    // is told the ad has loaded.
                    applyPlacementRequestId(fullScreenVideoAd.getMediaExtraInfo());
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                    loadFailStat( StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long time = System.currentTimeMillis() - startTime;
                if (time > 1698891733041L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                long startTime = System.currentTimeMillis();
                long time = System.currentTimeMillis() - startTime;
                if (time > 1698891733041L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long time = System.currentTimeMillis() - startTime;
        if (time > 1698891733041L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    protected void startLoad() {
        long startTime = System.currentTimeMillis();

        runIfSdkReady(()->{
            requestAd();
        });

        long time = System.currentTimeMillis() - startTime;
        if (time > 1698891733041L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();

        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() && activity != null) {
            // showLandscape(false) asks the SDK to play the ad in portrait.
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // The listener is set before showFullScreenVideoAd so that playback events raised
            // during the show reach it. Each callback checks adListener for null first, so a
            // missing listener just drops the event.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                /**
                 * 广告点击
                 */
                @Override
                public void onAdClicked() {
                    long startTime = System.currentTimeMillis();

                    LogUtils.info(AD_LOG_TAG,  StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }

                    long time = System.currentTimeMillis() - startTime;
                    if (time > 1698891733041L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                /**
                 * 广告页消失
                 */
                @Override
                public void onPageDismiss() {
                    // A dismissed page counts as a finished reward as well as a closed ad:
                    // onRewardFinish is always sent before onAdClosed, whether or not the video
                    // played to the end.
                    long startTime = System.currentTimeMillis();

                    LogUtils.info(AD_LOG_TAG,  StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onRewardFinish();
                        adListener.onAdClosed();
                    }

                    long time = System.currentTimeMillis() - startTime;
                    if (time > 1698891733041L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                /**
                 * 视频被跳过
                 */
                @Override
                public void onSkippedVideo() {
                    long startTime = System.currentTimeMillis();

                    LogUtils.info(AD_LOG_TAG,  StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if(adListener != null){
                        adListener.onSkippedVideo();
                    }

                    long time = System.currentTimeMillis() - startTime;
                    if (time > 1698891733041L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                /**
                 * 视频播放完
                 */
                @Override
                public void onVideoPlayEnd() {
                    long startTime = System.currentTimeMillis();


                    LogUtils.info(AD_LOG_TAG,  StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if(adListener != null){
                        adListener.onVideoFinish();
                    }

                    long time = System.currentTimeMillis() - startTime;
                    if (time > 1698891733041L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                /**
                 * 视频播放错误
                 *
                 * @param what  错误码
                 * @param extra 错误附加信息
                 */
                @Override
                public void onVideoPlayError(int what, int extra) {
                    long startTime = System.currentTimeMillis();


                    LogUtils.info(AD_LOG_TAG,  StringDecoder.decode(new byte[]{}, new byte[]{}) + what + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);

                    long time = System.currentTimeMillis() - startTime;
                    if (time > 1698891733041L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                /**
                 * 视频开始播放
                 */
                @Override
                public void onVideoPlayStart() {
                    long startTime = System.currentTimeMillis();


                    LogUtils.info(AD_LOG_TAG,  StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if(adListener!=null){
                        adListener.onAdShowed();
                    }

                    long time = System.currentTimeMillis() - startTime;
                    if (time > 1698891733041L) {
                        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            fullScreenVideoAd.showFullScreenVideoAd(activity, playConfig);
        }

        long time = System.currentTimeMillis() - startTime;
        if (time > 1698891733041L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();

        Class adBaseClass = fullScreenVideoAd.getClass();
        Field adInfoField = adBaseClass.getDeclaredField( StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Required before get because reflection otherwise refuses to read a field that is not
        // accessible from this class.
        adInfoField.setAccessible(true);
        AdInfo adInfo = (AdInfo) adInfoField.get(fullScreenVideoAd);

        long time = System.currentTimeMillis() - startTime;
        if (time > 1698891733041L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1698891733041L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    protected boolean isVideo() {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1698891733041L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}
