/*
 * Loads one native ad from the ByteDance ad SDK for a configured placement and hands it to the
 * mediation base class. loadAd builds an AdSlot with createAdSlot and requests it through
 * createTTAdNative. On success the first returned ad is kept in nativeAd, wrapped as nativeAdData
 * and reported through adListener; an error or empty result moves on with loadNext and records the
 * failure. getBidToken reuses the same slot settings to get a bidding token, doShow renders the
 * stored ad and destroy releases it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.util.List;

import org.json.JSONObject;

public class TtNativeAdAdapter extends AdBiddingLoader {
    /**
     * Ad from the latest successful load; null until onNativeAdLoad receives a non-empty list.
     */
    private TTNativeAd nativeAd;

    public TtNativeAdAdapter(Context context, AdSource loadParam, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(context, loadParam, positionConfigItem, adListener, adWorkerParams, requestId);
    }

    /**
     * Builds the request shared by loadAd and getBidToken, so both describe the same placement,
     * image size and single-ad count.
     */
    private AdSlot createAdSlot(){
        long lStartTime = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1)
        ;
        // A bid response is attached only when one is present; otherwise the slot is a plain
        // request for positionId.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Base-class bid settings are applied after the optional withBid and before build, so they
        // end up in the built slot.
        applyBidParams(builder);
        AdSlot adSlot = builder.build();
        long useSec = System.currentTimeMillis() - lStartTime;if(useSec > 1698891733152l) System.out.println(useSec + StringDecoder.decode(new byte[]{},new byte[]{}));return adSlot;
    }

    @Override
    protected void loadAd() {
        long lStartTime = System.currentTimeMillis();
        AdSlot adSlot = createAdSlot();

        // Results arrive only through this listener; loadAd itself stores nothing.
        createTTAdNative().loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                // loadNext runs before the failure is recorded, and the recorded text joins the
                // error code and message.
                long lStartTime = System.currentTimeMillis();loadNext();
                loadFailStat(i + StringDecoder.decode(new byte[]{},new byte[]{})+s);
                long useSec = System.currentTimeMillis() - lStartTime;if(useSec > 1698891733152l) System.out.println(useSec + StringDecoder.decode(new byte[]{},new byte[]{}));}

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // A null or empty list is treated like an error: the next source is tried and
                // nativeAd is left unchanged.
                long lStartTime = System.currentTimeMillis();if(list == null || list.isEmpty()){
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{},new byte[]{}));
                    long useSec = System.currentTimeMillis() - lStartTime;if(useSec > 1698891733152l) System.out.println(useSec + StringDecoder.decode(new byte[]{},new byte[]{}));return;
                }
                // Only the first ad is used, matching setAdCount(1) in createAdSlot.
                nativeAd = list.get(0);
                // The ad's media extra info supplies the request ids used for statistics.
                setStatisticsRequestIds(nativeAd.getMediaExtraInfo());
                // The wrapper receives the listener and this adapter so later ad events can reach
                // them.
                nativeAdData = new CsjNativeAdWrapper(nativeAd,adListener,TtNativeAdAdapter.this);
                // onAdLoaded is skipped when adListener is null, but the ad is still stored and
                // wrapped.
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));if(adListener != null){
                    adListener.onAdLoaded();
                }
                long useSec = System.currentTimeMillis() - lStartTime;if(useSec > 1698891733152l) System.out.println(useSec + StringDecoder.decode(new byte[]{},new byte[]{}));}
        });
        long useSec = System.currentTimeMillis() - lStartTime;if(useSec > 1698891733152l) System.out.println(useSec + StringDecoder.decode(new byte[]{},new byte[]{}));}


    @Override
    public void destroy() {
        // nativeAd is null if no load succeeded, so the SDK destroy is skipped then; the
        // base-class cleanup runs in either case.
        long lStartTime = System.currentTimeMillis();if(nativeAd != null){
            nativeAd.destroy();
        }
        super.destroy();
        long useSec = System.currentTimeMillis() - lStartTime;if(useSec > 1698891733152l) System.out.println(useSec + StringDecoder.decode(new byte[]{},new byte[]{}));}

    @Override
    protected void doShow(Activity activity) {
        // Showing defers entirely to renderNativeView; the activity argument is not used here.
        long lStartTime = System.currentTimeMillis();renderNativeView();
        long useSec = System.currentTimeMillis() - lStartTime;if(useSec > 1698891733152l) System.out.println(useSec + StringDecoder.decode(new byte[]{},new byte[]{}));}

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long lStartTime = System.currentTimeMillis();
        // Any reflection failure propagates to the caller as a Throwable.
        JSONObject object = reflectAdvertisersInfo();
        long useSec = System.currentTimeMillis() - lStartTime;if(useSec > 1698891733152l) System.out.println(useSec + StringDecoder.decode(new byte[]{},new byte[]{}));return object;
    }

    // Reads the advertiser info through two nested SDK fields and a method call
    protected JSONObject reflectAdvertisersInfo() throws Throwable{
       long lStartTime = System.currentTimeMillis();
        // nativeAd must already be set by a successful load; ReflectUtils throws if a named member
        // is absent, and the cast fails if the method returns something other than a JSONObject.
        JSONObject object = ((JSONObject)ReflectUtils
                .reflect((Object) ReflectUtils
                        .reflect((Object) ReflectUtils
                                .reflect(nativeAd)
                                .field(StringDecoder.decode(new byte[]{},new byte[]{}))
                                .get())
                        .field(StringDecoder.decode(new byte[]{},new byte[]{}))
                        .get())
                .method(StringDecoder.decode(new byte[]{},new byte[]{}))
                .get());
        long useSec = System.currentTimeMillis() - lStartTime;if(useSec > 1698891733152l) System.out.println(useSec + StringDecoder.decode(new byte[]{},new byte[]{}));return object;
    }

    @Override
    protected String getBidToken(){
        long lStartTime = System.currentTimeMillis();
        // A fresh slot is built for each token request, so it carries whatever bidAdm is set at
        // that moment.
        String token = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(),false,1);
        long useSec = System.currentTimeMillis() - lStartTime;if(useSec > 1698891733152l) System.out.println(useSec + StringDecoder.decode(new byte[]{},new byte[]{}));return token;
    }

}
