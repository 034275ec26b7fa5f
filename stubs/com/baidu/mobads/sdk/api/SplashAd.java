// Stand-in for the Baidu ad SDK's SplashAd: a placeholder splash; loading reports loaded and cached, showing puts its view in the container and reports present and dismissed.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import standin.StandIn;

public class SplashAd {

    private final Context context;
    private final String posId;
    private SplashInteractionListener listener;
    private boolean ready;
    private String price = "0";

    public SplashAd(Context context, String posId, RequestParameters params, SplashInteractionListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    public void load() {
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(posId)) {
                listener.onAdFailed("empty position id");
                return;
            }
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    /**
     * Adds a placeholder view and reports present and dismissed in one posted task, so the splash
     * is dismissed at once; the SDK dismisses after its countdown or a skip.
     */
    public void show(ViewGroup container) {
        if (!ready || container == null) {
            return;
        }
        ready = false;
        View view = StandIn.placeholder(context, "Baidu placeholder splash (" + posId + ")");
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        container.addView(view);
        StandIn.post(() -> {
            if (listener != null) {
                listener.onAdPresent();
                listener.onAdDismissed();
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

    public void destroy() {
        listener = null;
    }
}
