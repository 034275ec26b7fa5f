// Stand-in for the Kuaishou SDK's KsInterstitialAd: a placeholder interstitial; showing it reports shown, play start/end, closed and page dismiss.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.StandIn;

public class KsInterstitialAd extends KsAdBase {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    private AdInteractionListener listener;
    private boolean shown;

    KsInterstitialAd(KsScene scene) {
        super(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The config is ignored and nothing is displayed, unlike the SDK's interstitial; here the
     * callbacks just run in one posted task.
     */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (activity == null || shown) {
            return;
        }
        shown = true;
        StandIn.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoPlayStart();
                listener.onVideoPlayEnd();
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
    }
}
