/*
 * Wraps one native template ad from the ad SDK so that the base worker can load, show and bid with
 * it. loadAd builds a listener, sizes the request from the banner container and asks the SDK for a
 * single ad. The SDK's callbacks store the returned view in adView, push its eCPM and extra info
 * to the base class, and forward load, exposure, click and close events to adListener. doShow, the
 * win/loss notifications and the reflective JSON lookup all act on that stored view, so they only
 * do real work after a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.telmeno.core.adcore.ad.controller.AdViewBinder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通原生模板广告
 */
public class ExpressAdWorker extends BaseAdWorker {

    /**
     * The single loaded template view, taken from the first entry of onADLoaded's list. It stays
     * null until a load succeeds, and every method that uses it checks for null first, except
     * getAdJsonObject.
     */
    private NativeExpressADView adView;

    /**
     * Passes every argument straight to the base worker, which owns context, params, positionId,
     * bidToken and the listener used below.
     */
    public ExpressAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem adPosItem, IAdListener adListener,
                           AdWorkerParams params, String adLogTag) {
        super(context, source, adPosItem, adListener, params, adLogTag);
    }

    /**
     * 销毁原生模板视图
     */

    private void destroyAdView() {
        final long startTime = System.currentTimeMillis();

        // Called through the callback that doShow registers with AdViewBinder. It can also run
        // when no view was ever loaded, hence the null check.
        if (adView != null) {
            adView.destroy();
        }

        final long endTime = System.currentTimeMillis();
        final long executionTime = endTime - startTime;
        if (executionTime > 1698891732608L) {
            System.out.println(executionTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loading is asynchronous: this method only configures and fires the request, and the outcome
     * arrives later through the listener's callbacks.
     */
    @Override
    protected void loadAd() {
        final long beginTime = System.currentTimeMillis();

        // One listener instance serves the whole request. Its load callbacks drive the fallback
        // chain, and its display callbacks feed adListener.
        NativeExpressAD.NativeExpressADListener nativeExpressADListener = new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onNoAD(AdError adError) {

                final long startTime = System.currentTimeMillis();

                LogUtils.info(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Reports the failure to the base class, then hands off to the next source with
                // loadNext. Only after that does it record the SDK's error code and message as the
                // failure statistic.
                reportLoadResult("", 0, 3);
                loadNext();
                loadFailStat(adError.getErrorCode() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());

                final long endTime = System.currentTimeMillis();
                final long executionTime = endTime - startTime;
                if (executionTime > 1698891732608L) {
                    System.out.println(executionTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {

                final long startTime = System.currentTimeMillis();

                LogUtils.info(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A null or empty result counts as a failure, but here it only triggers loadNext.
                // Unlike onNoAD, it neither reports a load result nor records a failure statistic.
                if (list == null || list.isEmpty()) {
                    loadNext();
                } else {
                    // Only the first view is kept, which matches the loadAD(1) request below.
                    adView = list.get(0);
                    final AdData adData = adView.getBoundData();
                    // eCPM is copied only when the SDK attached bound data. Otherwise the base
                    // class keeps whatever value it already had.
                    if (adData != null) {
                        updateEcpm(adData.getECPM(), adData.getECPMLevel());
                    }
                    // Passes the SDK's extra info to the base class before the load is marked as
                    // successful.
                    handleExtraInfo(adView.getExtraInfo());

                    // The flag is set before adListener.onAdLoaded runs, so a listener that shows
                    // the ad right away sees the worker as loaded.
                    loadSucceed = true;

                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }

                final long endTime = System.currentTimeMillis();
                final long executionTime = endTime - startTime;
                if (executionTime > 1698891732608L) {
                    System.out.println(executionTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

                final long startTime = System.currentTimeMillis();

                // A render failure is only logged. The view stays attached, and no fallback source
                // is tried.
                LogUtils.info(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));

                final long endTime = System.currentTimeMillis();
                final long executionTime = endTime - startTime;
                if (executionTime > 1698891732608L) {
                    System.out.println(executionTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

                final long startTime = System.currentTimeMillis();

                LogUtils.info(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));

                final long endTime = System.currentTimeMillis();
                final long executionTime = endTime - startTime;
                if (executionTime > 1698891732608L) {
                    System.out.println(executionTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {

                final long startTime = System.currentTimeMillis();

                LogUtils.info(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The SDK's exposure event is the moment the ad counts as shown for adListener,
                // not the call to doShow.
                if (adListener != null) {
                    adListener.onAdShowed();
                }

                final long endTime = System.currentTimeMillis();
                final long executionTime = endTime - startTime;
                if (executionTime > 1698891732608L) {
                    System.out.println(executionTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {

                final long startTime = System.currentTimeMillis();

                LogUtils.info(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (adListener != null) {
                    adListener.onAdClicked();
                }

                final long endTime = System.currentTimeMillis();
                final long executionTime = endTime - startTime;
                if (executionTime > 1698891732608L) {
                    System.out.println(executionTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {

                final long beginTime = System.currentTimeMillis();

                LogUtils.info(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Closing only notifies the listener. Releasing the view is left to the destroy
                // callback bound in doShow.
                if (adListener != null) {
                    adListener.onAdClosed();
                }

                final long endTime = System.currentTimeMillis();
                final long executionTime = endTime - beginTime;
                if (executionTime > 1698891732608L) {
                    System.out.println(executionTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                final long startTime = System.currentTimeMillis();

                LogUtils.info(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));

                final long endTime = System.currentTimeMillis();
                final long executionTime = endTime - startTime;
                if (executionTime > 1698891732608L) {
                    System.out.println(executionTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        };

        // Falls back to the application context when the base class has no wrapped context to
        // offer.
        Context context = getContextWrapper();
        if(context == null){
            context = application;
        }
        // The default request width is 320 dp. The container's inner width replaces it once the
        // container has been laid out: with 1080 px, 30 px padding on each side and a density of
        // 3, the inner width is 1020 px, which becomes 340 dp.
        int adWidth = 320;
        if (params != null && params.getBannerContainer() != null) {
            ViewGroup viewGroup = params.getBannerContainer();
            int w = viewGroup.getWidth() - viewGroup.getPaddingLeft() - viewGroup.getPaddingRight();
            // Before layout the container's width is 0, so the width stays at 320 dp and the
            // height is always left to the SDK.
            if (w > 0) {
                adWidth = SizeUtils.px2dp(w);
            }
        }
        NativeExpressAD mAdManager;
        // Without a bid token, a normal request is made. With one, the token-taking constructor is
        // used so that the SDK serves the bid result.
        if (TextUtils.isEmpty(bidToken)) {
            mAdManager = new NativeExpressAD(context, new com.qq.e.ads.nativ.ADSize(adWidth, com.qq.e.ads.nativ.ADSize.AUTO_HEIGHT), positionId, nativeExpressADListener);
        } else {
            mAdManager = new NativeExpressAD(context, new com.qq.e.ads.nativ.ADSize(adWidth, com.qq.e.ads.nativ.ADSize.AUTO_HEIGHT), positionId, nativeExpressADListener, bidToken);
        }

        // 视频设置
        VideoOption videoOption = new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build();
        // The video option, autoplay policy 0 with muted playback, must be set before loadAD so
        // that it applies to this request.
        mAdManager.setVideoOption(videoOption);
        // Requests exactly one ad, and this starts the callbacks above.
        mAdManager.loadAD(1);
        final long endTime = System.currentTimeMillis();
        final long executionTime = endTime - beginTime;
        if (executionTime > 1698891732608L) {
            System.out.println(executionTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks four nested fields by reflection, starting from adView. The first two are looked up on
     * each object's runtime class and the last two on its superclass, and the final object is cast
     * to JSONObject. The method throws if adView is null, if a field is missing, or if the cast
     * fails, and callers receive it as a Throwable.
     */
    protected JSONObject getAdJsonObject() throws Throwable {
        final long startTime = System.currentTimeMillis();

        Object unifiedNativeAD = adView;
        unifiedNativeAD = ReflectUtil.getFieldValue(unifiedNativeAD, unifiedNativeAD.getClass(), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        unifiedNativeAD = ReflectUtil.getFieldValue(unifiedNativeAD, unifiedNativeAD.getClass(), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        unifiedNativeAD = ReflectUtil.getFieldValue(unifiedNativeAD, unifiedNativeAD.getClass().getSuperclass(), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        unifiedNativeAD = ReflectUtil.getFieldValue(unifiedNativeAD, unifiedNativeAD.getClass().getSuperclass(), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject extraJson = (JSONObject) unifiedNativeAD;

        final long endTime = System.currentTimeMillis();
        final long executionTime = endTime - startTime;
        if (executionTime > 1698891732608L) {
            System.out.println(executionTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraJson;
    }

    /**
     * Reports a lost auction only when a view was loaded. It passes the winning price, a fixed
     * reason code of 1 and the winner's platform to the SDK after logging the same details.
     */
    @Override
    protected void sendLossNotification(String winnerPlatform, int winnerPrice){
        final long startTime = System.currentTimeMillis();

        if(adView != null){
            LogUtils.debugChunked(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerPlatform + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerPrice);
            adView.sendLossNotification(winnerPrice, 1, winnerPlatform);
        }

        final long endTime = System.currentTimeMillis();
        final long executionTime = endTime - startTime;
        if (executionTime > 1698891732608L) {
            System.out.println(executionTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        final long startTime = System.currentTimeMillis();

        // Shows the ad only when it was loaded and is not yet attached, since a view that already
        // has a parent cannot be added again. The params are also needed to find the container.
        if(adView != null && adView.getParent() == null && params != null){
            ViewGroup viewGroup = params.getBannerContainer();
            if (viewGroup != null) {

                //广告模板，需要先render广告视图
                adView.render();
                // A wrapper FrameLayout is added to the container at full width and wrapping
                // height, centered in the container.
                FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                FrameLayout frameLayout = new FrameLayout(activity);
                flp.gravity = Gravity.CENTER;
                viewGroup.addView(frameLayout, flp);

                // Inside the wrapper, the ad view keeps its own size and is centered, so an ad
                // narrower than the container sits in the middle.
                FrameLayout.LayoutParams adlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                adlp.gravity = Gravity.CENTER;
                frameLayout.addView(adView, adlp);

                // Ties the wrapper and the ad view to destroyAdView, so the SDK view is released
                // through the binder's lifecycle handling and not by any callback here.
                AdViewBinder.bind(frameLayout, adView, () -> destroyAdView());
            }
        }

        final long endTime = System.currentTimeMillis();
        final long executionTime = endTime - startTime;
        if (executionTime > 1698891732608L) {
            System.out.println(executionTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to getAdJsonObject and returns its JSON unchanged. Any reflection failure
     * propagates to the caller.
     */
    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        final long startTime = System.currentTimeMillis();

        JSONObject extraJson = getAdJsonObject();

        final long endTime = System.currentTimeMillis();
        final long executionTime = endTime - startTime;
        if (executionTime > 1698891732608L) {
            System.out.println(executionTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraJson;

    }


    /**
     * Always returns true. The eCPM itself is supplied through updateEcpm when the ad loads.
     */
    @Override
    public boolean isSupportCalculateECPM(){
        final long beginTime = System.currentTimeMillis();

        final long endTime = System.currentTimeMillis();
        final long executionTime = endTime - beginTime;
        if (executionTime > 1698891732608L) {
            System.out.println(executionTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Sends the win notice with the base class's biddingPrice, and does nothing when no view was
     * loaded.
     */
    @Override
    protected void sendWinNotification() {
        final long startTime = System.currentTimeMillis();

        if (adView != null) {
            adView.sendWinNotification(biddingPrice);
        }

        final long endTime = System.currentTimeMillis();
        final long executionTime = endTime - startTime;
        if (executionTime > 1698891732608L) {
            System.out.println(executionTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
