/*
 * Loads and shows a template-rendered banner ad through the TTAdNative SDK as one source of a
 * bidding loader. doLoad builds a slot sized to the banner container, requests one banner, keeps
 * the first ad and renders it. A successful render reports loaded to adListener, while load
 * errors, empty results and render failures move on through loadNext. doShow later attaches the
 * rendered view to the container, and a dislike choice detaches it and reports closed. expressAd
 * and expressInteractionListener are set during loading and reused by showing, the reflection
 * lookup and destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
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
 * 穿山甲模板渲染的banner
 */
public class TTBannerExpressWorker extends AdBiddingLoader {
    /**
     * The single ad kept from the last successful load; null before any load and after onDestroy.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created when ads arrive and applied again in doShow, so the ad keeps the same click, show
     * and render callbacks.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
    /**
     * Height passed with the width to setExpressViewAcceptedSize; it stays 0 here, and being
     * protected lets a subclass set it before buildAdSlot runs.
     */
    protected int expressHeight = 0;
    public TTBannerExpressWorker(Context ctx, AdSource mAdConfig, PositionConfigBean.PositionConfigItem mCurrentPositionConfig, IAdListener adListener, AdWorkerParams requestParameter, String requestId) {
        super(ctx,mAdConfig,mCurrentPositionConfig,adListener,requestParameter,requestId);
    }
    /**
     * Used for both loading and the bid token, so both get the same code id, size and bid
     * settings.
     */
    protected AdSlot buildAdSlot() {
        long qualifier = System.currentTimeMillis();
        

        // Fallback width in dp, kept when there is no params object, no container, or the
        // container has no usable width yet.
        int adWidth = 320; //默认
        if(params != null && params.getBannerContainer() != null){
            ViewGroup bannerContainer = params.getBannerContainer();
            // Inner width in pixels, for example a 1080 px container with 24 px padding on each
            // side gives 1080 - 24 - 24 = 1032 px before conversion to dp.
            int parentWidth = bannerContainer.getWidth() -
                    bannerContainer.getPaddingStart() -
                    bannerContainer.getPaddingEnd();
            // Before layout getWidth returns 0, and padding can exceed the width, so any result of
            // 0 or less keeps the 320 default.
            if (parentWidth >0){
                adWidth = DimensionUtils.pxToDp(parentWidth);
            }
        }
        // An ad count of 1 matches the load callback, which only uses the first ad in the list.
        AdSlot.Builder builder = new AdSlot.Builder()
                                .setCodeId(positionId)
                                .setSupportDeepLink(true)
                                .setAdCount(1)
                                .setExpressViewAcceptedSize(adWidth, expressHeight)
                                .setImageAcceptedSize(640, 320);
        // When a bid response string is present the slot carries it, so the load fills that bid
        // rather than making a plain request.
        if (!TextUtils.isEmpty(bidAdm)){
            builder.withBid(bidAdm);
        }
        // Called before build so any bidding settings added to the builder end up in the slot.
        applyBidParams(builder);
        AdSlot result = builder.build();
        long costTime = (System.currentTimeMillis() - qualifier);
        if(costTime > 1698891733151L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    protected void doLoad() {
        long qualifier = System.currentTimeMillis();
        // The slot is built at load time, so the width reflects the container's layout at that
        // moment.
        AdSlot adSlot = buildAdSlot();
        TTAdNative mTTAdNative = createTTAdNative();
        //请求广告，加载到广告后调用render渲染
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long qualifier = System.currentTimeMillis();
                // The failure record joins the error code and message, then loadNext hands the
                // request on to the next source.
                loadFailStat(code+ StringDecoder.decode(new byte[]{}, new byte[]{})+message);
                loadNext();
                long costTime = (System.currentTimeMillis() - qualifier);
                if(costTime > 1698891733151L){
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long qualifier = System.currentTimeMillis();
                // A null or empty list counts as no fill: it moves on through loadNext without
                // recording a load failure.
                if (ads == null || ads.size() == 0) {
                    loadNext();
                    long costTime = (System.currentTimeMillis() - qualifier);
                    if(costTime > 1698891733151L){
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Only the first ad is kept, which matches the single ad asked for in the slot.
                expressAd = ads.get(0);
                setStatisticsRequestIds(expressAd.getMediaExtraInfo());

                // The download listener is set here and again in doShow, so downloads started from
                // the ad are reported to this worker in both cases.
                expressAd.setDownloadListener(new DownloadCallbackLogger(TTBannerExpressWorker.this));
                expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long qualifier = System.currentTimeMillis();
                        if(adListener !=  null)  adListener.onAdClicked();
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long costTime = (System.currentTimeMillis() - qualifier);
                        if(costTime > 1698891733151L){
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long qualifier = System.currentTimeMillis();
                        // Both base loader flags are cleared on every impression before showed is
                        // reported.
                        mIsClick = false;
                        mIsNotifyShowEvent = false;
                        if(adListener !=  null)  adListener.onAdShowed();
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long costTime = (System.currentTimeMillis() - qualifier);
                        if(costTime > 1698891733151L){
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long qualifier = System.currentTimeMillis();
                        // A render failure comes after a successful load, but it still moves on to
                        // the next source, and onAdLoaded is never sent for this ad.
                        loadNext();
                        LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long costTime = (System.currentTimeMillis() - qualifier);
                        if(costTime > 1698891733151L){
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long qualifier = System.currentTimeMillis();
                        // Loaded is reported only after rendering succeeds, not when the ad data
                        // arrives, so by the time doShow runs a rendered view exists.
                        if(adListener !=  null)  adListener.onAdLoaded();
                        LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long costTime = (System.currentTimeMillis() - qualifier);
                        if(costTime > 1698891733151L){
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener must be attached before render, otherwise the render success or
                // failure callbacks would not reach this worker.
                expressAd.setExpressInteractionListener(expressInteractionListener);

                expressAd.render();  //调用render开始渲染广告
                long costTime = (System.currentTimeMillis() - qualifier);
                if(costTime > 1698891733151L){
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        });
        long costTime = (System.currentTimeMillis() - qualifier);
        if(costTime > 1698891733151L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    protected void doShow(Activity activity) {
        long qualifier = System.currentTimeMillis();

        // Adding only when the view has no parent avoids the IllegalStateException Android throws
        // for a child that already has one; after a dislike detaches the view, a later call can
        // attach it again.
        if(expressAd != null && expressAd.getExpressAdView().getParent() == null)
        {
            if(params != null ){
                ViewGroup bannerContainer = params.getBannerContainer();
                if(bannerContainer != null) {
                    // Listeners are set again before attaching, keeping the callbacks created
                    // during loading on the ad.
                    expressAd.setDownloadListener(new DownloadCallbackLogger(TTBannerExpressWorker.this));
                    expressAd.setExpressInteractionListener(expressInteractionListener);
                    // The dislike callback is bound to the activity passed in, so its dialog
                    // belongs to that activity.
                    expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onCancel() {
                            long qualifier = System.currentTimeMillis();
                            long costTime = (System.currentTimeMillis() - qualifier);
                            if(costTime > 1698891733151L){
                                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            };
                        }

                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            long qualifier = System.currentTimeMillis();
                            if (expressAd != null){
                                // Detaching the view clears its parent, so the parent check in a
                                // later doShow passes again.
                                ViewHelper.detachView(expressAd.getExpressAdView());
                            }
                            // Closed is reported even when expressAd has already been set to null
                            // by onDestroy.
                            if(adListener !=  null)  adListener.onAdClosed();
                            long costTime = (System.currentTimeMillis() - qualifier);
                            if(costTime > 1698891733151L){
                                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onShow() {
                            long qualifier = System.currentTimeMillis();
                            long costTime = (System.currentTimeMillis() - qualifier);
                            if(costTime > 1698891733151L){
                                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            };
                        }
                    });
                    // The view is added after any existing children, because the container is not
                    // cleared first.
                    bannerContainer.addView(expressAd.getExpressAdView());
                }
            }
        }
        long costTime = (System.currentTimeMillis() - qualifier);
        if(costTime > 1698891733151L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long qualifier = System.currentTimeMillis();
        Object result = getAdvertisersJson();
        long costTime = (System.currentTimeMillis() - qualifier);
        if(costTime > 1698891733151L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    protected JSONObject getAdvertisersJson() throws Throwable{
        long qualifier = System.currentTimeMillis();
        
        // 通过反射从广告对象内部取出广告主信息
        Object adImpl = ReflectUtils.reflect(expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object innerAd = ReflectUtils.reflect(adImpl).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        // The value returned by the method is cast to JSONObject, so a different return type
        // throws ClassCastException.
        JSONObject result = (JSONObject) ReflectUtils.reflect(innerAd).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long costTime = (System.currentTimeMillis() - qualifier);
        if(costTime > 1698891733151L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    protected String getBidToken() {
        long qualifier = System.currentTimeMillis();
        // A new slot is built for each call, so the token uses the current container width and any
        // bid response set at that time.
        String result = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true,
                1);
        long costTime = (System.currentTimeMillis() - qualifier);
        if(costTime > 1698891733151L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        long qualifier = System.currentTimeMillis();
        // The base cleanup runs first, then the ad is destroyed and set to null, so later calls to
        // doShow find no ad to attach.
        super.onDestroy();
        if(expressAd !=null){
            expressAd.destroy();
            expressAd = null;
        }
        long costTime = (System.currentTimeMillis() - qualifier);
        if(costTime > 1698891733151L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
