// Stand-in for the Kuaishou SDK's KsAdSDK: gives the load manager and pauses/resumes the player of the content page last shown.
package com.kwad.sdk.api;

public final class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    public static void pauseCurrentPlayer() {
        if (KsContentPage.current != null) {
            KsContentPage.current.pause();
        }
    }

    public static void resumeCurrentPlayer() {
        if (KsContentPage.current != null) {
            KsContentPage.current.resume();
        }
    }
}
