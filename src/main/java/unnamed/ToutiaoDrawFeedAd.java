/*
 * Loads one draw-feed video ad through `TTAdNative` as an `AdBiddingLoader`. On an error or an
 * empty result, `loadAd` moves to the next source and records the failure. On success it keeps the
 * first ad, wraps it in `CsjNativeAdWrapper` as `nativeAdData` and notifies `adListener`.
 * `doShow`, `getBidToken`, `reflectAdvertisersInfo` and `destroy` then work on that stored ad.
 * `wrapperRender` swaps in a `VideoDrawStyle` when a banner container is available.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.ad.view.style.VideoDrawStyle;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.util.List;

import org.json.JSONObject;

public class ToutiaoDrawFeedAd extends AdBiddingLoader {

    /**
     * Null until a non-empty load arrives, and `doShow` dereferences it when given an activity, so
     * a show must follow a successful load.
     */
    private TTDrawFeedAd drawFeedAd;

    public ToutiaoDrawFeedAd(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams,requestId);
    }

    @Override
    protected void loadAd() {
        long l = System.currentTimeMillis();
        TTAdNative mTTAdNative = createTTAdNative();
        // The result is handled only in this listener; `loadAd` itself returns without knowing the
        // outcome.
        mTTAdNative.loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int errorCode, String error) {
                long l = System.currentTimeMillis();
                // The failure stat records the error code and message joined by a decoded
                // separator.
                loadNext();
                loadFailStat(errorCode + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                AdLogger.log(AD_LOG_TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                long end_l = System.currentTimeMillis() - l;
                if (end_l > 1698891733160L) {
                    System.out.println(end_l + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                long l = System.currentTimeMillis();
                // A null or empty list is handled like an error: fall through to the next source
                // and record a failure.
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    loadFailStat(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long end_l = System.currentTimeMillis() - l;
                    if (end_l > 1698891733160L) {
                        System.out.println(end_l + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept; any further ads in the list are ignored.
                drawFeedAd = ads.get(0);
                handleMediaExtraInfo(drawFeedAd.getMediaExtraInfo());
                drawFeedAd.setCanInterruptVideoPlay(true);
                // `nativeAdData` is set before `onAdLoaded` so the listener can already read the
                // wrapped ad.
                nativeAdData = new CsjNativeAdWrapper(drawFeedAd,adListener,ToutiaoDrawFeedAd.this);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long end_l = System.currentTimeMillis() - l;
                if (end_l > 1698891733160L) {
                    System.out.println(end_l + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long end_l = System.currentTimeMillis() - l;
        if (end_l > 1698891733160L) {
            System.out.println(end_l + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long l = System.currentTimeMillis();
        // The null check lets `destroy` run when no ad ever loaded.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroy();
        long end_l = System.currentTimeMillis() - l;
        if (end_l > 1698891733160L) {
            System.out.println(end_l + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long l = System.currentTimeMillis();
        // Without an activity the download-activity hookup is skipped, but rendering still goes
        // ahead.
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        renderNativeView();
        long end_l = System.currentTimeMillis() - l;
        if (end_l > 1698891733160L) {
            System.out.println(end_l + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long l = System.currentTimeMillis();
        JSONObject jSONObject = reflectAdvertisersInfo();
        long end_l = System.currentTimeMillis() - l;
        if (end_l > 1698891733160L) {
            System.out.println(end_l + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    // Reads the advertiser details out of the ad's internal fields via reflection
    protected JSONObject reflectAdvertisersInfo() throws Throwable {
        long l = System.currentTimeMillis();
        // Reads two nested fields and then calls a method, all by decoded names; if any member is
        // missing, the `Throwable` reaches the caller of `getAdvertisersInformation`.
        JSONObject jSONObject = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(drawFeedAd).field(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long end_l = System.currentTimeMillis() - l;
        if (end_l > 1698891733160L) {
            System.out.println(end_l + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override
    protected String getBidToken() {
        long l = System.currentTimeMillis();
        // Builds a fresh ad slot on each call rather than reusing the one from `loadAd`.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
        long end_l = System.currentTimeMillis() - l;
        if (end_l > 1698891733160L) {
            System.out.println(end_l + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    protected INativeAdRender wrapperRender(INativeAdRender render) {
        long l = System.currentTimeMillis();
        INativeAdRender mRender = super.wrapperRender(render);
        // A render that is already a `VideoDrawStyle` is returned unchanged, so wrapping twice has
        // no effect.
        if (mRender instanceof VideoDrawStyle) {
            long end_l = System.currentTimeMillis() - l;
            if (end_l > 1698891733160L) {
                System.out.println(end_l + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return mRender;
        }

        // Without `params` or a banner container there is nowhere to attach the video style, so
        // the parent's render is kept.
        ViewGroup viewGroup = params == null ? null : params.getBannerContainer();
        if(viewGroup == null){
            long end_l = System.currentTimeMillis() - l;
            if (end_l > 1698891733160L) {
                System.out.println(end_l + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return mRender;
        }
        // The new style fully replaces the render from `super.wrapperRender`.
        VideoDrawStyle videoDrawStyle = new VideoDrawStyle(application,viewGroup) ;
        // Null colors leave the style's default button background.
        if(params.getDrawVideoBtnColors() != null){
            videoDrawStyle.setBtnBackgroundColors(params.getDrawVideoBtnColors());
        }
        // A text color of 0 counts as unset, so color value 0 cannot be chosen through these
        // params.
        if(params.getDrawVideoBtnTextColor() != 0){
            videoDrawStyle.setBtnTextColor(params.getDrawVideoBtnTextColor());
        }
        long end_l = System.currentTimeMillis() - l;
        if (end_l > 1698891733160L) {
            System.out.println(end_l + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return videoDrawStyle;
    }
}
