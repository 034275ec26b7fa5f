// Stand-in for the CSJ (Pangle) ad SDK's TTAdDislike: the dislike callback of express ads (the placeholder offers no dislike menu).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
