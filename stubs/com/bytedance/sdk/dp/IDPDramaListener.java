// Stand-in for the Pangle content SDK's IDPDramaListener: events of the drama player widget (episode change, lock check, play, pause, completion, seek).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener {

    /** Given to showAdIfNeeded; calling it unlocks the blocked episode and plays it. */
    public interface Callback {
        void onDramaRewardArrived();
    }

    /** Whether episode {@code index} must be unlocked before it plays. */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) {
        return false;
    }

    /** Asked for a blocked episode; the episode plays once the callback is called. */
    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {
    }

    public void onDPPageChange(int position, Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    public void onDPSeekTo(int position, long time) {
    }
}
