// Stand-in for the CSJ (Pangle) ad SDK's TTFeedAd: a placeholder feed ad, a native ad as far as the callers go.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTFeedAd extends TTNativeAd {

    TTFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    @Override
    String kind() {
        return "feed ad";
    }
}
