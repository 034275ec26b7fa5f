// Stand-in for the Kuaishou SDK's KsFullScreenVideoAd: a placeholder full-screen video; showing it reports play start, play end and page dismiss.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.StandIn;

public class KsFullScreenVideoAd extends KsAdBase {

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    KsFullScreenVideoAd(KsScene scene) {
        super(scene);
    }

    /** No price was set on the request. */
    public int getECPM() {
        return 0;
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (activity == null || shown) {
            return;
        }
        shown = true;
        StandIn.post(() -> {
            if (listener != null) {
                listener.onVideoPlayStart();
                listener.onVideoPlayEnd();
                listener.onPageDismiss();
            }
        });
    }
}
