// Stand-in for the CSJ (Pangle) ad SDK's TTRewardVideoAd: a placeholder reward video; showing it reports shown, video complete, the verified reward and closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import standin.StandIn;

public class TTRewardVideoAd extends TTAdBase {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;

    TTRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The placeholder does not expire. */
    public long getExpirationTimestamp() {
        return Long.MAX_VALUE;
    }

    /**
     * The activity is ignored and no video plays; the reward is always verified and arrives with
     * amount 0 and an empty name, in one posted task.
     */
    public void showRewardVideoAd(Activity activity) {
        StandIn.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(true, 0, "", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
                listener.onAdClose();
            }
        });
    }
}
