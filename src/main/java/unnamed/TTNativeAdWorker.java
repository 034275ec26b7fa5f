/*
 * Loads one native ad through the ad SDK's native interface and wraps it so the project's own
 * rendering can display it, with bidding support. buildAdSlot builds the request that both loadAd
 * and getBidToken use. The load callback either moves to the next source and records a failure
 * stat, or stores the first ad in nativeAd and a wrapper in nativeAdData before notifying
 * adListener. nativeAd is the state shared with destroy and the advertiser lookup, so both depend
 * on a load having succeeded first.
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

/**
 * 广告信息加载依赖于穿山甲native广告接口
 * 广告的展示使用自己的自渲染逻辑
 */
@Deprecated
public class TTNativeAdWorker extends AdBiddingLoader {
    /**
     * Holds the first ad from the last successful load; it stays null until then and is read by
     * destroy and getAdvertisersJson.
     */
    private TTNativeAd nativeAd;

    public TTNativeAdWorker(Context ctx, AdSource loaderProxy,
                            PositionConfigBean.PositionConfigItem positionConfigItem,
                            IAdListener adListener,
                            AdWorkerParams requestInfo,
                            String positionId) {
        super(ctx, loaderProxy, positionConfigItem, adListener, requestInfo, positionId);
    }


    /**
     * Builds the request for a single ad with deep links allowed, a preferred image size of
     * 600x257 and native type 2. A bid payload is attached only when bidAdm is non-empty, so a
     * plain request carries none.
     */
    protected AdSlot buildAdSlot() {
        long stmt = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        // Runs on the builder before build() so any base-class bid settings end up in the same
        // slot as the fields set above.
        applyBidParams(builder);
        AdSlot slot = builder.build();

        long cmt = System.currentTimeMillis() - stmt;
        if (cmt > 1698891733158L) {
            System.out.println(cmt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }


    @Override
    protected void loadAd() {   //加载穿山甲原生广告
        long stmt = System.currentTimeMillis();
        // The call returns at once; the outcome arrives later in exactly one of the two callbacks
        // below.
        createTTAdNative().loadNativeAd(buildAdSlot(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                long stmt = System.currentTimeMillis();
                // Moves on to the next source first, then records the SDK error code followed by
                // its message as the failure reason.
                loadNext();
                loadFailStat(+i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);

                long cmt = System.currentTimeMillis() - stmt;
                if (cmt > 1698891733157L) {
                    System.out.println(cmt + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long stmt = System.currentTimeMillis();
                // A null or empty list is treated as a failure, taking the same loadNext and stat
                // path as onError; the return keeps list.get(0) from running on an empty list.
                if (list == null || list.isEmpty()) {
                    loadNext();
                    loadFailStat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long cmt = System.currentTimeMillis() - stmt;
                    if (cmt > 1698891733157L) {
                        System.out.println(cmt + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept, which matches setAdCount(1) in the slot.
                nativeAd = list.get(0);
                setStatisticsRequestIds(nativeAd.getMediaExtraInfo());
                // The wrapper is what the self-rendering path draws, and it is handed adListener
                // and this worker.
                nativeAdData = new CsjNativeAdWrapper(nativeAd,adListener,TTNativeAdWorker.this);
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // adListener may be null; the ad still counts as loaded and stays stored for
                // doShow.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long cmt = System.currentTimeMillis() - stmt;
                if (cmt > 1698891733157L) {
                    System.out.println(cmt + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long cmt = System.currentTimeMillis() - stmt;
        if (cmt > 1698891733158L) {
            System.out.println(cmt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long stmt = System.currentTimeMillis();
        // destroy can run before any load succeeded, so the SDK ad is released only if one is
        // stored, and base-class cleanup runs either way.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();

        long cmt = System.currentTimeMillis() - stmt;
        if (cmt > 1698891733158L) {
            System.out.println(cmt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity ctx) {
        long stmt = System.currentTimeMillis();
        // Display is handed to the base class's renderNativeInteraction instead of an SDK view.
        renderNativeInteraction(ctx);

        long cmt = System.currentTimeMillis() - stmt;
        if (cmt > 1698891733158L) {
            System.out.println(cmt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long stmt = System.currentTimeMillis();
        // Returns the advertiser JSON unchanged as an Object, and any Throwable from the lookup
        // reaches the caller.
        JSONObject adm = getAdvertisersJson();

        long cmt = System.currentTimeMillis() - stmt;
        if (cmt > 1698891733158L) {
            System.out.println(cmt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adm;
    }

    /**
     * Walks two nested fields starting from the loaded ad, then calls a method on the inner object
     * and casts its result to JSONObject. This relies on the SDK's internal layout, and a missing
     * member or a result of another type surfaces as a Throwable.
     */
    protected JSONObject getAdvertisersJson() throws Throwable {
        long stmt = System.currentTimeMillis();
        ReflectUtils reflectTTNativeAd = ReflectUtils.reflect(nativeAd);
        ReflectUtils reflectFieldValue = ReflectUtils.reflect((Object) reflectTTNativeAd
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get());
        ReflectUtils reflectNestedValue = ReflectUtils.reflect((Object) reflectFieldValue
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get());
        JSONObject adm = (JSONObject) reflectNestedValue
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

        long cmt = System.currentTimeMillis() - stmt;
        if (cmt > 1698891733158L) {
            System.out.println(cmt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adm;
    }


    @Override
    protected String getBidToken() {
        long stmt = System.currentTimeMillis();
        // Requests a bidding token for the same slot loadAd would send, including bidAdm if it is
        // already set.
        String t = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 2);

        long cmt = System.currentTimeMillis() - stmt;
        if (cmt > 1698891733158L) {
            System.out.println(cmt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }

}
