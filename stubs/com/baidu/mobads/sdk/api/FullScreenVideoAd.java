// Stand-in for the Baidu ad SDK's FullScreenVideoAd: a placeholder full-screen video; loading reports loaded and downloaded, showing reports shown, completion and closed.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import standin.StandIn;

public class FullScreenVideoAd {

    public interface FullScreenVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdShow();

        void onAdClick();

        void playCompletion();

        void onAdSkip(float progress);

        void onAdClose(float progress);
    }

    private final String posId;
    private final FullScreenVideoAdListener listener;
    private boolean ready;
    private String price = "0";

    public FullScreenVideoAd(Context context, String posId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    public void setRequestParameters(RequestParameters params) {
    }

    public void load() {
        StandIn.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onAdFailed("empty position id");
                return;
            }
            ready = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    /**
     * Reports show, completion and close with progress 1 at once, with no video played and no skip
     * or click; the SDK plays the video and reports these as the user watches.
     */
    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        StandIn.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onAdClose(1f);
        });
    }

    /** The price of biddingSuccess, "0" before. */
    public String getECPMLevel() {
        return price;
    }

    public void biddingSuccess(String price) {
        this.price = price;
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
    }
}
