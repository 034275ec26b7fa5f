// Stand-in for the Kuaishou SDK's KSAdVideoPlayConfigImpl: play options of a native ad's video view.
package com.kwad.components.core.internal.api;

public class KSAdVideoPlayConfigImpl {

    private boolean videoSoundEnable = true;

    public void setVideoSoundEnable(boolean enable) {
        this.videoSoundEnable = enable;
    }
}
