// Stand-in for the CSJ (Pangle) ad SDK's TTFullScreenVideoAd: a placeholder full-screen video; showing it reports shown, video complete and closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import standin.StandIn;

public class TTFullScreenVideoAd extends TTAdBase {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored and nothing is displayed, unlike the SDK's own video page; the
     * callbacks run in one posted task. The scene overload also drops its scene.
     */
    public void showFullScreenVideoAd(Activity activity) {
        StandIn.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onAdClose();
            }
        });
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        showFullScreenVideoAd(activity);
    }
}
