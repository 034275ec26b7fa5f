/*
 * Requests one express draw-feed ad through the TTAdSdk, renders it, and attaches its view to the
 * banner container from the worker params when shown. loadAd builds the slot with buildAdSlot.
 * When the fetch succeeds it keeps the first ad in expressAd, wires click, show and render
 * callbacks, and calls render. The outer listener hears onAdLoaded only after rendering succeeds,
 * while a fetch error, an empty result or a render failure goes to loadNext. expressAd is the
 * state shared by doShow, getBidExtraInfo and destroy, so doShow adds a view only after a
 * successful load and before destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.util.List;

import org.json.JSONObject;
import com.syvetor.basis.utils.DimensionUtils;

/**
 * 用于加载穿山甲信息流广告,并做渲染的
 * 传入的view为外层的容器
 */
public class ExpressDrawAdLoader extends AdBiddingLoader {

    /**
     * The ad kept from the last successful fetch; null before loading and again after destroy.
     */
    TTNativeExpressAd expressAd;

    public ExpressDrawAdLoader(Context ctx, AdSource adConfigBean, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener sdkAdListener, AdWorkerParams adWorkerParams, String adClassName) {
        super(ctx, adConfigBean, positionConfigItem, sdkAdListener, adWorkerParams, adClassName);
    }

    /**
     * Builds the request slot sized to the banner container, falling back to the app screen size;
     * getBidToken calls it too, so the token and the later load describe the same slot.
     */
    protected AdSlot buildAdSlot() {
        long s = System.currentTimeMillis();
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        if(params != null) {
            ViewGroup vgrCache = params.getBannerContainer();
            if(vgrCache != null) {
                int widthCache = vgrCache.getWidth();
                int heightCache = vgrCache.getHeight();
                // A container not yet laid out reports zero, so both sides must be positive before
                // replacing the screen size; for example a 1080x0 container keeps the full screen
                // width and height.
                if(widthCache > 0 && heightCache > 0) {
                    width = widthCache;
                    height = heightCache;
                }
            }
        }

        // Express size is given in dp and image size in raw pixels, so the same width, say 1080
        // px, is converted only for the express view.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1) //一次拉几条广告
                .setExpressViewAcceptedSize(DimensionUtils.pxToDp(width), DimensionUtils.pxToDp(height))
                .setImageAcceptedSize(width, height)
                .setOrientation(1);
        // When bidAdm is empty the slot goes out as a plain request with no bid markup attached.
        if(!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // applyBidParams receives the builder after the fixed settings and before build, so
        // anything it sets is part of the final slot.
        applyBidParams(builder);
        AdSlot slot = builder.build();
        long e = System.currentTimeMillis();
        long diff = e - s;
        // Elapsed milliseconds are printed only when they exceed this fixed threshold; the same
        // timing check closes every method and callback below.
        if(diff > 1698891733149L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    protected void loadAd() {
        long s = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        TTAdNative mTTAdNative = createTTAdNative();
        // Fetching is asynchronous: loadAd returns right after issuing the request, and results
        // arrive in this listener.
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s1) {

                long s2 = System.currentTimeMillis();
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s1);
                // Records the failure with code and message joined into one string, then passes
                // control on through loadNext.
                loadFailStat(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s1);
                loadNext();
                long e2 = System.currentTimeMillis();
                long diff2 = e2 - s2;
                if(diff2 > 1698891733149L) {
                    System.out.println(diff2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long s3 = System.currentTimeMillis();
                // A null or empty list is treated as no fill and also hands off to loadNext, but
                // records no failure statistic.
                if(list == null || list.size() == 0){
                    loadNext();
                    long e3 = System.currentTimeMillis();
                    long diff3 = e3 - s3;
                    if(diff3 > 1698891733149L) {
                        System.out.println(diff3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Only the first ad is kept, matching the ad count of one requested in
                // buildAdSlot.
                expressAd = list.get(0);
                // setStatisticsRequestIds gets the ad's media extra info before any listener is
                // attached or rendering starts.
                setStatisticsRequestIds(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true); //允许中断视频播放
                expressAd.setDownloadListener(new DownloadCallbackLogger(ExpressDrawAdLoader.this));
                // Listeners are attached before render is called, so no render or show callback
                // can fire unobserved.
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        long s5 = System.currentTimeMillis();
                        // adListener may be null, so each forwarding callback checks it before
                        // calling.
                        if(adListener != null) {
                            adListener.onAdClicked();
                        }
                        long e5 = System.currentTimeMillis();
                        long diff5 = e5 - s5;
                        if(diff5 > 1698891733149L) {
                            System.out.println(diff5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {

                        long s6 = System.currentTimeMillis();
                        if(adListener != null) {
                            adListener.onAdShowed();
                        }
                        long e6 = System.currentTimeMillis();
                        long diff6 = e6 - s6;
                        if(diff6 > 1698891733149L) {
                            System.out.println(diff6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s4, int i1) {

                        long s7 = System.currentTimeMillis();
                        LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + s4);
                        // Render failure is handled like a fetch error, except loadNext runs
                        // before the failure is recorded.
                        loadNext();
                        loadFailStat(i1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + s4);
                        long e7 = System.currentTimeMillis();
                        long diff7 = e7 - s7;
                        if(diff7 > 1698891733149L) {
                            System.out.println(diff7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        long s8 = System.currentTimeMillis();
                        // The ad is reported as loaded only once rendering succeeds, not when the
                        // fetch returns.
                        if(adListener != null) {
                            adListener.onAdLoaded();
                        }
                        long e8 = System.currentTimeMillis();
                        long diff8 = e8 - s8;
                        if(diff8 > 1698891733149L) {
                            System.out.println(diff8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });

                // Starts rendering; the outcome is delivered to onRenderSuccess or onRenderFail
                // above.
                expressAd.render();
                long e3 = System.currentTimeMillis();
                long diff3 = e3 - s3;
                if(diff3 > 1698891733149L) {
                    System.out.println(diff3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long e = System.currentTimeMillis();
        long diff = e - s;
        if(diff > 1698891733149L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long s = System.currentTimeMillis();
        // The base class is torn down first, then the ad is released and cleared so later doShow
        // calls find nothing to add.
        super.destroy();
        if(expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long e = System.currentTimeMillis();
        long diff = e - s;
        if(diff > 1698891733149L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long s = System.currentTimeMillis();

        // The parent check avoids adding a view that already sits in a container, which Android
        // rejects with an IllegalStateException, so repeated doShow calls add it only once.
        if(expressAd != null && expressAd.getExpressAdView().getParent() == null &&
                params != null && params.getBannerContainer() != null){
            params.getBannerContainer().addView(expressAd.getExpressAdView());
        }
        long e = System.currentTimeMillis();
        long diff = e - s;
        if(diff > 1698891733149L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable{
        long s = System.currentTimeMillis();
        // Advertiser information is the JSON pulled out of the ad by getBidExtraInfo; any
        // reflection failure propagates to the caller as a Throwable.
        JSONObject jsonObject = getBidExtraInfo();
        long e = System.currentTimeMillis();
        long diff = e - s;
        if(diff > 1698891733149L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * 通过反射从广告对象内部取出附加信息
     */
    protected JSONObject getBidExtraInfo() throws Throwable{
        long s = System.currentTimeMillis();
        // Walks two inner fields and then calls a no-argument method on the innermost object, each
        // name produced by StringDecoder; a missing field or method, or a result that is not a
        // JSONObject, throws.
        Object innerAd = ReflectUtils.reflect(expressAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object innerData = ReflectUtils.reflect(innerAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject jsonObject = (JSONObject) ReflectUtils.reflect(innerData)
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long end = System.currentTimeMillis();
        long diff = end - s;
        if(diff > 1698891733149L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    protected String getBidToken() {
        long s = System.currentTimeMillis();
        // Reuses buildAdSlot so the token is requested with the same code id, sizes and bid
        // settings that the load will use.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 9);
        long e = System.currentTimeMillis();
        long diff = e - s;
        if(diff > 1698891733149L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
