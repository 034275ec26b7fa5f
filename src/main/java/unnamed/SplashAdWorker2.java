/*
 * Loads and shows a splash ad from the CSJSplashAd SDK as one bidding ad source, reporting its
 * lifecycle to the shared IAdListener. loadAd builds an AdSlot and requests the ad; only when
 * rendering succeeds is the ad stored in splashAd and given the show/click/close listener. doShow
 * must therefore come after a successful render, otherwise it does nothing. It places the ad view
 * into the container from params and, when the position config sets useIcon, registers a
 * ClickEyeListener and the SplashClickEyeHelper singleton so the ad can shrink into a small
 * click-eye view after closing. Load or render failure hands off through loadNext and records the
 * error with loadFailStat.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.utils.SplashClickEyeHelper;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

public class SplashAdWorker2 extends AdBiddingLoader {

    /**
     * Null until onSplashRenderSuccess assigns it; doShow, getAdInstance and
     * reflectAdvertisersInfo all read this field, so before a successful render they see null.
     */
    private CSJSplashAd splashAd;
    /**
     * Written only by bindClickEye, so it stays null unless a show happened in icon mode.
     */
    private ClickEyeListener clickEyeListener;
    /**
     * Stays null until bindClickEye runs, which makes reportSplashState skip the click-eye check
     * for an icon-mode ad that closes before being shown.
     */
    private SplashClickEyeHelper clickEyeHelper;
    /**
     * Read once from the position config and final, it picks the slot-building path in
     * buildAdSlot, whether doShow binds click-eye, and the extra dismiss step on close.
     */
    private final boolean useIcon;

    public SplashAdWorker2(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String tag) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, tag);
        useIcon = positionConfigItem.isUseIcon();
    }

    /**
     * Outside icon mode the superclass builds the slot. In icon mode the size starts at 1080x1920
     * and is replaced by the container size when it is measured, else by the app screen size.
     * Example: a laid-out 720x1280 container gives 720x1280; a container with width 0 (not laid
     * out yet) gives the screen size; no container at all keeps 1080x1920. Both loadAd and
     * getBidToken call this.
     */
    protected AdSlot buildAdSlot() {
        long exeStart = System.currentTimeMillis();
        if (!useIcon) {
            return super.buildAdSlot();
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setImageAcceptedSize(1080, 1920);//此处按照实际出图进行设置
        if (params.getBannerContainer() != null) {
            int width = params.getBannerContainer().getWidth();
            int height = params.getBannerContainer().getHeight();
            if (width > 0 && height > 0) {
                builder.setImageAcceptedSize(width, height);
            } else {
                builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
            }
        }
        // The bid payload is attached only when non-empty, so a load with no bid result produces a
        // plain slot.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyBidParams(builder);
        AdSlot adSlot = builder.build();
        long duration = System.currentTimeMillis() - exeStart;
        if (duration > 1698891733159L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }


    @Override
    protected void loadAd() {

        long exeStart = System.currentTimeMillis();
        // Created before the request, but attached to the ad only in onSplashRenderSuccess, so
        // show, click and close events arrive only for an ad that rendered.
        CSJSplashAd.SplashAdListener splashListener = new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd ad) {

                long exeStart = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // adListener may be null; every callback here checks it before notifying.
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long duration = System.currentTimeMillis() - exeStart;
                if (duration > 1698891733158L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {

                long exeStart = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long duration = System.currentTimeMillis() - exeStart;
                if (duration > 1698891733158L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int cloesType) {

                long exeStart = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + cloesType);

                // Runs before the listener hears of the close, so it reports the click-eye state
                // as it stood at the moment of closing.
                reportSplashState();

                if (cloesType == 1) {
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                } else if (cloesType == 2 || cloesType == 4) {
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onVideoFinish();
                        adListener.onAdClosed();
                    }
                } else if (cloesType == 3) {
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                } else {
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }
                // Reads the shared singleton rather than clickEyeHelper, so it works even when
                // bindClickEye never ran. In icon mode a click-eye that is not showing is
                // dismissed here; one that is showing is left for ClickEyeListener, whose
                // onSplashClickEyeClose dismisses it later.
                boolean isSplashClickEyeShowing = SplashClickEyeHelper.getInstance().isClickEyeShowing();

                if (useIcon && !isSplashClickEyeShowing) {
                    SplashClickEyeHelper.getInstance().dismissClickEye();
                }
                long duration = System.currentTimeMillis() - exeStart;
                if (duration > 1698891733158L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        };
        // Built once per load, before the load listener exists, so later changes to the container
        // size do not affect this request.
        AdSlot slot = buildAdSlot();
        TTAdNative.CSJSplashAdListener spashAdAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
                long exeStart = System.currentTimeMillis();
                long duration = System.currentTimeMillis() - exeStart;
                if (duration > 1698891733158L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {

                long exeStart = System.currentTimeMillis();
                loadNext();
                loadFailStat(error.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMsg());
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - exeStart;
                if (duration > 1698891733158L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {

                long exeStart = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                splashAd = ad;
                setStatisticsRequestIds(splashAd.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                //设置SplashView的交互监听器
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new DownloadCallbackLogger(SplashAdWorker2.this));
                }
                ad.setSplashAdListener(splashListener);

                long duration = System.currentTimeMillis() - exeStart;
                if (duration > 1698891733158L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {

                long exeStart = System.currentTimeMillis();
                loadNext();
                loadFailStat(error.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMsg());
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - exeStart;
                if (duration > 1698891733158L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        // The third argument is the SDK's load timeout in milliseconds, so after 5000 ms the
        // request ends through one of the failure callbacks.
        createTTAdNative().loadSplashAd(slot, spashAdAdListener, 5000);

        long duration = System.currentTimeMillis() - exeStart;
        if (duration > 1698891733159L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {

        long exeStart = System.currentTimeMillis();
        if (splashAd != null && params != null && params.getBannerContainer() != null) {
            splashAd.showSplashView(params.getBannerContainer());
            if (useIcon) {
                LogUtils.warn(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                bindClickEye(activity, splashAd, splashAd.getSplashView());
            } else {
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long duration = System.currentTimeMillis() - exeStart;
        if (duration > 1698891733159L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns early on a null ad or view. Otherwise it registers a new ClickEyeListener with the
     * ad, using the container and animation flag from params. It then attaches the helper
     * singleton to the activity's decor view and keeps it in clickEyeHelper for reportSplashState.
     */
    private void bindClickEye(Activity activity, CSJSplashAd splashAd, View splashView) {
        long exeStart = System.currentTimeMillis();
        if (splashAd == null || splashView == null) {
            long duration = System.currentTimeMillis() - exeStart;
            if (duration > 1698891733159L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ClickEyeListener splashClickEyeListener = new ClickEyeListener(activity, splashAd, params.getBannerContainer(), splashView, params.isShouldShowTTSplashAnim());
        clickEyeListener = splashClickEyeListener;
        splashAd.setSplashClickEyeListener(splashClickEyeListener);
        //对界面中splashView进行点睛动效处理
        clickEyeHelper = SplashClickEyeHelper.getInstance();
        // getWindow().getDecorView() needs an activity that has a window, so this must run with
        // the activity passed to doShow.
        clickEyeHelper.attachClickEye(splashAd, splashView, activity.getWindow().getDecorView());

        long duration = System.currentTimeMillis() - exeStart;
        if (duration > 1698891733159L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdInstance() {

        long exeStart = System.currentTimeMillis();
        Object temp = splashAd;
        long duration = System.currentTimeMillis() - exeStart;
        if (duration > 1698891733159L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {

        long exeStart = System.currentTimeMillis();
        JSONObject temp = reflectAdvertisersInfo();
        long duration = System.currentTimeMillis() - exeStart;
        if (duration > 1698891733159L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Reads one field from splashAd, then a field of that value, then calls a method on the second
     * value and casts the result to JSONObject; all three names come from StringDecoder. A null
     * splashAd, a changed SDK class layout or a non-JSONObject result makes this throw.
     */
    protected JSONObject reflectAdvertisersInfo() throws Throwable {

        long exeStart = System.currentTimeMillis();
        JSONObject temp = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long duration = System.currentTimeMillis() - exeStart;
        if (duration > 1698891733159L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    @Override
    protected AdSourceType getAdSourceType() {

        long exeStart = System.currentTimeMillis();
        AdSourceType temp = AdSourceType.SPLASH;
        long duration = System.currentTimeMillis() - exeStart;
        if (duration > 1698891733159L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    @Override
    protected String getBidToken() {

        long exeStart = System.currentTimeMillis();
        String temp = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 3);
        long duration = System.currentTimeMillis() - exeStart;
        if (duration > 1698891733159L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Has three outcomes. In icon mode with a bound helper it logs whether click-eye is showing.
     * In icon mode without a helper (closed before any show) it does nothing. Outside icon mode it
     * writes a single debug log.
     */
    private void reportSplashState() {

        long exeStart = System.currentTimeMillis();
        if (useIcon && clickEyeHelper != null) {
            boolean isShowingClickEye = clickEyeHelper.isClickEyeShowing();
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + isShowingClickEye;
            LogUtils.warn(null, msg);
            // The toast appears only in debug builds and only when click-eye is not showing at
            // close.
            if (AdCoreContext.isDebugBuild() && !isShowingClickEye) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            LogUtils.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - exeStart;
        if (duration > 1698891733159L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives the SDK's click-eye callbacks for one shown ad. When the SDK says click-eye is
     * ready, it plays the helper's shrink animation into the container and then hands the
     * container to the SDK's own click-eye view.
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {

        /**
         * Decoded once when the class is initialised, and shared by all instances.
         */
        private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

        private CSJSplashAd splashAd;
        private ViewGroup bannerContainer;
        private View splashView;
        private boolean shouldShowAnim = false;
        /**
         * A SoftReference lets the activity be collected while this listener is still registered
         * with the ad, so every use checks get() for null first.
         */
        private SoftReference<Activity> activityRef;

        public ClickEyeListener(Activity activity,
                                CSJSplashAd splashAd,
                                ViewGroup bannerContainer,
                                View splashView,
                                boolean isShouldShowAnim) {
            activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.bannerContainer = bannerContainer;
            this.splashView = splashView;
            this.shouldShowAnim = isShouldShowAnim;
        }


        /**
         * Finishes the activity only if the soft reference still holds it; a collected activity
         * makes this a no-op.
         */
        private void finishActivity() {

            long exeStart = System.currentTimeMillis();
            if (activityRef.get() == null) {
                long duration = System.currentTimeMillis() - exeStart;
                if (duration > 1698891733159L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            activityRef.get().finish();
            long duration = System.currentTimeMillis() - exeStart;
            if (duration > 1698891733159L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

        /**
         * Returns without drawing when the activity is gone, the stored ad or container is null,
         * or the animation flag from params is false. The splashAd used in onAnimationEnd is this
         * method's parameter, which shadows the field, while the guard checks the field.
         */
        private void showSplashClickEye(CSJSplashAd splashAd) {

            long exeStart = System.currentTimeMillis();
            if (activityRef.get() == null || this.splashAd == null || bannerContainer == null) {
                long duration = System.currentTimeMillis() - exeStart;
                if (duration > 1698891733159L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!shouldShowAnim) {
                long duration = System.currentTimeMillis() - exeStart;
                if (duration > 1698891733159L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            //显示开屏点睛动画
            SplashClickEyeHelper.getInstance()
                    .showClickEyeView(splashView, bannerContainer, new SplashClickEyeHelper.ClickEyeCallback() {
                        @Override
                        public void onAnimationProgress(int progress) {

                            long exeStart = System.currentTimeMillis();
                            long duration = System.currentTimeMillis() - exeStart;
                            if (duration > 1698891733158L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAnimationEnd() {

                            long exeStart = System.currentTimeMillis();
                            splashAd.showSplashClickEyeView(bannerContainer);
                            SplashClickEyeHelper.getInstance().dismissClickEye();
                            long duration = System.currentTimeMillis() - exeStart;
                            if (duration > 1698891733159L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                    });

            long duration = System.currentTimeMillis() - exeStart;
            if (duration > 1698891733159L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClick() {

            long exeStart = System.currentTimeMillis();
            LogUtils.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - exeStart;
            if (duration > 1698891733159L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd splashAd) {

            long exeStart = System.currentTimeMillis();
            LogUtils.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            //准备好展示.在此展示点睛该动画
            SplashClickEyeHelper.getInstance().setAllowShow(true);
            showSplashClickEye(splashAd);

            long duration = System.currentTimeMillis() - exeStart;
            if (duration > 1698891733159L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }


        @Override
        public void onSplashClickEyeClose() {

            long exeStart = System.currentTimeMillis();
            //点睛区域被点击关闭，可以在此做一些配置重置操作
            LogUtils.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            SplashClickEyeHelper splashClickEyeHelper = SplashClickEyeHelper.getInstance();
            boolean isShow = splashClickEyeHelper.isClickEyeShowing();
            splashClickEyeHelper.dismissClickEye();

            long duration = System.currentTimeMillis() - exeStart;
            if (duration > 1698891733159L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }


}
