/*
 * Wraps the Tencent SDK's UnifiedInterstitialAD as a full-screen interstitial source inside the
 * BaseAdWorker lifecycle. loadAd builds one SDK listener, creates the ad object (with a bidding
 * token when one is set) and starts the full-screen load. SDK callbacks then report eCPM, load
 * success, exposure, clicks, video completion and close to the shared adListener, or hand over to
 * the next source through loadNext when nothing is filled. doShow, sendWin, sendLoss and destroy
 * all act on the single interstitialAD field and do nothing until loadAd has created it.
 * getAdvertisersInformation pulls a JSONObject out of the SDK object's inner fields by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

/**
 * Fills in the BaseAdWorker hooks (load, show, win and loss notices, destroy, eCPM and video
 * flags) for one interstitial position; context, positionId, bidToken, winPrice, sceneAdId and
 * adListener all come from the base class.
 */
public class TencentInterstitialAdapter extends BaseAdWorker {

    /**
     * Set only in loadAd after the Activity check passes, so it stays null when no Activity was
     * available; every method that uses it, except fetchAdvertiserInfo, checks for null first.
     */
    private UnifiedInterstitialAD interstitialAD;


    public TencentInterstitialAdapter(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                                      IAdListener adListener, AdWorkerParams requestInfo, String sceneAdId) {
        // All arguments go straight to the base class; nothing is created here, so the SDK ad
        // object exists only after loadAd runs.
        super(context, adSource, positionConfigItem, adListener, requestInfo, sceneAdId);
    }

    /**
     * Load runs in two stages: this method only sets things up and starts the request, and the
     * outcome arrives later through the listener below, either onADReceive for success or onNoAD
     * for failure.
     */
    @Override
    protected void loadAd() {
        long startTime = System.currentTimeMillis();
        // The SDK constructor below takes an Activity, so without one the load fails at once. It
        // logs, moves the chain on with loadNext, records the failure stat, and shows a toast with
        // sceneAdId only in debug mode. It returns before any listener or ad object is made.
        if (getActivity() == null) {
            String errorInfo = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils.info(AD_LOG_TAG, errorInfo);
            loadNext();
            loadFailStat(errorInfo);

            if(AdCoreContext.getInstance().isDebugMode()){
                Toast.makeText(context,com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})+sceneAdId+" "+errorInfo, Toast.LENGTH_SHORT).show();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732606L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // One listener serves the whole life of this ad, from load through show to close.
        // Callbacks that only log, or that are empty, forward nothing to adListener.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {

            // Order matters here: the eCPM and its level are read from the loaded ad and passed to
            // updateEcpm, and extra info goes to handleExtraInfo, before loadSucceed is set and
            // onAdLoaded fires. A listener that reads the price on load therefore sees the new
            // value.
            @Override
            public void onADReceive() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                updateEcpm(interstitialAD.getECPM(),interstitialAD.getECPMLevel());
                handleExtraInfo(interstitialAD.getExtraInfo());
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                // The media listener is attached only after the load succeeds, so video events
                // that come before onADReceive are not seen. Of its callbacks, only
                // onVideoComplete forwards anything; the others just log.
                interstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891732606L) {
                            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891732606L) {
                            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        long startTime = System.currentTimeMillis();
                        // The ready callback adds the duration the SDK reports to the log line.
                        LogUtils.info(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + duration);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891732606L) {
                            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891732606L) {
                            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891732606L) {
                            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Completion of the video is the only media event passed to adListener, as
                        // onVideoFinish, and only when a listener is set.
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891732606L) {
                            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long startTime = System.currentTimeMillis();
                        // When adError is null only the log prefix is written; otherwise the
                        // message and error code are appended to it.
                        LogUtils.info(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891732606L) {
                            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891732606L) {
                            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1698891732606L) {
                            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }


                });
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732606L) {
                    System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK's exposure callback is the point at which the ad counts as shown, so
            // onAdShowed is sent from here rather than from doShow.
            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732606L) {
                    System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Clicks are passed on as onAdClicked, and only when a listener is set.
            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732606L) {
                    System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Leaving the app is neither logged nor forwarded.
            @Override
            public void onADLeftApplication() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732606L) {
                    System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Closing sends two events in a fixed order, onRewardFinish first and then onAdClosed.
            // A listener that ends a reward flow on onRewardFinish has it done before the close
            // handling runs.
            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732606L) {
                    System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Opening is only logged; the shown event comes from onADExposure.
            @Override
            public void onADOpened() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732606L) {
                    System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A no-fill or load error first sends the notice, then logs the message, then hands
            // the request to the next source with loadNext. Last, it records a failure stat built
            // from the error code and message, so it is logged before the fallback starts.
            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                sendNotice("", 0, 3);
                LogUtils.info(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                loadNext();
                loadFailStat(adError.getErrorCode() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732606L) {
                    System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Render success and render failure are neither logged nor forwarded; load success is
            // signalled by onADReceive alone.
            @Override
            public void onRenderSuccess() {
                    long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732606L) {
                    System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732606L) {
                    System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Video caching is only logged and does not change loadSucceed.
            @Override
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(null, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891732606L) {
                    System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty is true for both null and "", so either value uses the plain
        // constructor. Any other token selects the bidding constructor, with null as its fourth
        // argument and the token last.
        if (TextUtils.isEmpty(bidToken)) {
            interstitialAD = new UnifiedInterstitialAD(activity, positionId, listener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, positionId, listener, null, bidToken);
        }
        // Only the full-screen load is started here, to pair with showFullScreenAD in doShow.
        interstitialAD.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732606L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing when no ad object exists. Otherwise it logs the source type, position, reason
     * and price, then passes the loss price, the fixed value 1 and the reason to the SDK's loss
     * notification.
     */
    @Override
    protected void sendLoss(String lossReason, int lossPrice) {
        long startTime = System.currentTimeMillis();
        if (interstitialAD != null) {
            LogUtils.debugChunked(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + lossReason + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + lossPrice);
            interstitialAD.sendLossNotification(lossPrice, 1, lossReason);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732606L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base class is torn down first, then the SDK ad when one was created. The field is not
     * cleared, so the other methods still see the old reference afterwards.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732606L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The ad is shown on the Activity passed in, which may differ from the one used to load it.
     * When loadAd never created an ad, the call shows nothing and reports nothing.
     */
    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (interstitialAD != null) {
            interstitialAD.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732606L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps fetchAdvertiserInfo without catching anything, so any reflection or null error is
     * passed on to the caller as a Throwable.
     */
    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject advertiserInfo = fetchAdvertiserInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732606L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return advertiserInfo;
    }

    /**
     * Walks a fixed chain of five fields. The first is read using the grandparent class of the ad
     * object, the next three using the runtime class of each value just read, and the last using
     * the superclass of the fourth value, which is then cast to JSONObject. Each step calls
     * getClass on the value before it, so a null interstitialAD or a null value at any level
     * throws a NullPointerException. A last value that is not a JSONObject throws a
     * ClassCastException.
     */
    protected JSONObject fetchAdvertiserInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object baseMobRewardAd = interstitialAD;
        Class cls = baseMobRewardAd.getClass().getSuperclass().getSuperclass();
        Object firstLevel = ReflectUtil.getFieldValue(baseMobRewardAd, cls, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Class cls1 = firstLevel.getClass();
        Object secondLevel = ReflectUtil.getFieldValue(firstLevel, cls1, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Class cls2 = secondLevel.getClass();
        Object thirdLevel = ReflectUtil.getFieldValue(secondLevel, cls2, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Class cls3 = thirdLevel.getClass();
        Object fourthLevel = ReflectUtil.getFieldValue(thirdLevel, cls3, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Class cls4 = fourthLevel.getClass().getSuperclass();
        JSONObject jSONObject = (JSONObject) ReflectUtil.getFieldValue(fourthLevel, cls4, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732606L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    /**
     * 是否支持自己计算ecpm
     */
    @Override
    public boolean isSupportCalculateECPM() {
        // Returns true with no condition, which matches onADReceive passing the SDK's own eCPM and
        // level to updateEcpm.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732606L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 是否为视频广告
     */
    @Override
    protected boolean isVideo() {
        // Returns true with no condition, in line with the media listener attached in onADReceive,
        // whose completion event drives onVideoFinish.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732606L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    /**
     * Sends the winPrice held by the base class to the SDK's win notification. It does nothing
     * when loadAd never created an ad object.
     */
    @Override
    protected void sendWin() {
        long startTime = System.currentTimeMillis();
        if (interstitialAD != null) {
            interstitialAD.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732606L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
