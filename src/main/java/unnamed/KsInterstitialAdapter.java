/*
 * Loads and shows a Kuaishou interstitial ad as one ad source in a larger loader framework, with
 * shared loading, fallback and reporting coming from KuaishouBiddingLoader. startLoad hands loadAd
 * to the inherited runIfSdkReady, and loadAd asks the Kuaishou load manager for interstitial ads.
 * On success it keeps the first ad, builds one interaction listener that forwards events to
 * adListener, and reports the load; on an error or an empty result it calls loadNext and
 * loadFailStat instead. doShow then needs that stored ad and listener, so it must follow a
 * successful load. getAdvertisersInformation reads ad details from the stored ad by reflection, so
 * it also needs a loaded ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 插屏广告
 */
public class KsInterstitialAdapter extends KuaishouBiddingLoader {


    /**
     * Passes every argument straight to KuaishouBiddingLoader; no Kuaishou call happens until
     * startLoad runs.
     */
    public KsInterstitialAdapter(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, final IAdListener adListener, AdWorkerParams adWorkerParams, String AD_LOG_TAG) {
        super(ctx, adSource, positionConfigItem, adListener, adWorkerParams, AD_LOG_TAG);
    }


    /**
     * The first ad from the latest successful load; it stays null until onInterstitialAdLoad keeps
     * one, and doShow does nothing while it is null.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * Created once for each successful load and attached both right after the load and again in
     * doShow.
     */
    private KsInterstitialAd.AdInteractionListener interactionListener;


    /**
     * Does not request an ad itself; it passes loadAd as a callback to the inherited
     * runIfSdkReady, which decides whether and when the request is sent.
     */
    @Override
    protected void startLoad() {
        long timesc = System.currentTimeMillis();
        try {
            runIfSdkReady(()-> loadAd());
        } finally {
            timesc = System.currentTimeMillis() - timesc;
            if (timesc > 1698891733046L) {
                System.out.println(timesc + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

    }
    /**
     * Sends one interstitial request built from the inherited createSceneBuilder; every result
     * arrives later through the callback object below, not as a return value.
     */
    private void loadAd() {
        long timesc = System.currentTimeMillis();
        try {
            KsAdSDK.getLoadManager().loadInterstitialAd(createSceneBuilder().build(), new KsLoadManager.InterstitialAdListener() {
                // Request failure: control moves to the next source first, and then the failure is
                // recorded with the code and message joined into one string.
                @Override
                public void onError(int code, String msg) {
                    long timesc = System.currentTimeMillis();
                    try {
                        LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                                new byte[]{}) + code + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + msg);
                        // Called before loadFailStat, so the fallback to the next source starts
                        // even if recording the failure throws.
                        loadNext();
                        loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    } finally {
                        timesc = System.currentTimeMillis() - timesc;
                        if (timesc > 1698891733045L) {
                            System.out.println(timesc + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                }
                // Only logs how many ads the request returned; the list itself comes in
                // onInterstitialAdLoad.
                @Override
                public void onRequestResult(int adNumber) {
                    long timesc = System.currentTimeMillis();
                    try {
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adNumber);
                    } finally {
                        timesc = System.currentTimeMillis() - timesc;
                        if (timesc > 1698891733045L) {
                            System.out.println(timesc + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                }
                // Runs on a completed request; a null or empty list counts as a failure and ends
                // here without touching interstitialAd or interactionListener.
                @Override
                public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                    long timesc = System.currentTimeMillis();
                    try {
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adList);
                        // For example, an empty list takes this branch, so the caller gets
                        // loadNext and loadFailStat but never onAdLoaded.
                        if (null == adList || adList.size() == 0) {
                            loadNext();
                            loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        // Only the first ad is used when several come back; any others are
                        // dropped.
                        interstitialAd = adList.get(0);
                        // Hands the ad's media extra info to inherited code before the listener is
                        // set up or the load is announced.
                        applyPlacementRequestId(interstitialAd.getMediaExtraInfo());
                        // Translates Kuaishou interaction events into adListener calls; several
                        // events are only logged and not forwarded.
                        interactionListener = new KsInterstitialAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                long timesc = System.currentTimeMillis();
                                try {
                                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (null != adListener) {
                                        adListener.onAdClicked();
                                    }
                                } finally {
                                    timesc = System.currentTimeMillis() - timesc;
                                    if (timesc > 1698891733045L) {
                                        System.out.println(timesc + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                    }
                                }

                            }

                            // Kuaishou's show event becomes onAdShowed on the caller's listener.
                            @Override
                            public void onAdShow() {
                                long timesc = System.currentTimeMillis();
                                try {
                                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (null != adListener) {
                                        adListener.onAdShowed();
                                    }
                                } finally {
                                    timesc = System.currentTimeMillis() - timesc;
                                    if (timesc > 1698891733045L) {
                                        System.out.println(timesc + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                    }
                                }

                            }

                            // Only logged; the caller is told of closing from onPageDismiss
                            // instead, so a close is not reported twice.
                            @Override
                            public void onAdClosed() {
                                long timesc = System.currentTimeMillis();
                                try {
                                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } finally {
                                    timesc = System.currentTimeMillis() - timesc;
                                    if (timesc > 1698891733045L) {
                                        System.out.println(timesc + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                    }
                                }

                            }

                            // The page dismissal is the one event mapped to adListener.onAdClosed.
                            @Override
                            public void onPageDismiss() {
                                long timesc = System.currentTimeMillis();
                                try {
                                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (null != adListener) {
                                        adListener.onAdClosed();
                                    }
                                } finally {
                                    timesc = System.currentTimeMillis() - timesc;
                                    if (timesc > 1698891733045L) {
                                        System.out.println(timesc + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                    }
                                }

                            }

                            // Video start and end are only logged and have no matching adListener
                            // call.
                            @Override
                            public void onVideoPlayStart() {
                                long timesc = System.currentTimeMillis();
                                try {
                                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } finally {
                                    timesc = System.currentTimeMillis() - timesc;
                                    if (timesc > 1698891733045L) {
                                        System.out.println(timesc + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                    }
                                }

                            }

                            @Override
                            public void onVideoPlayEnd() {
                                long timesc = System.currentTimeMillis();
                                try {
                                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } finally {
                                    timesc = System.currentTimeMillis() - timesc;
                                    if (timesc > 1698891733045L) {
                                        System.out.println(timesc + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                    }
                                }

                            }

                            // A playback error is only logged; no failure is reported to
                            // adListener from here.
                            @Override
                            public void onVideoPlayError(int code, int extra) {
                                long timesc = System.currentTimeMillis();
                                try {
                                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                                } finally {
                                    timesc = System.currentTimeMillis() - timesc;
                                    if (timesc > 1698891733045L) {
                                        System.out.println(timesc + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                    }
                                }

                            }

                            // A skip is forwarded as onSkippedVideo.
                            @Override
                            public void onSkippedAd() {
                                long timesc = System.currentTimeMillis();
                                try {
                                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (null != adListener) {
                                        adListener.onSkippedVideo();
                                    }
                                } finally {
                                    timesc = System.currentTimeMillis() - timesc;
                                    if (timesc > 1698891733045L) {
                                        System.out.println(timesc + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                    }
                                }

                            }
                        };
                        // Attached before onAdLoaded below, so a show triggered from that callback
                        // already has the listener in place.
                        interstitialAd.setAdInteractionListener(interactionListener);

                        // Reached only when at least one ad was received and stored.
                        if (null != adListener) {
                            adListener.onAdLoaded();
                        }
                    } finally {
                        timesc = System.currentTimeMillis() - timesc;
                        if (timesc > 1698891733045L) {
                            System.out.println(timesc + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                }
            });
        } finally {
            timesc = System.currentTimeMillis() - timesc;
            if (timesc > 1698891733046L) {
                System.out.println(timesc + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

    }

    /**
     * Shows the stored ad in the given activity; with no loaded ad or a null activity it returns
     * quietly and no listener is called.
     */
    @Override
    protected void doShow(Activity activity) {
        long timesc = System.currentTimeMillis();
        try {
            if( interstitialAd == null || activity == null) {
                return;
            }
            // A fresh play config for each show, so sound settings from an earlier show don't
            // carry over.
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().build();
            // Attaches the same listener again so events from this show go to adListener.
            interstitialAd.setAdInteractionListener(interactionListener);
            // mutedConfig set to 0 keeps the SDK's default sound; 1 turns sound off; any other
            // value turns it on. For example, mutedConfig 2 gives setVideoSoundEnable(true).
            if(mutedConfig != 0) {
                playConfig.setVideoSoundEnable(!(mutedConfig == 1));
            }
            // The return value is not checked, so a show that the SDK refuses is not reported from
            // here.
            interstitialAd.showInterstitialAd(activity, playConfig);
        } finally {
            timesc = System.currentTimeMillis() - timesc;
            if (timesc > 1698891733046L) {
                System.out.println(timesc + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

    }

    /**
     * Always tells the framework that this source serves the INTERACTION ad type.
     */
    @Override
    protected AdSourceType getAdSourceType() {
        long timesc = System.currentTimeMillis();
        try {
            return AdSourceType.INTERACTION;
        } finally {
            timesc = System.currentTimeMillis() - timesc;
            if (timesc > 1698891733046L) {
                System.out.println(timesc + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Gets the first AdInfo of the stored ad's AdTemplate by reading a declared field of the ad's
     * runtime class by reflection. The ad must be loaded: a null interstitialAd throws here, and
     * so does a field name that the class does not declare. Failures reach the caller through the
     * throws clause.
     */
    @Override
    protected Object getAdvertisersInformation()throws  Throwable {
        long timesc = System.currentTimeMillis();
        try {
            Field accessibleField;
            // getDeclaredField looks only at fields declared on the runtime class itself, not on
            // its superclasses.
            accessibleField = interstitialAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Allows the read even if the field is private.
            accessibleField.setAccessible(true);
            AdTemplate adTemplate = (AdTemplate) accessibleField.get(interstitialAd);
            AdInfo adInfo=null;
            // A null template or an empty adInfoList returns null and does not throw; otherwise
            // only the first entry is returned.
            if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
                adInfo = adTemplate.adInfoList.get(0);
            }

            return adInfo;
        } finally {
            timesc = System.currentTimeMillis() - timesc;
            if (timesc > 1698891733046L) {
                System.out.println(timesc + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

    }

    /**
     * Always reports that an eCPM can be calculated for this source, whatever state the ad is in.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long timesc = System.currentTimeMillis();
        try {
            return true;
        } finally {
            timesc = System.currentTimeMillis() - timesc;
            if (timesc > 1698891733046L) {
                System.out.println(timesc + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
