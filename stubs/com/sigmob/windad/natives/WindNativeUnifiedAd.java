// Stand-in for the Sigmob ad SDK's WindNativeUnifiedAd: loading reports one placeholder native ad; an empty placement id is refused.
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;

import java.util.Collections;
import java.util.List;

import standin.StandIn;

public class WindNativeUnifiedAd {

    public interface WindNativeAdLoadListener {
        void onAdLoad(List<WindNativeAdData> ads, String placementId);

        void onAdError(WindAdError error, String placementId);
    }

    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener;

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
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
                listener.onAdError(error, pid);
            } else {
                listener.onAdLoad(Collections.singletonList(new WindNativeAdData(pid)), pid);
            }
        });
    }

    /**
     * The bid token is ignored and a plain load runs, whereas the Sigmob SDK uses the token to
     * load a bidding ad.
     */
    public void loadAd(String bidToken) {
        loadAd();
    }

    public void destroy() {
        listener = null;
    }
}
