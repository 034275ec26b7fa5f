// Stand-in for the Kuaishou SDK's KsVideoPlayConfig: play options of a full-screen ad (the placeholder plays no sound either way).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    boolean videoSoundEnable = true;

    public void setVideoSoundEnable(boolean enable) {
        this.videoSoundEnable = enable;
    }

    public static class Builder {
        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
