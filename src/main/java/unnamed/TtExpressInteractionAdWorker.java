/*
 * Loads and shows a single interstitial-style express ad through the TTAdSdk (Pangle) SDK for one
 * ad position, and reports its lifecycle to the shared IAdListener. loadAd builds an AdSlot and
 * requests the ad asynchronously. The first returned ad is stored, given a download logger and an
 * interaction listener, and rendered; only a successful render reports the ad as loaded, while
 * errors, empty results and render failures call loadNext. doShow, destroy and readAdvertiserInfo
 * all act on the stored expressAd, so they depend on a finished load. getBidToken builds the same
 * slot that a load would use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * Interstitial express worker on the bidding loader base; it is marked deprecated but still
 * implements the full load, show, bid and destroy cycle.
 */
@Deprecated
public class TtExpressInteractionAdWorker extends AdBiddingLoader {

    /**
     * First ad from the latest successful load. It is null before any load and after destroy;
     * readAdvertiserInfo dereferences it without a check.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created once per successful load and attached again in doShow, so the show-time callbacks go
     * to the same adListener.
     */
    private TTNativeExpressAd.AdInteractionListener adInteractionListener;
    /**
     * Style code from the position config, read once in the constructor; scaleAcceptedWidth uses
     * it to pick the express height.
     */
    private int adStyle;

    public TtExpressInteractionAdWorker( Context ctx,AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params,String sdkAppId ) {
        super(ctx,adSource, positionConfigItem, adListener, params,sdkAppId);
        adStyle = positionConfigItem.getAdStyle();

    }

    /**
     * Used by both loadAd and getBidToken, so the token and the later load describe the same slot.
     * A non-empty bidAdm carries a won bid's markup into the request, and the base class's
     * applyBidParams adds its own bid settings after that.
     */
    protected AdSlot buildAdSlot(){
        long start=System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, scaleAcceptedWidth(350))
                .setImageAcceptedSize(640, 320);
        if(!TextUtils.isEmpty(bidAdm)){
            builder.withBid(bidAdm);
        }
        applyBidParams(builder);
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * Returns the height for a given width. Style 52 is square, so 350 gives 350. Style 53 is 2:3,
     * so 350 gives 175*3 = 525. Style 54 is 3:2, so 350 gives 116*2 = 232. Any other style returns
     * 0, and that 0 becomes the slot's accepted height.
     */
    private int scaleAcceptedWidth(int acceptedWidth) {
        long start=System.currentTimeMillis();
        if (adStyle == 52) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891733147L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return acceptedWidth;
        } else if (adStyle == 53) {
            // Integer division runs before the multiplication, so an odd width loses its
            // remainder; for example, 351 gives 175*3 = 525.
            int i = (acceptedWidth / 2) * 3;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891733147L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        } else if (adStyle == 54) {
            // 350/3 truncates to 116, so the result is 232 rather than 233.
            int i = (acceptedWidth / 3) * 2;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891733147L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }


    @Override
    protected void loadAd() {
        long start=System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();

        // The callback arrives later, and loadAd returns before any result is known. Success is
        // reported only from onRenderSuccess.
        createTTAdNative().loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                long start=System.currentTimeMillis();
                // Logs the SDK error code and message, records them as one failure string, and
                // then lets the loader move on to the next source.
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                loadFailStat(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                loadNext();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1698891733147L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long start=System.currentTimeMillis();
                // A null or empty list counts as no fill: it goes on to the next source without a
                // failure stat.
                if (list == null || list.size() == 0) {
                    loadNext();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1698891733147L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The slot asks for one ad, so only the first element is used.
                expressAd = list.get(0);
                // Passes the SDK's media extra info so that request ids can be attached to the
                // statistics.
                setStatisticsRequestIds(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new DownloadCallbackLogger(TtExpressInteractionAdWorker.this));
                // Maps SDK events to adListener: a click becomes onAdClicked, a dismiss becomes
                // onAdClosed, a show becomes onAdShowed, and a successful render becomes
                // onAdLoaded. Each call is guarded against a null adListener.
                adInteractionListener = new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        long start=System.currentTimeMillis();
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (null != adListener) {
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1698891733146L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                        long start=System.currentTimeMillis();
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (null != adListener) {
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1698891733146L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        long start=System.currentTimeMillis();
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (null != adListener) {
                            adListener.onAdShowed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1698891733146L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        long start=System.currentTimeMillis();
                        LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        // A render failure is logged and skipped to the next source. No failure
                        // stat is recorded and adListener is not called.
                        loadNext();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1698891733146L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        long start=System.currentTimeMillis();
                        if (null != adListener) {
                            adListener.onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1698891733146L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener must be set before render(), otherwise the render callbacks that
                // signal loaded or failed would have no receiver.
                expressAd.setExpressInteractionListener(adInteractionListener);
                expressAd.render();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1698891733147L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long start=System.currentTimeMillis();
        // The base class is torn down first, then the SDK ad is released. Clearing the field makes
        // any later doShow a no-op.
        super.destroy();
        if (this.expressAd != null) {
            this.expressAd.destroy();
            this.expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long start=System.currentTimeMillis();
        // Does nothing and reports nothing if no ad has loaded yet or the activity is null.
        if (expressAd != null && activity != null) {
            // Attaches a fresh download logger and the stored listener again just before showing,
            // so show-time events reach this worker.
            expressAd.setDownloadListener(new DownloadCallbackLogger(this));
            expressAd.setExpressInteractionListener(adInteractionListener);
            expressAd.showInteractionExpressAd(activity);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long start=System.currentTimeMillis();
        // Any reflection failure from readAdvertiserInfo propagates to the caller as a Throwable.
        Object obj = readAdvertiserInfo();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    protected JSONObject readAdvertiserInfo() throws Throwable {
        long start=System.currentTimeMillis();
        // getDeclaredField searches only the ad's runtime class, not its superclasses. If the
        // field is absent, a NoSuchFieldException is thrown.
        Field innerField = expressAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        innerField.setAccessible(true);
        Object innerAd = innerField.get(expressAd);
        // The field's value is searched for a declared method with no parameters, and the method's
        // result is cast to JSONObject. A missing method or a value of another type throws to the
        // caller.
        Method infoMethod = innerAd.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject object = (JSONObject) infoMethod.invoke(innerAd);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    protected String getBidToken() {
        long start=System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        // Requests the SDK bidding token for the same slot a later load would send.
        String obj = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }
}
