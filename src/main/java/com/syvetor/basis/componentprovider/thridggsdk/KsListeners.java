/*
 * Adapts the app's page and video listeners into the PlayerParams and PlayerPageListener types
 * that the player page expects. Anonymous classes forward each callback unchanged to the wrapped
 * listener, so every event reaches the app with the same drama and arguments. A null listener
 * yields null, so the player page receives no listener instead of a wrapper that would dereference
 * null on its first event.
 */
package com.syvetor.basis.componentprovider.thridggsdk;

import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage;
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsDramaWrapper;

/** Player-page listener types made from the app's page and video listeners (null stays null). */
final class KsListeners {
    /**
     * The private constructor prevents instances; only the static factories are used.
     */
    private KsListeners() {
    }

    static GZKsContentPage.PlayerParams params(GZKsContentPage.PageListener l) {
        // The null check is done once here, so the forwarding methods below need none of their
        // own.
        if (l == null) return null;
        // Forwards the four page events (enter, resume, pause, leave) to the same-named methods of
        // l with the same drama.
        return new GZKsContentPage.PlayerParams() {
            @Override
            public void onPageEnter(KsDramaWrapper drama) {
                l.onPageEnter(drama);
            }

            @Override
            public void onPageResume(KsDramaWrapper drama) {
                l.onPageResume(drama);
            }

            @Override
            public void onPagePause(KsDramaWrapper drama) {
                l.onPagePause(drama);
            }

            @Override
            public void onPageLeave(KsDramaWrapper drama) {
                l.onPageLeave(drama);
            }
        };
    }

    static GZKsContentPage.PlayerPageListener player(GZKsContentPage.VideoListener l) {
        if (l == null) return null;
        // Forwards start, pause, resume, completion and error to l; for errors, errorType and
        // position are passed exactly as received.
        return new GZKsContentPage.PlayerPageListener() {
            @Override
            public void onVideoPlayStart(KsDramaWrapper drama) {
                l.onVideoPlayStart(drama);
            }

            @Override
            public void onVideoPlayPaused(KsDramaWrapper drama) {
                l.onVideoPlayPaused(drama);
            }

            @Override
            public void onVideoPlayResume(KsDramaWrapper drama) {
                l.onVideoPlayResume(drama);
            }

            @Override
            public void onVideoPlayCompleted(KsDramaWrapper drama) {
                l.onVideoPlayCompleted(drama);
            }

            @Override
            public void onVideoPlayError(KsDramaWrapper drama, int errorType, int position) {
                l.onVideoPlayError(drama, errorType, position);
            }
        };
    }
}
