/*
 * Loads, shows and releases one feed ad from the bytedance open ad SDK as an AdBiddingLoader.
 * loadAd builds a slot with buildAdSlot and requests feed ads asynchronously. On success it keeps
 * the first ad in feedAd, wraps it as nativeAdData and tells adListener. On error or an empty
 * result it passes control to loadNext. doShow renders, destroy releases feedAd, and getBidToken
 * and getAdvertisersInformation serve bidding; the latter reads feedAd by reflection, so it needs
 * a loaded ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.util.List;

import org.json.JSONObject;

public class ToutiaoFeedAd extends AdBiddingLoader {

    /**
     * Set only in onFeedAdLoad and cleared by destroy, so it is null before a successful load and
     * after destroy.
     */
    private TTFeedAd feedAd;

    public ToutiaoFeedAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams params, String sceneAdId) {
        super(context, adSource, positionConfigItem, listener, params, sceneAdId);
        // With this enabled, every slot from buildAdSlot calls supportRenderControl.
        this.renderControlEnabled = true;
    }

    /**
     * Builds a fresh slot on each call for both loadAd and getBidToken. It asks for one ad with a
     * 640x320 preferred image size, deeplink support and orientation 1.
     */
    protected AdSlot buildAdSlot() {
        long start =  System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                //广告位id
                .setCodeId(positionId)
                //支持deeplink
                .setSupportDeepLink(true)
                //申请1张广告
                .setAdCount(1)
                //设置期望图像大小，单位像素
                .setImageAcceptedSize(640, 320)
                .setUserID(makeRewardCallbackUserid())//用户id
                .setMediaExtra(makeRewardCallbackExtraData())//附加参数
                .setOrientation(1);
        // The base class adds its bidding fields to the same builder before build freezes it.
        applyBidParams(builder);
        if (renderControlEnabled) {
            builder.supportRenderControl();
        }
        // When bidAdm holds markup, withBid ties the slot to that bid; a null or empty bidAdm
        // gives a plain request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        // The elapsed time is printed only when it exceeds this fixed threshold; below it nothing
        // is logged.
        if (elapsed > 1698891733156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    protected void loadAd() {
        long start =  System.currentTimeMillis();
        // A new native loader is created on each loadAd call.
        TTAdNative adNativeLoader = createTTAdNative();

        //请求广告，调用feed广告异步请求接口，加载到广告后，拿到广告素材自定义渲染
        adNativeLoader.loadFeedAd(buildAdSlot(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                long start2 =  System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId  + StringDecoder.decode(new byte[]{}, new byte[]{})+ positionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{})+ message);
                // Control passes to loadNext before the failure statistic is sent, with code and
                // message joined into one string.
                loadNext();
                loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{})+ message);
                long elapsed = System.currentTimeMillis() - start2;
                if (elapsed > 1698891733156L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                long start3 =  System.currentTimeMillis();
                LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneAdId  + StringDecoder.decode(new byte[]{}, new byte[]{})+ positionId);
                // A null or empty list goes to loadNext like a failure, but no failure statistic
                // is recorded and adListener is not called.
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    long elapsed = System.currentTimeMillis() - start3;
                    if (elapsed > 1698891733156L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept; buildAdSlot asks for one.
                feedAd = ads.get(0);
                // nativeAdData is assigned before adListener is told, so code reacting to
                // onAdLoaded already finds it set.
                nativeAdData = new CsjNativeAdWrapper(feedAd, adListener,ToutiaoFeedAd.this);

                // Request ids for statistics come from the first ad's media extra info.
                setStatisticsRequestIds(ads.get(0).getMediaExtraInfo());
                // With a null adListener the ad is still stored, but no one is notified.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start3;
                if (elapsed > 1698891733156L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long start =  System.currentTimeMillis();
        // The base class is destroyed first. Then the SDK ad is destroyed and the field cleared,
        // so a second destroy skips the SDK call.
        super.destroy();
        if(feedAd!=null) {
            feedAd.destroy();
            feedAd = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long start =  System.currentTimeMillis();
        // Showing is left entirely to renderNativeView.
        renderNativeView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable{
        long start =  System.currentTimeMillis();
        JSONObject jsonObject = fetchBiddingExtras();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }


    /**
     * Walks three nested fields from feedAd, calls a no-argument method on the innermost object
     * and casts the result to JSONObject. A null feedAd, a name that does not match or a result of
     * another type makes it throw to the caller.
     */
    protected JSONObject fetchBiddingExtras() throws Throwable{
        long start =  System.currentTimeMillis();
        // 通过反射逐层取出广告对象内部字段，再调用其方法得到JSON
        JSONObject jsonObject = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(feedAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    protected String getBidToken() {
        long start =  System.currentTimeMillis();
        // Because this builds a new slot, a bidAdm that is already set would also be attached
        // through withBid.
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 5);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891733156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }
}
