/*
 * Adapts a SplashAD splash ad to the base ad-worker flow: loadAd builds a SplashADListener,
 * creates the SplashAD with a 5000 timeout argument and fetches it without showing, and the
 * listener passes load, show, click, close, tick and failure events to adListener and the base
 * class. doShow later shows the fetched ad inside the banner container from params. Win and loss
 * results go back to the same SplashAD, and getAdvertiserJson reads ad data out of it by
 * reflection. splashAd is assigned only in loadAd, so loadAd must run before doShow or
 * getAdvertiserJson. Every method times itself and prints the elapsed time only when it exceeds a
 * fixed threshold.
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
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

public  class SplashAdWrapper extends BaseAdWorker {

    /**
     * The SDK ad object created in loadAd and used by showing, bidding and reflection; it stays
     * null until loadAd runs.
     */
    private SplashAD splashAd;
    /**
     * Set once onVideoFinish has been sent, so later countdown ticks do not send it again.
     */
    private boolean videoFinished;
    /**
     * Becomes true in onADLoaded; onNoAD uses it to tell a failure after loading (a show failure)
     * from a failure to load.
     */
    private boolean loaded;

    /**
     * The adToken given here decides later, in loadAd, which SplashAD constructor is used.
     */
    public SplashAdWrapper(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params,String adToken) {
        super(ctx, source, positionConfigItem, adListener, params,adToken);
    }

    /**
     * Shows the ad only if params has a banner container that is attached to a window and the
     * activity exists and is not finishing; if any check fails it reports a show failure with code
     * -500 instead of calling showAd.
     */
    private void showAdInContainer(Activity activity) {
        long wrapper_start = System.currentTimeMillis();
        boolean bannerContainerValid = params != null && params.getBannerContainer() != null;
        boolean activityValid = activity != null && !activity.isFinishing();
        // The second params.getBannerContainer() call cannot return null here, because && stops
        // early when bannerContainerValid is false.
        boolean isValid = bannerContainerValid && params.getBannerContainer().isAttachedToWindow() && activityValid;
        LogUtils.info(AD_LOG_TAG, (StringDecoder.decode(new byte[] {}, new byte[]       {}) + isValid));
        if (isValid) {
            // splashAd comes from loadAd; calling this before loadAd would throw a
            // NullPointerException.
            splashAd.showAd(params.getBannerContainer());
        }else {
            LogUtils.error(null, (StringDecoder.decode(new byte[] {}, new byte[]       {})));
            notifyAdShowFailed(-500, (StringDecoder.decode(new byte[] {}, new byte[]       {})));
            showFailStat((StringDecoder.decode(new byte[] {}, new byte[]       {})));
        }
        long wrapper_end = System.currentTimeMillis();
        long wrapper_elapsed = wrapper_end - wrapper_start;
        // Prints only when the elapsed milliseconds exceed this fixed constant; the same check
        // closes every method in the class.
        if (wrapper_elapsed > 1698891732611L) {
            System.out.println(wrapper_elapsed + StringDecoder.decode(new byte[] {}, new byte[]       {}));
        }
    }

    @Override
    protected void loadAd() {
        long wrapper_start = System.currentTimeMillis();
        // Each callback first forwards its event to adListener, skipping it when adListener is
        // null, and then runs its own elapsed-time check.
        SplashADListener listener = new SplashADListener() {
            @Override
            public void onADClicked() {
                long wrapper_start = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, (StringDecoder.decode(new byte[] {}, new byte[]       {})));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long wrapper_end = System.currentTimeMillis();
                long wrapper_elapsed = wrapper_end - wrapper_start;
                if (wrapper_elapsed > 1698891732611L) {
                    System.out.println(wrapper_elapsed + StringDecoder.decode(new byte[] {}, new byte[]       {}));
                }
            }

            @Override
            public void onADDismissed() {
                long wrapper_start = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, (StringDecoder.decode(new byte[] {}, new byte[]       {})));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long wrapper_end = System.currentTimeMillis();
                long wrapper_elapsed = wrapper_end - wrapper_start;
                if (wrapper_elapsed > 1698891732611L) {
                    System.out.println(wrapper_elapsed + StringDecoder.decode(new byte[] {}, new byte[]       {}));
                }
            }

            @Override
            public void onADExposure() {
                long wrapper_start = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, (StringDecoder.decode(new byte[] {}, new byte[]       {})));
                long wrapper_end = System.currentTimeMillis();
                long wrapper_elapsed = wrapper_end - wrapper_start;
                if (wrapper_elapsed > 1698891732611L) {
                    System.out.println(wrapper_elapsed + StringDecoder.decode(new byte[] {}, new byte[]       {}));
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                long wrapper_start = System.currentTimeMillis();
                // The eCPM, its level and the extra info are passed to the base class before
                // adListener hears onAdLoaded.
                reportEcpm(splashAd.getECPM(), splashAd.getECPMLevel());
                loaded = true;
                setExtraInfo(splashAd.getExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long wrapper_end = System.currentTimeMillis();
                long wrapper_elapsed = wrapper_end - wrapper_start;
                if (wrapper_elapsed > 1698891732611L) {
                    System.out.println(wrapper_elapsed + StringDecoder.decode(new byte[] {}, new byte[]       {}));
                }
            }

            @Override
            public void onADPresent() {
                long wrapper_start = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, (StringDecoder.decode(new byte[] {}, new byte[]       {})));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long wrapper_end = System.currentTimeMillis();
                long wrapper_elapsed = wrapper_end - wrapper_start;
                if (wrapper_elapsed > 1698891732611L) {
                    System.out.println(wrapper_elapsed + StringDecoder.decode(new byte[] {}, new byte[]       {}));
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                long wrapper_start = System.currentTimeMillis();
                // Sends onVideoFinish on the first tick with 900 ms or less left. For ticks of
                // 1900, 900 and 0 it fires at 900, and videoFinished stops it firing again at 0.
                if (millisUntilFinished <= 900 && adListener != null && !videoFinished) {
                    LogUtils.info(AD_LOG_TAG, (StringDecoder.decode(new byte[] {}, new byte[]       {}) + millisUntilFinished));
                    adListener.onVideoFinish();
                    videoFinished = true;
                }
                long wrapper_end = System.currentTimeMillis();
                long wrapper_elapsed = wrapper_end - wrapper_start;
                if (wrapper_elapsed > 1698891732611L) {
                    System.out.println(wrapper_elapsed + StringDecoder.decode(new byte[] {}, new byte[]       {}));
                }
            }

            @Override
            public void onNoAD(AdError error) {
                long wrapper_start = System.currentTimeMillis();
                // When error is null, the failure is reported with code 500 and an empty message.
                int code = 500;
                String msg = "";
                if (error != null){
                    code = error.getErrorCode();
                    msg = error.getErrorMsg();
                }

                LogUtils.error(AD_LOG_TAG, (StringDecoder.decode(new byte[] {}, new byte[]       {})) + code + StringDecoder.decode(new byte[] {}, new byte[]       {}) + msg);
                // Clears the base-class success flag whichever branch follows.
                loadSucceed = false;
                // After onADLoaded the failure counts as a show failure. Before it, the load
                // failure is reported, recorded with code and message, and loadNext is called.
                if (loaded) {
                    notifyAdShowFailed(code, msg);
                    showFailStat(code + StringDecoder.decode(new byte[] {}, new byte[]       {}) + msg);
                } else {
                    notifyLoadFailure("", 0, 3);
                    loadFailStat(code + StringDecoder.decode(new byte[] {}, new byte[]       {}) + msg);
                    loadNext();
                }
                long wrapper_end = System.currentTimeMillis();
                long wrapper_elapsed = wrapper_end - wrapper_start;
                if (wrapper_elapsed > 1698891732611L) {
                    System.out.println(wrapper_elapsed + StringDecoder.decode(new byte[] {}, new byte[]       {}));
                }
            }
        };


        // An empty or null adToken uses the constructor without a token; otherwise the token is
        // passed as the last argument.
        if (TextUtils.isEmpty(adToken)){
            splashAd = new SplashAD(context, getPositionId(),listener, 5000 );
        }else {
            splashAd = new SplashAD(context, getPositionId(),listener, 5000, adToken );
        }

        // Only fetches the ad; it is displayed later when doShow calls showAd on the container.
        splashAd.fetchAdOnly();
        long wrapper_end = System.currentTimeMillis();
        long wrapper_elapsed = wrapper_end - wrapper_start;
        if (wrapper_elapsed > 1698891732611L) {
            System.out.println(wrapper_elapsed + StringDecoder.decode(new byte[] {}, new byte[]       {}));
        }
    }

    @Override
    protected void notifyLoss(String desReason, int winPrice) {
        long wrapper_start = System.currentTimeMillis();
        // If loadAd never ran, no loss notification is sent and nothing is logged.
        if (splashAd != null) {
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[] {}, new byte[]       {}) + getSource().getSourceType() + StringDecoder.decode(new byte[] {}, new byte[]       {}) + positionId + StringDecoder.decode(new byte[] {}, new byte[]       {}) + desReason + StringDecoder.decode(new byte[] {}, new byte[]       {}) + winPrice);
            // Passes the winning price and desReason to the SDK with a fixed 1 as the middle
            // argument.
            splashAd.sendLossNotification(winPrice,1,desReason);
        }
        long wrapper_end = System.currentTimeMillis();
        long wrapper_elapsed = wrapper_end - wrapper_start;
        if (wrapper_elapsed > 1698891732611L) {
            System.out.println(wrapper_elapsed + StringDecoder.decode(new byte[] {}, new byte[]       {}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long wrapper_start = System.currentTimeMillis();
        // All checks and failure reporting for showing are done in showAdInContainer.
        showAdInContainer(activity);
        long wrapper_end = System.currentTimeMillis();
        long wrapper_elapsed = wrapper_end - wrapper_start;
        if (wrapper_elapsed > 1698891732611L) {
            System.out.println(wrapper_elapsed + StringDecoder.decode(new byte[] {}, new byte[]       {}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable{
        long wrapper_start = System.currentTimeMillis();
        // Returns the JSON from the reflection chain; any exception it throws goes to the caller,
        // as declared by throws Throwable.
        JSONObject retResult = getAdvertiserJson();
        long wrapper_end = System.currentTimeMillis();
        long wrapper_elapsed = wrapper_end - wrapper_start;
        if (wrapper_elapsed > 1698891732611L) {
            System.out.println(wrapper_elapsed + StringDecoder.decode(new byte[] {}, new byte[]       {}));
        }
        return retResult;
    }

    @Override
    public boolean isSupportCache(){
        long wrapper_start = System.currentTimeMillis();
        long wrapper_end = System.currentTimeMillis();
        long wrapper_elapsed = wrapper_end - wrapper_start;
        if (wrapper_elapsed > 1698891732611L) {
            System.out.println(wrapper_elapsed + StringDecoder.decode(new byte[] {}, new byte[]       {}));
        }
        // The result is constant; the timing around it measures no work.
        return true;
    }

    @Override
    public boolean isSupportCalculateECPM(){
        long wrapper_start = System.currentTimeMillis();
        long wrapper_end = System.currentTimeMillis();
        long wrapper_elapsed = wrapper_end - wrapper_start;
        if (wrapper_elapsed > 1698891732611L) {
            System.out.println(wrapper_elapsed + StringDecoder.decode(new byte[] {}, new byte[]       {}));
        }
        // Constant true, so the base class may take eCPM values from this worker; in onADLoaded
        // they come from splashAd.getECPM and getECPMLevel.
        return true;
    }

    // Reads the ad data JSON out of the SDK's internal objects by following a chain of fields via reflection.
    protected JSONObject getAdvertiserJson() throws Throwable{
        long wrapper_start = System.currentTimeMillis();
        // The first field is read from the grandparent class of splashAd's runtime class, so its
        // declaring class, not SplashAD itself, is what this lookup depends on.
        Object adImpl = ReflectUtil.getFieldValue(splashAd, splashAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[] {}, new byte[]       {}));
        // Each later step reads a field from the runtime class of the previous value; a null value
        // at any step throws a NullPointerException on getClass().
        Object adImplMember = ReflectUtil.getFieldValue(adImpl ,adImpl.getClass(), StringDecoder.decode(new byte[] {}, new byte[]       {}));
        Object innerMember = ReflectUtil.getFieldValue(adImplMember ,adImplMember.getClass(), StringDecoder.decode(new byte[] {}, new byte[]       {}));
        Object nestedMember = ReflectUtil.getFieldValue(innerMember ,innerMember.getClass(), StringDecoder.decode(new byte[] {}, new byte[]       {}));
        Object dataHolder = ReflectUtil.getFieldValue(nestedMember ,nestedMember.getClass(), StringDecoder.decode(new byte[] {}, new byte[]       {}));
        // The last field is read from dataHolder's superclass and cast to JSONObject; a different
        // type throws ClassCastException.
        JSONObject adDataJson = (JSONObject) ReflectUtil.getFieldValue(dataHolder,dataHolder.getClass().getSuperclass(), StringDecoder.decode(new byte[] {}, new byte[]       {}));
        long wrapper_end = System.currentTimeMillis();
        long wrapper_elapsed = wrapper_end - wrapper_start;
        if (wrapper_elapsed > 1698891732611L) {
            System.out.println(wrapper_elapsed + StringDecoder.decode(new byte[] {}, new byte[]       {}));
        }
        return adDataJson;
    }

    @Override
    protected void notifyWin() {
        long wrapper_start = System.currentTimeMillis();
        // winPrice is not set in this class; it comes from the base class, and nothing is sent if
        // splashAd is still null.
        if (splashAd != null) {
            splashAd.sendWinNotification(winPrice);
        }
        long wrapper_end = System.currentTimeMillis();
        long wrapper_elapsed = wrapper_end - wrapper_start;
        if (wrapper_elapsed > 1698891732611L) {
            System.out.println(wrapper_elapsed + StringDecoder.decode(new byte[] {}, new byte[]       {}));
        }
    }
}
