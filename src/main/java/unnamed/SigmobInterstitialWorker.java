/*
 * Wraps the Sigmob interstitial SDK as an ad worker that the base loader drives through loadAd,
 * doShow and destroy. loadAd builds a request from positionId and one listener that turns SDK
 * events into IAdListener callbacks and load or show failure statistics, then starts loading with
 * or without a bid token. doShow reattaches the listener stored in the field, so it relies on
 * loadAd having run first. destroy releases the SDK object and drops the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;

import java.util.HashMap;

public class SigmobInterstitialWorker extends SigmobBiddingAdLoader {


    /**
     * Replaced on every loadAd call and null before the first one, which is why doShow and destroy
     * check it.
     */
    private WindInterstitialAd interstitialAd;
    /**
     * Held in a field so doShow can reattach the same listener just before showing.
     */
    private WindInterstitialAdListener interstitialListener;

    public SigmobInterstitialWorker(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem mPositionConfigItem, IAdListener listener, AdWorkerParams mAdWorkerParams, String adType) {
        super(ctx, adSource, mPositionConfigItem, listener, mAdWorkerParams, adType);
    }

    @Override
    protected void loadAd() {
        // The request carries the placement id and the user id from makeRewardCallbackUserid.
        WindInterstitialAdRequest request = new WindInterstitialAdRequest(positionId, makeRewardCallbackUserid(), null);
        interstitialListener = new WindInterstitialAdListener() {
                @Override
                public void onInterstitialAdLoadSuccess(String placementid) {
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }

                @Override
                public void onInterstitialAdPreLoadSuccess(String placementid) {
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onInterstitialAdPreLoadFail(String placementid) {
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onInterstitialAdLoadError(WindAdError error, String placementid) {
                    // loadNext runs before the message is built, so the next source is tried even
                    // when error is null and the message keeps its default text.
                    loadNext();
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (error != null) {
                        // The message is the error code, a separator, then the error's own text.
                        msg = error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();
                    }
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    loadFailStat(msg);
                }

                @Override
                public void onInterstitialAdPlayStart(String placementid) {
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onAdShowed();
                    }
                }

                @Override
                public void onInterstitialAdPlayError(WindAdError error, String placementid) {
                    // A play error only records a show failure; unlike a load error, it neither
                    // moves to the next source nor calls adListener.
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (error != null) {
                        msg = error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();
                    }
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    showFailStat(msg);
                }

                @Override
                public void onInterstitialAdPlayEnd(String placementid) {
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onVideoFinish();
                    }
                }

                @Override
                public void onInterstitialAdClicked(String placementid) {
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onInterstitialAdClosed(String                         placementid) {
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        // Closing reports reward finish and then close, whether or not playback
                        // reached its end.
                        adListener.onRewardFinish();
                        adListener.onAdClosed();
                    }
                }
            };

            interstitialAd = new WindInterstitialAd(request);
            interstitialAd.setWindInterstitialAdListener(interstitialListener);
            // In bidding mode the bid token is passed to the load call
            if (isBiddingMode() && !TextUtils.isEmpty(bidToken)) {
                interstitialAd.loadAd(bidToken);
            } else {
                interstitialAd.loadAd();
            }
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the SDK object is released.
        super.destroy();
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            // Once cleared, a later doShow would attach a null listener, so destroy is meant to be
            // the final call.
            interstitialListener = null;
    }

    @Override
    protected void doShow(Activity activity) {
        try {
            // If no ad exists or it is not ready yet, the call does nothing and records no
            // failure.
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.setWindInterstitialAdListener(interstitialListener);
                // The show call receives an empty options map.
                interstitialAd.show(new HashMap<String, String>());
            }
        } catch (Exception e) {
            // Any exception from the SDK during show becomes a show failure carrying its message,
            // which may be null.
            showFailStat(e.getMessage());
        }
    }


    @Override
    protected AdSourceType getAdSourceType() {
        // The worker reports itself as a full-video source.
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    protected boolean isVideo() {
        // Always true here, marking this interstitial as video content.
        return true;
    }
}
