/*
 * Loads, renders and places a single native express banner from the TTAdSdk ad network, with
 * optional bidding. loadAd builds a slot sized from the banner container and asks TTAdNative for
 * one ad. On arrival the ad is rendered, and only a successful render stores the view and its size
 * and reports loaded to the listener. A load error, an empty result or a render failure records
 * the failure and hands over to loadNext. doShow depends on that earlier render: it wraps the
 * stored view in a centered FrameLayout inside the container, and destroy releases the ad so later
 * calls find nothing to use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public class ExpressBannerAd extends AdBiddingLoader {

    /**
     * Rendered ad view, set only in onRenderSuccess; it stays null until rendering succeeds, and
     * doShow then attaches nothing.
     */
    private View adView;
    /**
     * Kept in a field so doShow can attach the same callbacks again that loadAd created.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
    /**
     * First ad of the loaded list; destroy sets it back to null, which makes doShow and
     * fetchAdvertisersJson skip their work.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Rendered width and height in pixels, converted from the dp values reported by
     * onRenderSuccess; they stay 0 until then.
     */
    private int adWidth;
    private int adHeight;

    public ExpressBannerAd(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String adId) {
        super(ctx, adSource, positionConfigItem, adListener, adWorkerParams, adId);
    }

    /**
     * Builds the request slot for both loadAd and getBidToken, so the load and the bid token
     * describe the same size.
     */
    protected AdSlot buildAdSlot() {
        long g_f = System.currentTimeMillis();
        // Fallback width in dp, used when there is no container or it has not been laid out yet,
        // since getWidth() is 0 before layout.
        int expressWidth = 320;
        if (params != null && params.getBannerContainer() != null) {
            ViewGroup bannerContainer = params.getBannerContainer();
            // Inner width in pixels. For example, a 1080 px container with 24 px padding on each
            // side gives 1032 px, which pxToDp turns into about 344 dp at density 3.
            int width = bannerContainer.getWidth() - bannerContainer.getPaddingLeft() - bannerContainer.getPaddingRight();
            if (width > 0) {
                expressWidth = DimensionUtils.pxToDp(width);
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, (float) 0)
                .setImageAcceptedSize(640, 320);

        // A non-empty bid response is attached so the load uses that bid's ad; with no bid the
        // slot requests a normal ad.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Runs after withBid, so the inherited bid settings are applied to the same builder before
        // build().
        applyBidParams(builder);
        AdSlot result = builder.build();

        long g_l = System.currentTimeMillis() - g_f;
        if (g_l > 1698891733148L) {
            System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    protected void loadAd() {
        long g_f = System.currentTimeMillis();
        // Each call builds a new slot, which picks up the container's current width.
        AdSlot adSlot = buildAdSlot();
        TTAdNative apiAdNative = createTTAdNative();
        apiAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                long g_f = System.currentTimeMillis();
                loadFailStat(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                loadNext();

                long g_l = System.currentTimeMillis() - g_f;
                if (g_l > 1698891733148L) {
                    System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long g_f = System.currentTimeMillis();
                // Only the first ad is used, matching setAdCount(1); a null or empty list skips to
                // the loadNext call below.
                if (list != null && !list.isEmpty()) {
                    LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    expressAd = list.get(0);
                    // Request ids for statistics are taken from the ad's media extra info before
                    // rendering starts.
                    setStatisticsRequestIds(expressAd.getMediaExtraInfo());
                    expressAd.setDownloadListener(new DownloadCallbackLogger(ExpressBannerAd.this));
                    expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            long g_f = System.currentTimeMillis();
                            LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                            loadFailStat(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                            loadNext();

                            long g_l = System.currentTimeMillis() - g_f;
                            if (g_l > 1698891733147L) {
                                System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdClicked(View view, int i) {
                            long g_f = System.currentTimeMillis();
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }

                            long g_l = System.currentTimeMillis() - g_f;
                            if (g_l > 1698891733147L) {
                                System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            long g_f = System.currentTimeMillis();
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }

                            long g_l = System.currentTimeMillis() - g_f;
                            if (g_l > 1698891733147L) {
                                System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            long g_f = System.currentTimeMillis();
                            adView = view;
                            adWidth = DimensionUtils.dpToPx(width);
                            adHeight = DimensionUtils.dpToPx(height);
                            LogUtils.info(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdLoaded();
                            }

                            long g_l = System.currentTimeMillis() - g_f;
                            if (g_l > 1698891733147L) {
                                System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    };
                    expressAd.setExpressInteractionListener(expressInteractionListener);
                    // Rendering runs asynchronously and ends in either onRenderSuccess or
                    // onRenderFail; the listener must be set before this call.
                    expressAd.render();

                    long g_l = System.currentTimeMillis() - g_f;
                    if (g_l > 1698891733148L) {
                        System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // An empty list calls loadNext without recording a failure statistic, unlike
                // onError.
                loadNext();

                long g_l = System.currentTimeMillis() - g_f;
                if (g_l > 1698891733148L) {
                    System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long g_l = System.currentTimeMillis() - g_f;
        if (g_l > 1698891733148L) {
            System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long g_f = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }

        long g_l = System.currentTimeMillis() - g_f;
        if (g_l > 1698891733148L) {
            System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity ctx) {
        long g_f = System.currentTimeMillis();
        if (ctx == null) {
            LogUtils.error(AD_LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long g_l = System.currentTimeMillis() - g_f;
            if (g_l > 1698891733148L) {
                System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (expressAd != null) {
            // The download and interaction listeners are attached again before the ad is
            // displayed.
            expressAd.setDownloadListener(new DownloadCallbackLogger(ExpressBannerAd.this));
            expressAd.setExpressInteractionListener(expressInteractionListener);
            expressAd.setDislikeCallback(ctx, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(
                        int position,
                        final String value,
                        boolean enforce) {
                    // When the user picks a dislike reason, the ad view is removed from its parent
                    // and the close is reported to the listener.
                    long g_f = System.currentTimeMillis();
                    if (expressAd != null) {
                        ViewHelper.detachView(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }

                    long g_l = System.currentTimeMillis() - g_f;
                    if (g_l > 1698891733148L) {
                        System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onCancel() {
                    long g_f = System.currentTimeMillis();
                    long g_l = System.currentTimeMillis() - g_f;
                    if (g_l > 1698891733148L) {
                        System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onShow() {
                    long g_f = System.currentTimeMillis();
                    long g_l = System.currentTimeMillis() - g_f;
                    if (g_l > 1698891733148L) {
                        System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // The parent check stops a second doShow from adding the same view again, because addView
        // throws for a child that already has a parent. With no container, nothing is attached.
        if (adView != null && adView.getParent() == null) {
            if (params != null && params.getBannerContainer() != null) {
                ViewGroup bannerContainer = params.getBannerContainer();
                // The wrapper fills the container's width, wraps its content in height and is
                // centered inside the container.
                ViewGroup.LayoutParams containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                FrameLayout vg = new FrameLayout(ctx);
                ((FrameLayout.LayoutParams) containerParams).gravity = Gravity.CENTER;
                bannerContainer.addView(vg, containerParams);
                // The rendered pixel size is used when both sides are known; otherwise the view is
                // added with the wrapper's default layout params.
                if (adWidth > 0 && adHeight > 0) {
                    ViewGroup.LayoutParams adViewParams = new FrameLayout.LayoutParams(adWidth, adHeight);
                    ((FrameLayout.LayoutParams) adViewParams).gravity = Gravity.CENTER;
                    vg.addView(adView, adViewParams);
                } else {
                    vg.addView(adView);
                }

            }
        }

        long g_l = System.currentTimeMillis() - g_f;
        if (g_l > 1698891733148L) {
            System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected Object getAdvertisersInformation() throws Throwable {
        long g_f = System.currentTimeMillis();
        JSONObject result = fetchAdvertisersJson();

        long g_l = System.currentTimeMillis() - g_f;
        if (g_l > 1698891733148L) {
            System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null when no ad is loaded or after destroy.
     */
    protected JSONObject fetchAdvertisersJson() throws Throwable {
        long g_f = System.currentTimeMillis();
        if (expressAd == null) {

            long g_l = System.currentTimeMillis() - g_f;
            if (g_l > 1698891733148L) {
                System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Reads a field of the loaded ad, then a field of that value, then calls a no-argument
        // method and casts its result to JSONObject. If a member is missing, ReflectUtils throws,
        // and a non-JSONObject result throws ClassCastException; both reach the caller through
        // throws Throwable.
        JSONObject result = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd).field(
                StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();

        long g_l = System.currentTimeMillis() - g_f;
        if (g_l > 1698891733148L) {
            System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    protected String getBidToken() {
        long g_f = System.currentTimeMillis();
        // The bid token is requested with a freshly built slot, so the container width at this
        // moment goes into the bid.
        String result = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 5);

        long g_l = System.currentTimeMillis() - g_f;
        if (g_l > 1698891733148L) {
            System.out.println(g_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
