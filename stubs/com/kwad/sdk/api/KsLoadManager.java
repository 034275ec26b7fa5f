// Stand-in for the Kuaishou SDK's KsLoadManager: each load reports one placeholder ad on the main thread; a scene without a valid position id is refused; loadTubePage gives the drama channel page.
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeParam;

import java.util.Collections;
import java.util.List;

import standin.StandIn;

public class KsLoadManager {

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    KsLoadManager() {
    }

    private static final int INVALID_POSITION = -1;

    /**
     * Only a null scene or a position id of zero or less is refused. Any positive id loads a
     * placeholder ad, while the SDK asks its server and may report no fill or other errors.
     */
    private static boolean invalid(KsScene scene) {
        return scene == null || scene.posId <= 0;
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        if (invalid(scene)) {
            StandIn.post(() -> listener.onError(INVALID_POSITION, "invalid position id"));
            return;
        }
        List<KsFullScreenVideoAd> ads = Collections.singletonList(new KsFullScreenVideoAd(scene));
        StandIn.post(() -> {
            listener.onFullScreenVideoAdLoad(ads);
            listener.onFullScreenVideoResult(ads);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (invalid(scene)) {
            StandIn.post(() -> listener.onError(INVALID_POSITION, "invalid position id"));
            return;
        }
        List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd(scene));
        StandIn.post(() -> {
            listener.onRewardVideoAdLoad(ads);
            listener.onRewardVideoResult(ads);
        });
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        if (invalid(scene)) {
            StandIn.post(() -> listener.onError(INVALID_POSITION, "invalid position id"));
            return;
        }
        List<KsDrawAd> ads = Collections.singletonList(new KsDrawAd(scene));
        StandIn.post(() -> listener.onDrawAdLoad(ads));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (invalid(scene)) {
            StandIn.post(() -> listener.onError(INVALID_POSITION, "invalid position id"));
            return;
        }
        List<KsFeedAd> ads = Collections.singletonList(new KsFeedAd(scene));
        StandIn.post(() -> listener.onFeedAdLoad(ads));
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        if (invalid(scene)) {
            StandIn.post(() -> listener.onError(INVALID_POSITION, "invalid position id"));
            return;
        }
        List<KsNativeAd> ads = Collections.singletonList(new KsNativeAd(scene));
        StandIn.post(() -> listener.onNativeAdLoad(ads));
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (invalid(scene)) {
            StandIn.post(() -> listener.onError(INVALID_POSITION, "invalid position id"));
            return;
        }
        KsSplashScreenAd ad = new KsSplashScreenAd(scene);
        StandIn.post(() -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(ad);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        if (invalid(scene)) {
            StandIn.post(() -> listener.onError(INVALID_POSITION, "invalid position id"));
            return;
        }
        List<KsInterstitialAd> ads = Collections.singletonList(new KsInterstitialAd(scene));
        StandIn.post(() -> {
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(ads);
        });
    }

    /** The bidding token of a request: its position id; none for an invalid scene. */
    public String getBidRequestToken(KsScene scene) {
        return invalid(scene) ? null : "ks-" + scene.posId;
    }

    /** The drama channel page; none for an invalid scene. */
    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        return invalid(scene) || param == null ? null : new KsTubePage(param);
    }
}
