// Stand-in for the GDT ad SDK's SplashAD: a placeholder splash; fetching reports loaded, showing puts its view in the container and reports present, exposure, the last tick and dismissed.
package com.qq.e.ads.splash;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.StandIn;

public class SplashAD {

    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private boolean loaded;
    private int price;

    /**
     * The fetchDelay argument is ignored in this stub; in the GDT SDK it limits how long fetching
     * may take.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The bidding token is ignored in this stub, which always loads the same view, unlike the GDT
     * SDK, which loads the ad won in server bidding.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this(context, posId, listener, fetchDelay);
    }

    public void fetchAdOnly() {
        StandIn.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(-1, "empty position id"));
                return;
            }
            loaded = true;
            // the placeholder does not expire
            listener.onADLoaded(Long.MAX_VALUE);
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || container == null) {
            return;
        }
        loaded = false;
        View view = StandIn.placeholder(context, "GDT placeholder splash (" + posId + ")");
        view.setOnClickListener(v -> listener.onADClicked());
        container.addView(view);
        StandIn.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(0);
            listener.onADDismissed();
        });
    }

    /** The price of the win notification, 0 before. */
    public int getECPM() {
        return price;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("pos_id", posId);
        return map;
    }

    public void sendWinNotification(int price) {
        this.price = price;
    }

    /**
     * The loss notice is dropped in this stub; the GDT SDK reports it to its server.
     */
    public void sendLossNotification(int price, int reason, String winnerId) {
    }
}
