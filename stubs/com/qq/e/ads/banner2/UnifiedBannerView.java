// Stand-in for the GDT ad SDK's UnifiedBannerView: a placeholder banner view; loading reports received, attaching it reports exposure, a tap reports clicked.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.StandIn;

public class UnifiedBannerView extends FrameLayout {

    private final String posId;
    private UnifiedBannerADListener listener;
    private int price;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        addView(StandIn.placeholder(activity, "GDT placeholder banner (" + posId + ")"));
        setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onADClicked();
            }
        });
        StandIn.onFirstAttach(this, () -> {
            if (this.listener != null) {
                this.listener.onADExposure();
            }
        });
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener, Map<String, String> params, String token) {
        this(activity, posId, listener);
    }

    /**
     * This stub ignores the interval, so the banner never refreshes; in the real SDK it sets the
     * auto-refresh period in seconds.
     */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(-1, "empty position id"));
            } else {
                listener.onADReceive();
            }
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

    public void sendLossNotification(int price, int reason, String winnerId) {
    }

    public void destroy() {
        listener = null;
    }
}
