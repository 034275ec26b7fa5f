// Stand-in for the GDT ad SDK's NativeExpressADView: a placeholder express ad view; render reports success, attaching reports exposure, a tap reports clicked.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

import standin.StandIn;

public class NativeExpressADView extends FrameLayout {

    private final String posId;
    private NativeExpressAD.NativeExpressADListener listener;
    private int price;

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
        addView(StandIn.placeholder(context, "GDT placeholder express ad (" + posId + ")"));
        setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onADClicked(this);
            }
        });
        StandIn.onFirstAttach(this, () -> {
            if (this.listener != null) {
                this.listener.onADExposure(this);
            }
        });
    }

    /**
     * This stub always reports success and draws nothing, unlike the real SDK, whose render can
     * fail.
     */
    public void render() {
        StandIn.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(this);
            }
        });
    }

    /** Its price: that of the win notification, 0 before. */
    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getECPM() {
                return price;
            }

            @Override
            public String getECPMLevel() {
                return "";
            }
        };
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
