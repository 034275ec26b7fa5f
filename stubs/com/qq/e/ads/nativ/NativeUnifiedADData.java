// Stand-in for the GDT ad SDK's NativeUnifiedADData: a placeholder native ad (not an app download, so no app info).
package com.qq.e.ads.nativ;

import java.util.HashMap;
import java.util.Map;

public class NativeUnifiedADData {

    private final String posId;
    private int price;

    NativeUnifiedADData(String posId) {
        this.posId = posId;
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

    /** App details of a download ad; none for the placeholder. */
    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    public void sendWinNotification(int price) {
        this.price = price;
    }

    public void sendLossNotification(int price, int reason, String winnerId) {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
