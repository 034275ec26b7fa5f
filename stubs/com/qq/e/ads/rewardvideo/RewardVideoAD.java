// Stand-in for the GDT ad SDK's RewardVideoAD: a placeholder reward video; loading reports loaded and cached, showing reports shown, exposure, complete, the reward (with the verification options) and closed.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.StandIn;

public class RewardVideoAD {

    private final String posId;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private boolean loaded;
    private boolean shown;
    private int price;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String extra) {
        this(context, posId, listener);
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        StandIn.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onError(new AdError(-1, "empty position id"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    /**
     * No video plays: show, exposure, complete, reward and close all fire in one post. The real
     * SDK plays a full-screen video that the user watches or closes.
     */
    public void showAD() {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        StandIn.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> info = new HashMap<>();
            if (options != null) {
                info.put("userId", options.userId);
                info.put("customData", options.customData);
            }
            listener.onReward(info);
            listener.onADClose();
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
}
