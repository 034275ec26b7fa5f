/*
 * Loads a banner ad for one ad position through the SDK's UnifiedBannerView and passes its load,
 * exposure, click and close callbacks on to the shared IAdListener. loadAd builds the view and
 * starts the request. If loading fails, it hands off to the next source through loadNext and
 * records the failure. doShow depends on a prior loadAd, because it attaches the bannerView
 * created there to the container held in params. Bidding results go back to the same view through
 * notifyWin and notifyLoss, destroy releases the view, and getAdvertisersInformation reads the
 * loaded ad's JSON out of the view's inner fields by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.controller.AdViewBinder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

public class BannerAdWorker extends BaseAdWorker {
    
    /**
     * Assigned only in loadAd and null until then, so notifyLoss, notifyWin, doShow and destroy
     * each check it before use.
     */
    private UnifiedBannerView bannerView;
    /**
     * Makes onNoAD report the failure and start the next source at most once for this worker, even
     * if the SDK sends onNoAD more than once; nothing shown here resets it.
     */
    private boolean loadFailed;
    
    public BannerAdWorker(Context context, AdSource requestInfo, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, requestInfo, positionConfigItem, adListener,params,sceneAdId);
    }
    
    @Override
    protected void loadAd() {
        long startTime = System.currentTimeMillis();
        
        // The banner view is built from an Activity, so without one the load fails at once: the
        // message is logged, loadNext moves on to the next source, and the failure is recorded
        // before returning.
        if (getActivity() == null) {
            String err = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            LogUtils.info(AD_LOG_TAG, err);
            loadNext();
            loadFailStat(err);
            // When debug is enabled, the same failure is also shown as a short toast that includes
            // sceneAdId, so it can be seen on the device.
            if (AdCoreContext.getInstance().isDebugEnabled()) {
                Toast.makeText(context, StringDecoder.decode(
                        new byte[]{}
                        , new byte[]{}
                        ) +sceneAdId +" " + err, Toast.LENGTH_SHORT).show();
            }
            long endTime = System.currentTimeMillis();
            long intervalTime = endTime - startTime;
            if (intervalTime > 1698891732604L) {
                System.out.println(intervalTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }
        // The SDK reports the ad's lifecycle through this listener, and each callback that
        // forwards an event does so only when adListener is non-null.
        UnifiedBannerADListener unifiedBannerADListener = new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                long startTime = System.currentTimeMillis();
                // ECPM, its level and the extra info are copied from the view before onAdLoaded
                // fires, so anything reacting to the load already sees this ad's price.
                setEcpm(bannerView.getECPM(), bannerView.getECPMLevel());
                setExtraInfo(bannerView.getExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                long intervalTime = endTime - startTime;
                if (intervalTime > 1698891732604L) {
                    System.out.println(intervalTime + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            }
            
            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + adError.getErrorCode());
                // The first failure reports through reportLoadFailure, starts the next source and
                // records the reason; later onNoAD calls only log the error code.
                if (!loadFailed) {
                    reportLoadFailure("",0,3);
                    loadNext();
                    // The recorded reason puts the SDK's error code and error message together in
                    // one string.
                    loadFailStat(adError.getErrorCode() + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + adError.getErrorMsg());
                    loadFailed = true;
                }
                long endTime = System.currentTimeMillis();
                long intervalTime = endTime - startTime;
                if (intervalTime > 1698891732604L) {
                    System.out.println(intervalTime + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            }
            
            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                long endTime = System.currentTimeMillis();
                long intervalTime = endTime - startTime;
                if (intervalTime > 1698891732604L) {
                    System.out.println(intervalTime + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            }
            
            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long endTime = System.currentTimeMillis();
                long intervalTime = endTime - startTime;
                if (intervalTime > 1698891732604L) {
                    System.out.println(intervalTime + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            }
            
            @Override
            public void onADLeftApplication() {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long intervalTime = endTime - startTime;
                if (intervalTime > 1698891732604L) {
                    System.out.println(intervalTime + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            }
            
            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long endTime = System.currentTimeMillis();
                long intervalTime = endTime - startTime;
                if (intervalTime > 1698891732604L) {
                    System.out.println(intervalTime + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            }
        };
        Activity activity = getActivity();
        // With a non-empty biddingToken, the five-argument constructor ties the request to that
        // bid token, with null passed in the fourth slot; otherwise the three-argument constructor
        // makes a plain request.
        if (!TextUtils.isEmpty(biddingToken)) {
            bannerView = new UnifiedBannerView(activity, positionId, unifiedBannerADListener,null,biddingToken);
        } else {
            bannerView = new UnifiedBannerView(activity, positionId, unifiedBannerADListener);
        }
        // The refresh value is set before loadAD, so it is already in place when the request
        // starts.
        bannerView.setRefresh(0);
        bannerView.loadAD();
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1698891732604L) {
            System.out.println(intervalTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
    
    @Override
    protected void notifyLoss(String lossId ,int maxBidPriceWithAuction) {
        long startTime = System.currentTimeMillis();
        if (bannerView != null) {
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + getSource().getSourceType() +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + positionId + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + lossId +
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + maxBidPriceWithAuction);
            bannerView.sendLossNotification(maxBidPriceWithAuction, 1, lossId);
        }
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1698891732604L) {
            System.out.println(intervalTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
    
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The base class is destroyed first and the SDK view after it; when no ad was ever loaded,
        // only the base part and the log run.
        super.destroy();
        LogUtils.info(null, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        if (bannerView != null) {
            bannerView.destroy();
        }
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1698891732604L) {
            System.out.println(intervalTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
    
    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        // All three of bannerView, params and its banner container must be present; if any one is
        // missing, doShow silently shows nothing.
        if (bannerView != null && params!=null&& params.getBannerContainer()!=null) {
            // Android throws IllegalStateException when a view that already has a parent is added
            // again, so a repeated doShow leaves an attached banner where it is.
            if (bannerView.getParent() == null) {
                params.getBannerContainer().addView(bannerView);
                // The worker's own destroy is handed to AdViewBinder together with the container
                // and the banner view, so the binder can release this worker along with that view.
                AdViewBinder.bind(params.getBannerContainer(), bannerView, this::destroy);
            }
        }
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1698891732604L) {
            System.out.println(intervalTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
    
    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object json = fetchAdvertisersInfo();
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1698891732604L) {
            System.out.println(intervalTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{})
            );
        }
        return json;
    }

    // Walks the SDK's internal object graph by reflection down to the ad's raw JSON data.
    protected JSONObject fetchAdvertisersInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The chain starts from bannerView, so loadAd must have run first. Each step reads one
        // named field from the previous object, so a null at any step makes the next getClass call
        // throw NullPointerException.
        Object a1Obj =  ReflectUtil.getFieldValue(bannerView, bannerView.getClass(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // The class handed to each lookup varies between the object's own class, its superclass
        // and its grandparent. Each one must match the level of the SDK hierarchy where that field
        // is declared.
        Object a2Obj =   ReflectUtil.getFieldValue(a1Obj, a1Obj.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Object a3Obj =    ReflectUtil.getFieldValue(a2Obj, a2Obj.getClass(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        Object a4Obj =    ReflectUtil.getFieldValue(a3Obj, a3Obj.getClass(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Object a5Obj =    ReflectUtil.getFieldValue(a4Obj, a4Obj.getClass().getSuperclass(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Object a6Obj =    ReflectUtil.getFieldValue(a5Obj, a5Obj.getClass(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Object a7Obj =    ReflectUtil.getFieldValue(a6Obj, a6Obj.getClass(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Object a8Obj =    ReflectUtil.getFieldValue(a7Obj, a7Obj.getClass(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Object a9Obj =    ReflectUtil.getFieldValue(a8Obj, a8Obj.getClass().getSuperclass(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Object ad2Obj =    ReflectUtil.getFieldValue(a9Obj, a9Obj.getClass().getSuperclass(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        // The last field must hold a JSONObject; any other type makes this cast throw
        // ClassCastException to the caller.
        JSONObject json =  (JSONObject) ad2Obj;
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1698891732604L) {
            System.out.println(intervalTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return json;
    }
    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1698891732604L) {
            System.out.println(intervalTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return true;
    }
    
    
    @Override
    protected void notifyWin() {
        long startTime = System.currentTimeMillis();
        if(bannerView!=null){
            bannerView.sendWinNotification(winPrice);
        }
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1698891732604L) {
            System.out.println(intervalTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
}
