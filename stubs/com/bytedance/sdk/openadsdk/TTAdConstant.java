// Stand-in for the CSJ (Pangle) ad SDK's TTAdConstant: the constants the callers compare and pass.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    /** Interaction type of an app-download ad (the placeholder ads are landing-page ads). */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    private TTAdConstant() {
    }

    /** Where a full-screen ad is shown. */
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
