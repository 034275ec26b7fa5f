// Stand-in for the Baidu ad SDK's ExpressInterstitialAd: a placeholder interstitial; loading reports loaded and cached, showing reports exposure and closed.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import standin.StandIn;

public class ExpressInterstitialAd {

    private final String posId;
    private ExpressInterstitialListener listener;
    private boolean ready;
    private String price = "0";

    public ExpressInterstitialAd(Context context, String posId) {
        this.posId = posId;
    }

    public void setAppSid(String appSid) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters params) {
    }

    public void load() {
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(posId)) {
                listener.onAdFailed(-1, "empty position id");
                return;
            }
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Reports exposure and close at once with no ad on screen, the activity serving only as a null
     * check; the SDK displays the ad and closes it when the user dismisses it.
     */
    public void show(Activity activity) {
        if (!ready || activity == null) {
            return;
        }
        ready = false;
        StandIn.post(() -> {
            if (listener != null) {
                listener.onADExposed();
                listener.onAdClose();
            }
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
