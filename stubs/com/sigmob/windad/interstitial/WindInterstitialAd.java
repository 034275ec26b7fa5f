// Stand-in for the Sigmob ad SDK's WindInterstitialAd: a placeholder interstitial; loading reports success, showing reports play start, play end and closed.
package com.sigmob.windad.interstitial;

import com.sigmob.windad.WindAdError;

import java.util.HashMap;

import standin.StandIn;

public class WindInterstitialAd {

    private final WindInterstitialAdRequest request;
    private WindInterstitialAdListener listener;
    private boolean ready;

    public WindInterstitialAd(WindInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String pid = request.getPlacementId();
        WindAdError error = request.invalid();
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onInterstitialAdLoadError(error, pid);
            } else {
                ready = true;
                listener.onInterstitialAdLoadSuccess(pid);
            }
        });
    }

    public void loadAd(String bidToken) {
        loadAd();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * In this stub nothing is put on screen and the options are ignored, while the Sigmob SDK
     * opens a full-screen ad here.
     */
    public void show(HashMap<String, String> options) {
        if (!ready) {
            return;
        }
        ready = false;
        String pid = request.getPlacementId();
        StandIn.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdPlayStart(pid);
                listener.onInterstitialAdPlayEnd(pid);
                listener.onInterstitialAdClosed(pid);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
