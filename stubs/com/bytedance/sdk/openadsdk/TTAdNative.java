// Stand-in for the CSJ (Pangle) ad SDK's TTAdNative: each load reports one placeholder ad on the main thread; a slot without code id is refused.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import standin.StandIn;

/**
 * Each load builds exactly one placeholder ad locally and posts it through StandIn, whereas the
 * SDK fetches ads over the network; the slot's requested ad count plays no part.
 */
public class TTAdNative {

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private static final int INVALID_SLOT = -1;
    private static final String INVALID_SLOT_MSG = "the slot has no code id";

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private static boolean invalid(AdSlot slot) {
        return slot == null || slot.codeId == null || slot.codeId.isEmpty();
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener) {
        if (invalid(slot)) {
            StandIn.post(() -> listener.onError(INVALID_SLOT, INVALID_SLOT_MSG));
            return;
        }
        List<TTNativeExpressAd> ads = Collections.singletonList(new TTNativeExpressAd(context, slot));
        StandIn.post(() -> listener.onNativeExpressAdLoad(ads));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (invalid(slot)) {
            StandIn.post(() -> listener.onError(INVALID_SLOT, INVALID_SLOT_MSG));
            return;
        }
        List<TTFeedAd> ads = Collections.singletonList(new TTFeedAd(context, slot));
        StandIn.post(() -> listener.onFeedAdLoad(ads));
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        if (invalid(slot)) {
            StandIn.post(() -> listener.onError(INVALID_SLOT, INVALID_SLOT_MSG));
            return;
        }
        List<TTDrawFeedAd> ads = Collections.singletonList(new TTDrawFeedAd(context, slot));
        StandIn.post(() -> listener.onDrawFeedAdLoad(ads));
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        if (invalid(slot)) {
            StandIn.post(() -> listener.onError(INVALID_SLOT, INVALID_SLOT_MSG));
            return;
        }
        List<TTNativeAd> ads = Collections.singletonList(new TTNativeAd(context, slot));
        StandIn.post(() -> listener.onNativeAdLoad(ads));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (invalid(slot)) {
            StandIn.post(() -> listener.onError(INVALID_SLOT, INVALID_SLOT_MSG));
            return;
        }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd(context, slot);
        StandIn.post(() -> {
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (invalid(slot)) {
            StandIn.post(() -> listener.onError(INVALID_SLOT, INVALID_SLOT_MSG));
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd(context, slot);
        StandIn.post(() -> {
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    /**
     * The timeout argument is ignored here; in the SDK it bounds how long the splash load may run
     * before it fails.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        if (invalid(slot)) {
            StandIn.post(() -> listener.onSplashLoadFail(new CSJAdError(INVALID_SLOT, INVALID_SLOT_MSG)));
            return;
        }
        CSJSplashAd ad = new CSJSplashAd(context, slot);
        StandIn.post(() -> {
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(ad);
        });
    }
}
