// Stand-in for the CSJ (Pangle) ad SDK's ads: what the placeholder ads share (their slot, context and extra info).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

abstract class TTAdBase {

    final Context context;
    final AdSlot slot;

    TTAdBase(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("code_id", slot.codeId);
        return map;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    String label(String kind) {
        return "CSJ placeholder " + kind + " (" + slot.codeId + ")";
    }
}
