// Stand-in for the Sigmob ad SDK's WindRewardVideoAd: a placeholder reward video; loading reports success, showing reports play start, play end, the granted reward and closed.
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdError;

import java.util.HashMap;

import standin.StandIn;

public class WindRewardVideoAd {

    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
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
                listener.onRewardAdLoadError(error, pid);
            } else {
                ready = true;
                listener.onRewardAdLoadSuccess(pid);
            }
        });
    }

    public void loadAd(String bidToken) {
        loadAd();
    }

    public boolean isReady() {
        return ready;
    }

    public void show(HashMap<String, String> options) {
        if (!ready) {
            return;
        }
        ready = false;
        String pid = request.getPlacementId();
        // No video plays here: play start, play end, a granted reward and close are all reported
        // in one main-thread task, whereas the SDK reports them as its full-screen video actually
        // plays.
        StandIn.post(() -> {
            if (listener != null) {
                listener.onRewardAdPlayStart(pid);
                listener.onRewardAdPlayEnd(pid);
                listener.onRewardAdRewarded(new WindRewardInfo(true), pid);
                listener.onRewardAdClosed(pid);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
