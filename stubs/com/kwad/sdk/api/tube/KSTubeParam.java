// Stand-in for the Kuaishou content SDK's KSTubeParam: options of the tube (drama channel) page; the free and unlocked episode counts decide which episodes are locked.
package com.kwad.sdk.api.tube;

public final class KSTubeParam {

    public int freeEpisodeCount;
    public int unlockEpisodeCount;

    private KSTubeParam() {
    }

    public static KSTubeParam obtain() {
        return new KSTubeParam();
    }

    public KSTubeParam setFreeEpisodeCount(int count) {
        this.freeEpisodeCount = count;
        return this;
    }

    public KSTubeParam setUnlockEpisodeCount(int count) {
        this.unlockEpisodeCount = count;
        return this;
    }

    public KSTubeParam setShowTitleBar(boolean show) {
        return this;
    }

    public KSTubeParam setUserId(String userId) {
        return this;
    }

    public KSTubeParam setUserName(String userName) {
        return this;
    }

    public KSTubeParam setDisableUnLockTipDialog(boolean disable) {
        return this;
    }

    public KSTubeParam setDisableAutoOpenPlayPage(boolean disable) {
        return this;
    }
}
