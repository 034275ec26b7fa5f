// Stand-in for the CSJ (Pangle) ad SDK's TTAdManager: makes ad loaders and the bidding token of a slot (derived from its code id).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The token names the slot and ad type; none for a slot without code id. */
    public String getBiddingToken(AdSlot slot, boolean isExpress, int adType) {
        if (slot == null || slot.codeId == null || slot.codeId.isEmpty()) {
            return null;
        }
        return "csj-" + slot.codeId + "-" + adType;
    }
}
