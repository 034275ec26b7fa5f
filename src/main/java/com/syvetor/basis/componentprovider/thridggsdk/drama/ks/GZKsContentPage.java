package com.syvetor.basis.componentprovider.thridggsdk.drama.ks;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** The Kuaishou content pages (tube list page, episode player page) and what they report. */
public final class GZKsContentPage {
    private GZKsContentPage() {
    }

    /** A content page ready to be put in a fragment container. */
    public interface Page {
        Fragment getFragment();
    }

    public interface PageHolder extends Page {
    }

    /** Episode page events. */
    public interface PageCallback {
        void onPageEnter(KsDramaWrapper drama);

        void onPageResume(KsDramaWrapper drama);

        void onPagePause(KsDramaWrapper drama);

        void onPageLeave(KsDramaWrapper drama);
    }

    public interface PageListener extends PageCallback {
    }

    /** Player page options; they carry the page events. */
    public interface PlayerParams extends PageListener {
    }

    /** Episode playback events. */
    public interface DramaAListener {
        void onVideoPlayStart(KsDramaWrapper drama);

        void onVideoPlayPaused(KsDramaWrapper drama);

        void onVideoPlayResume(KsDramaWrapper drama);

        void onVideoPlayCompleted(KsDramaWrapper drama);

        void onVideoPlayError(KsDramaWrapper drama, int errorType, int position);
    }

    public interface VideoListener extends DramaAListener {
    }

    public interface PlayerPageListener extends VideoListener {
    }

    /** Decides whether an episode is locked and shows the unlock ad when it is. */
    public interface InteractListener {
        interface RewardCallback {
            void onRewardArrived();

            void onRewardFail(int code);
        }

        boolean isNeedUnlock(KsDramaWrapper drama);

        void showAdIfNeeded(Activity activity, KsDramaWrapper drama, RewardCallback rewardCallback);
    }

    /** A drama chosen in the tube (list) page. */
    public interface TubeInteractListener {
        void onTubeItemClick(KsAdapter drama);
    }

    public interface TubePageListener extends TubeInteractListener {
    }

    public interface ContentPageListener extends TubePageListener {
    }
}
