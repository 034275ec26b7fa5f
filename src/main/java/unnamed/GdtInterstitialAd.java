/*
 * Wraps the SDK's unified interstitial ad in the BaseAdWorker lifecycle. loadAd builds the ad with
 * a listener that passes receive, exposure, click and close events to adListener, and on any
 * failure moves on to the next source through loadNext. doShow is meant to follow a successful
 * load. The interstitialAD field is shared by all methods, so doShow, reportWin, reportLoss and
 * destroy each check it for null and do nothing before loadAd has created it.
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
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public class GdtInterstitialAd extends BaseAdWorker {
    /**
     * Null until loadAd runs, and replaced by a new instance on each load.
     */
    private UnifiedInterstitialAD interstitialAD;

    public GdtInterstitialAd(Context context, final AdSource adSource, final PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfig, adListener, adWorkerParams, sceneAdId);
    }

    // mutedConfig: 0 keeps the SDK default, 1 mutes, anything else plays with sound
    private void applyVideoOption(){
        // Runs right after construction in loadAd and again just before show in doShow, so the
        // current instance gets the option both times.
        if (interstitialAD != null && mutedConfig != 0 ) {
            boolean isMuted = mutedConfig == 1;
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(isMuted)    //设置自动播放时，视频是否静音
                    .setDetailPageMuted(isMuted) //设置视频详情页是否静音
                    .build();
            interstitialAD.setVideoOption(videoOption);
        }
    }



    @Override
    protected void loadAd() {
        // The SDK ad is built from an Activity, so without one the load fails at once: it logs,
        // moves to the next source and records the failure. In debug mode a toast also shows
        // sceneAdId with the message.
        if (getActivity() == null) {
            String errMsg = StringDecoder.decrypt(new byte[]{}, new byte[]{});
            LogUtils.info(AD_LOG_TAG, errMsg);
            loadNext();
            loadFailStat(errMsg);
            if(AdCoreContext.getInstance().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}) +sceneAdId+ " " +errMsg, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // The SDK invokes these callbacks after loadAD and show. Only receive, no-ad, exposure,
        // click and close do work here.
        UnifiedInterstitialADListener interstitialListener = new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                LogUtils.info(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // Price and extra info are stored before onAdLoaded, so code that reacts to the
                // load callback can already read the ECPM.
                setEcpm(interstitialAD.getECPM()  , interstitialAD.getECPMLevel());
                setExtraInfo(interstitialAD.getExtraInfo());
                // Marked loaded before the listener is told, so a show started from onAdLoaded
                // sees the flag set.
                loadSucceed = true;
                if(adListener != null)adListener.onAdLoaded();
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils.info(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // Reports the error, then tries the next source and records the SDK's error code
                // and message in the failure stats.
                notifyLoadError("",0,3);
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
                LogUtils.info(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                if(adListener != null)adListener.onAdShowed();
            }

            @Override
            public void onADClicked() {
                LogUtils.info(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                if(adListener != null)adListener.onAdClicked();
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                LogUtils.info(null, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onVideoCached() {
            }

        };

        Activity activity = getActivity();
        // With no extraParam the three-argument constructor is used. Otherwise null is passed as
        // the fourth argument and extraParam as the fifth.
        if (TextUtils.isEmpty(extraParam)) {
            interstitialAD = new UnifiedInterstitialAD(activity, positionId, interstitialListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, positionId, interstitialListener,null, extraParam);
        }
        applyVideoOption();
        // The call returns right away, and the outcome arrives later in onADReceive or onNoAD.
        interstitialAD.loadAD();
    }

    @Override
    protected void reportLoss(String winnerSource, int ecpm) {

        if (interstitialAD != null) {
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decrypt(new byte[]{},new byte[]{}) +getSource().getSourceType()+StringDecoder.decrypt(new byte[]{},new byte[]{})+positionId+StringDecoder.decrypt(new byte[]{},new byte[]{})+winnerSource+StringDecoder.decrypt(new byte[]{},new byte[]{})+ecpm);

            // Passes the winning price and the winning source name to the SDK as a loss notice for
            // this ad.
            interstitialAD.sendLossNotification(ecpm, 1, winnerSource);
        }
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the SDK ad is released if one was created.
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
    }

    @Override
    protected void doShow(Activity activity) {
        if (interstitialAD != null) {
            // The option is applied again here so the mute setting also holds at show time.
            applyVideoOption();
            interstitialAD.show(activity);
        }
    }



    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        return getAdvertiserInfo();
    }

    // Walks a chain of private SDK fields by reflection down to the advertiser JSON
    protected org.json.JSONObject getAdvertiserInfo() throws Throwable {
        // Each step reads one named private field from the object before it. The first field is
        // looked up two classes up from interstitialAD, and two later lookups use the superclass.
        // A missing field or a null link throws, and the error reaches getAdvertisersInformation
        // unchanged.
        Object adItemData = ReflectUtil.getFieldValue(interstitialAD
                , interstitialAD.getClass().getSuperclass().getSuperclass()
                , StringDecoder.decrypt(new byte[]{},new byte[]{})
        );
        Object adItemRealData = ReflectUtil.getFieldValue(adItemData, adItemData.getClass(), StringDecoder.decrypt(new byte[]{},new byte[]{}));
        Object realDataDelegate = ReflectUtil.getFieldValue(adItemRealData, adItemRealData.getClass(), StringDecoder.decrypt(new byte[]{},new byte[]{}));
        Object processorHolder = ReflectUtil.getFieldValue(realDataDelegate, realDataDelegate.getClass(), StringDecoder.decrypt(new byte[]{},new byte[]{}));
        Object clickProcessor = ReflectUtil.getFieldValue(processorHolder, processorHolder.getClass(), StringDecoder.decrypt(new byte[]{},new byte[]{}));

        Object productOwner = ReflectUtil.getFieldValue(clickProcessor, clickProcessor.getClass(), StringDecoder.decrypt(new byte[]{},new byte[]{}));
        Object adProduct = ReflectUtil.getFieldValue(productOwner, productOwner.getClass().getSuperclass(), StringDecoder.decrypt(new byte[]{},new byte[]{}));

        // The last field is cast to JSONObject, so a value of another type throws
        // ClassCastException.
        org.json.JSONObject adInfo = (org.json.JSONObject) ReflectUtil.getFieldValue(adProduct, adProduct.getClass().getSuperclass(), StringDecoder.decrypt(new byte[]{},new byte[]{}));
        return adInfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        // Returns true because onADReceive stores the SDK's ECPM through setEcpm.
        return true;
    }

    @Override
    protected void reportWin(){
        if(interstitialAD != null){
            // Sends winPrice, which is set outside this class, to the SDK only if an ad was
            // created.
            interstitialAD.sendWinNotification(winPrice);
        }
    }
}
