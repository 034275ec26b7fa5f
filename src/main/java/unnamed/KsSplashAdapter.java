/*
 * Loads and shows a Kuaishou splash-screen ad and relays its life cycle to the shared ad listener.
 * The sequence is fixed: startLoading waits until the SDK is ready and then starts an asynchronous
 * load. A non-null result is stored in splashAd and reported through onAdLoaded, while an error or
 * a null result moves on with loadNext and records the failure with loadFailStat. Later, doShow
 * builds the ad view into the banner container from params and maps the SDK's interaction
 * callbacks onto the listener. getAdvertisersInformation reads the ad template out of the loaded
 * ad by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;

public class KsSplashAdapter extends KuaishouBiddingLoader {

    /**
     * Stays null until a load returns a non-null ad, so doShow does nothing before then and
     * getAdvertisersInformation must only be called after a successful load.
     */
    private KsSplashScreenAd splashAd;

    /**
     * Passes every argument unchanged to KuaishouBiddingLoader, and the only state this class adds
     * is splashAd.
     */
    public KsSplashAdapter(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adlistener, AdWorkerParams adWorkerParams, String sdkParam) {
        super(ctx, adSource, positionConfigItem, adlistener, adWorkerParams, sdkParam);
    }

    /**
     * Asks the SDK for the ad's view, built for the given activity, with a listener that forwards
     * its events. The view is attached only when the SDK returns one, so a null view leaves the
     * container untouched and reports nothing to the listener.
     */
    private void addSplashView(Activity activity, ViewGroup container){
        long startTime1 = System.currentTimeMillis();
        // Requires splashAd to be non-null, which doShow checks before calling this method.
        View splashView = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                long startTime2 = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // adListener may be null, so every forwarded event checks it first and is dropped
                // when no listener is set.
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long methodDuration = System.currentTimeMillis() - startTime2;
                if (methodDuration > 1698891733044L) {
                    System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowEnd() {
                long startTime3 = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The natural end of the ad and a skip both report onAdClosed, so the listener
                // cannot tell them apart.
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long methodDuration = System.currentTimeMillis() - startTime3;
                if (methodDuration > 1698891733044L) {
                    System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowError(int code, String extra) {
                long startTime4 = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                // Show errors go to notifyAdShowFailed with the SDK's code and text, not to
                // adListener directly.
                notifyAdShowFailed(code, extra);
                long methodDuration = System.currentTimeMillis() - startTime4;
                if (methodDuration > 1698891733044L) {
                    System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowStart() {
                long startTime5 = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long methodDuration = System.currentTimeMillis() - startTime5;
                if (methodDuration > 1698891733044L) {
                    System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {
                long startTime6 = System.currentTimeMillis();
                long methodDuration = System.currentTimeMillis() - startTime6;
                if (methodDuration > 1698891733044L) {
                    System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                long startTime7 = System.currentTimeMillis();
                long methodDuration = System.currentTimeMillis() - startTime7;
                if (methodDuration > 1698891733044L) {
                    System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
                long startTime8 = System.currentTimeMillis();
                long methodDuration = System.currentTimeMillis() - startTime8;
                if (methodDuration > 1698891733044L) {
                    System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSkippedAd() {
                long startTime9 = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long methodDuration = System.currentTimeMillis() - startTime9;
                if (methodDuration > 1698891733044L) {
                    System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        if(splashView != null){
            container.addView(splashView);
        }
        long methodDuration = System.currentTimeMillis() - startTime1;
        if (methodDuration > 1698891733045L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Builds the request scene from the base class's createSceneBuilder and starts the load, which
     * returns before any callback runs, so the result only arrives through the listener below.
     */
    private  void loadSplashAd(){
        long startTime10 = System.currentTimeMillis();
        KsScene ksScene = createSceneBuilder().build();

        KsAdSDK.getLoadManager().loadSplashScreenAd(ksScene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                long startTime11 = System.currentTimeMillis();
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // Moves on with loadNext first and then records the failure, with the code and the
                // message joined into one string for loadFailStat.
                loadNext();
                loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long methodDuration = System.currentTimeMillis() - startTime11;
                if (methodDuration > 1698891733044L) {
                    System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRequestResult(int i) {
                long startTime12 = System.currentTimeMillis();
                long methodDuration = System.currentTimeMillis() - startTime12;
                if (methodDuration > 1698891733044L) {
                    System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                long startTime13 = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ksSplashScreenAd);
                // A null ad is handled exactly like a load error, so the caller sees a failure
                // rather than a loaded event.
                if(ksSplashScreenAd == null){
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }else{
                    // splashAd is stored before onAdLoaded fires, so a listener that calls show
                    // from inside that callback finds the ad ready.
                    splashAd = ksSplashScreenAd;
                    // Hands the ad's media extra info to the base class before the listener is
                    // told about the load.
                    applyPlacementRequestId(splashAd.getMediaExtraInfo());
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
                long methodDuration = System.currentTimeMillis() - startTime13;
                if (methodDuration > 1698891733044L) {
                    System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long methodDuration = System.currentTimeMillis() - startTime10;
        if (methodDuration > 1698891733045L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    protected void startLoading() {
        long startTime14 = System.currentTimeMillis();
        // loadSplashAd is passed as a method reference, so whether and when the load starts is
        // decided by the base class's runIfSdkReady.
        runIfSdkReady(this::loadSplashAd);
        long methodDuration = System.currentTimeMillis() - startTime14;
        if (methodDuration > 1698891733045L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime15 = System.currentTimeMillis();
        // All three checks must pass. If any fails, doShow simply returns and neither the listener
        // nor notifyAdShowFailed is told.
        if(splashAd != null && params != null
                && params.getBannerContainer() != null){
            addSplashView(activity, params.getBannerContainer());
        }
        long methodDuration = System.currentTimeMillis() - startTime15;
        if (methodDuration > 1698891733045L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime16 = System.currentTimeMillis();
        Field field = splashAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));  //NoSuchFieldException
        field.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) field.get(splashAd);
        AdInfo adInfo = null;
        // Returns null when the template is null or its list is empty, and otherwise the first
        // AdInfo. The size check stops an empty list from throwing, while adInfoList itself is
        // taken to be non-null.
        if(adTemplate != null && adTemplate.adInfoList.size() > 0){
            adInfo = adTemplate.adInfoList.get(0);
        }
        long methodDuration = System.currentTimeMillis() - startTime16;
        if (methodDuration > 1698891733045L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime17 = System.currentTimeMillis();
        long methodDuration = System.currentTimeMillis() - startTime17;
        if (methodDuration > 1698891733045L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
