/*
 * Loads a single unified native ad from the com.qq.e SDK for one position, wraps it for the shared
 * native rendering path, and reports bidding outcomes back to the SDK. loadAd registers a listener
 * whose callbacks either move on to the next source through loadNext or keep the first returned ad
 * in unifiedAdData, publish its eCPM and extra info, build nativeAdData and set loadSucceed. Every
 * later call (showing, win and loss notices, resume, destroy, renderer wrapping and the advertiser
 * JSON lookup) reads unifiedAdData, so a successful load must come first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.ad.view.style.NativeAdStyle29;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd2 extends BaseAdWorker {

    /**
     * Holds the first ad of the latest successful load and stays null until onADLoaded gets a
     * non-empty list; every method guards against null here except the reflective JSON lookup.
     */
    private NativeUnifiedADData unifiedAdData;

    public GdtNativeAd2(Context ctx, AdSource adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener,
                        AdWorkerParams requestInfo, String sceneAdId) {
        super(ctx, adRequest, positionConfigItem, adListener, requestInfo, sceneAdId);
    }

    @Override
    protected void loadAd() {
        long a = System.currentTimeMillis();
        // Results arrive asynchronously through this listener after loadData returns, so loadAd
        // itself never reports success or failure.
        NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long a = System.currentTimeMillis();
                // A null or empty list is treated as no fill and passes straight to the next
                // source, but unlike onNoAD it sends no notice and records no failure stat.
                if (list == null || list.isEmpty()) {
                    loadNext();
                    long b = System.currentTimeMillis() - a;
                    if (b > 1698891732610L) {
                        System.out.println(b + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return;
                }
                // Only the first entry is kept, which matches the single ad requested by
                // loadData(1) below.
                unifiedAdData = list.get(0);
                // The price and extra info are recorded before adListener.onAdLoaded runs, so they
                // are already in place when the listener reacts to the load.
                reportEcpm(unifiedAdData.getECPM(), unifiedAdData.getECPMLevel());
                setExtraInfo(unifiedAdData.getExtraInfo());
                // nativeAdData wraps the SDK object together with the scene id, source type and
                // position, and doShow later replaces its listener.
                nativeAdData = new NativeUnifiedAdItem(unifiedAdData, sceneAdId, getSource().getSourceType(), positionId, adListener);
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long b = System.currentTimeMillis() - a;
                if (b > 1698891732610L) {
                    System.out.println(b + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long a = System.currentTimeMillis();
                // On a failed load the notice goes out first, then the error code and message are
                // logged, the chain moves on, and the same code and message are joined into the
                // failure stat.
                sendNotice("", 0, 3);
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}) +adError.getErrorCode() + StringDecoder.decode(new byte[]{},new byte[]{}) + adError.getErrorMsg());
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decode(new byte[]{},new byte[]{}) + adError.getErrorMsg());
                long b = System.currentTimeMillis() - a;
                if (b > 1698891732610L) {
                    System.out.println(b + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        };
        NativeUnifiedAD adManager = null;
        // TextUtils.isEmpty counts both null and "" as empty, so either value builds the loader
        // without extra parameters.
        if( TextUtils.isEmpty(extraParams)){
             adManager = new NativeUnifiedAD(application, positionId, unifiedListener);
        }else{
            adManager = new NativeUnifiedAD(application, positionId, unifiedListener,extraParams );
        }

        // Asks the SDK for exactly one ad.
        adManager.loadData(1);
        long b = System.currentTimeMillis() - a;
        if (b > 1698891732610L) {
            System.out.println(b + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    protected void notifyLoss(String lossWinnerAdnId, int ecpm) {
        long a = System.currentTimeMillis();
        if (unifiedAdData != null) {
            LogUtils.debugChunked(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{})+ getSource().getSourceType() + StringDecoder.decode(new byte[]{},new byte[]{}) + positionId + StringDecoder.decode(new byte[]{},new byte[]{})+lossWinnerAdnId + StringDecoder.decode(new byte[]{},new byte[]{})+ ecpm);
            unifiedAdData.sendLossNotification(ecpm, 1, lossWinnerAdnId);
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1698891732610L) {
            System.out.println(b + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long a = System.currentTimeMillis();
        // The replacement listener only forwards onAdShowed to its parent, and renderNativeView is
        // called even when nativeAdData is null.
        if (nativeAdData != null) {
            nativeAdData.setAdListener(new AdShowListener(adListener, null) {
                @Override
                public void onAdShowed() {
                    long a = System.currentTimeMillis();
                    super.onAdShowed();
                    long b = System.currentTimeMillis() - a;
                    if (b > 1698891732610L) {
                        System.out.println(b + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }
            });
        }
        renderNativeView();
        long b = System.currentTimeMillis() - a;
        if (b > 1698891732610L) {
            System.out.println(b + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long a = System.currentTimeMillis();
        JSONObject object = getNativeAdJson();
        long b = System.currentTimeMillis() - a;
        if (b > 1698891732610L) {
            System.out.println(b + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return object;
    }

    // Reaches the SDK's internal JSON by reading nested private fields through reflection.
    protected JSONObject getNativeAdJson() throws Throwable {
        long a = System.currentTimeMillis();
        // Requires a loaded ad: if unifiedAdData is null, the getClass call below throws a
        // NullPointerException.
        Object mNativeUnifiedADData = unifiedAdData;
        Object nativeADDataRef = ReflectUtil.getFieldValue(mNativeUnifiedADData, mNativeUnifiedADData.getClass()
        , StringDecoder.decode(new byte[]{},new byte[]{}));

        // The second hop again reads a field declared on the runtime class of the object from the
        // first hop.
        Object nativeUnifiedADDataRef = ReflectUtil.getFieldValue(nativeADDataRef, nativeADDataRef.getClass()
                , StringDecoder.decode(new byte[]{},new byte[]{}));

        // The last field is looked up on the superclass because it is declared there and not on
        // the runtime class of the second object.
        JSONObject configJSONObjectRef = (JSONObject) ReflectUtil.getFieldValue(nativeUnifiedADDataRef, nativeUnifiedADDataRef.getClass().getSuperclass()
                , StringDecoder.decode(new byte[]{},new byte[]{}));
        long b = System.currentTimeMillis() - a;
        if (b > 1698891732610L) {
            System.out.println(b + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return configJSONObjectRef;
    }

    /**
     * Copies the app's version name, author, privacy agreement and permissions URL into a style-29
     * renderer, and skips all four when there is no ad or the SDK returns no app info.
     */
    public void fillAppInfo(NativeAdStyle29 nativeAdRenderer29) {
        long a = System.currentTimeMillis();
        if (unifiedAdData != null && unifiedAdData.getAppMiitInfo() != null) {
            nativeAdRenderer29.setAdAppVersionName(unifiedAdData.getAppMiitInfo().getVersionName());
            nativeAdRenderer29.setAdAppAuthorName(unifiedAdData.getAppMiitInfo().getAuthorName());
            nativeAdRenderer29.setAdAppPrivacyAgreement(unifiedAdData.getAppMiitInfo().getPrivacyAgreement());
            nativeAdRenderer29.setAdAppPermissions(unifiedAdData.getAppMiitInfo().getPermissionsUrl());
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1698891732610L) {
            System.out.println(b + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public boolean isSupportCache() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1698891732610L) {
            System.out.println(b + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1698891732610L) {
            System.out.println(b + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

    @Override
    protected void sendWinNotification() {
        long a = System.currentTimeMillis();
        if (unifiedAdData != null) {
            unifiedAdData.sendWinNotification(price);
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1698891732610L) {
            System.out.println(b + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    protected void onDestroy() {
        long a = System.currentTimeMillis();
        // The base cleanup runs before the SDK ad is released, and unifiedAdData is not cleared
        // afterwards, so later calls still see the released object.
        super.onDestroy();
        if (unifiedAdData != null) {
            unifiedAdData.destroy();
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1698891732610L) {
            System.out.println(b + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    protected void onResume() {
        long a = System.currentTimeMillis();
        // The base resume runs first, and the SDK ad is resumed only if one was loaded.
        super.onResume();
        if (unifiedAdData != null) {
            unifiedAdData.resume();
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1698891732610L) {
            System.out.println(b + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    protected INativeAdRender wrapperRender(INativeAdRender adRender) {
        long a = System.currentTimeMillis();
        // App info is filled in before the base wrapping, so a style-29 renderer already carries
        // it when it is wrapped; every other renderer type goes straight to the base.
        if (adRender instanceof NativeAdStyle29) {
            this.fillAppInfo((NativeAdStyle29) adRender);
        }
        INativeAdRender render = super.wrapperRender(adRender);
        long b = System.currentTimeMillis() - a;
        if (b > 1698891732610L) {
            System.out.println(b + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return render;
    }
}
