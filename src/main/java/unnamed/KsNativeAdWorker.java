/*
 * Loads one native ad through KsAdSDK and exposes it to the parent loader for display and bidding.
 * startLoad routes the request through runIfSdkReady. The listener then takes one of two paths: it
 * calls loadNext and records a failure stat, or it stores the first ad, wraps it into nativeAdData
 * and notifies adListener. doShow hands rendering to the parent's renderNativeView.
 * getAdvertisersInformation reads a private field of the stored ad by reflection, so it needs a
 * load to have succeeded first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.util.List;

public class KsNativeAdWorker extends KuaishouBiddingLoader {

    /**
     * Assigned only in onNativeAdLoad. Until then it is null, and getAdvertisersInformation would
     * throw NullPointerException.
     */
    private KsNativeAd ksNativeAd;

    public KsNativeAdWorker(Context context, AdSource adPositionItem,
                            PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adWorkerListener,
                            AdWorkerParams adWorkerParams, String tag) {
        super(context, adPositionItem, positionConfigItem, adWorkerListener, adWorkerParams, tag);
    }

    @Override
    protected void startLoad() {
        long startTime = System.currentTimeMillis();
        // Whether the load starts now or later is decided by runIfSdkReady, not here.
        runIfSdkReady(() -> loadKsNativeAd());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733042L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void loadKsNativeAd() {
        long startTime = System.currentTimeMillis();
        // The outcome is handled only in this listener, which either falls back to the next source
        // or stores the ad.
        KsAdSDK.getLoadManager().loadNativeAd(createSceneBuilder().build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                long startTime = System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Moves on to the next source first, then records the failure as the code joined
                // with the message.
                loadNext();
                loadFailStat(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733042L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                long startTime = System.currentTimeMillis();
                // A null list, an empty list and a null first entry all take the same fallback
                // path as onError.
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698891733042L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is kept, and any further entries are ignored.
                ksNativeAd = list.get(0);
                applyPlacementRequestId(ksNativeAd.getMediaExtraInfo());
                // nativeAdData is set before onAdLoaded runs, so listeners notified next already
                // find the wrapped ad.
                nativeAdData = new KsNativeAdWrapper(ksNativeAd, adListener);
                // A null adListener leaves the load complete but unannounced.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733042L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733042L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        renderNativeView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733042L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        // the ad's info object is only reachable through a private field
        Field field = ksNativeAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        // If the field holds another type, the cast throws ClassCastException to the caller.
        AdInfo adInfo = (AdInfo) field.get(ksNativeAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733042L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adInfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        // Always reports support, whatever ad was loaded. The timing lines around it have no other
        // effect on the result.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733042L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }
}
