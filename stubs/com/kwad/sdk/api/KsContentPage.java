// Stand-in for the Kuaishou content SDK's KsContentPage: the player page of one drama; shows title and episode, reports page enter and play start per episode, pause/resume with the page, completion on a tap.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeData;
import com.kwad.sdk.api.tube.KSTubeParam;

import java.util.Collections;
import java.util.List;

import standin.LinesFragment;

public class KsContentPage {

    /** One episode on the page. */
    public static class ContentItem {
        public String id;
        public int position;
        /**
         * This stub never sets videoDuration, so it stays 0, while the SDK fills in the episode's
         * length.
         */
        public long videoDuration;
        public KSTubeData tubeData;
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    /** The page last shown, which KsAdSDK.pauseCurrentPlayer/resumeCurrentPlayer act on. */
    static KsContentPage current;

    private final KSTubeChannelData drama;
    private final KSTubeParam param;
    private PageListener pageListener;
    private VideoListener videoListener;
    private LinesFragment fragment;
    private ContentItem item;
    private boolean playing;
    private boolean paused;

    KsContentPage(KSTubeChannelData drama, KSTubeParam param) {
        this.drama = drama;
        this.param = param;
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new LinesFragment().bind(new LinesFragment.Host() {
                @Override
                public List<String> lines() {
                    int episode = item == null ? 1 : item.tubeData.episodeNumber;
                    String line = drama.tubeName + " — Episode " + episode + "/" + drama.totalEpisodeCount;
                    return Collections.singletonList(item != null && item.tubeData.isLocked ? line + " (locked)" : line);
                }

                @Override
                public void onLineClick(int line) {
                    complete();
                }

                @Override
                public void onShown() {
                    current = KsContentPage.this;
                    if (item == null) {
                        enter(1);
                    } else {
                        if (pageListener != null) {
                            pageListener.onPageResume(item);
                        }
                        resume();
                    }
                }

                @Override
                public void onHidden() {
                    pause();
                    if (pageListener != null) {
                        pageListener.onPagePause(item);
                    }
                }
            });
        }
        return fragment;
    }

    private ContentItem itemOf(int episode) {
        KSTubeData data = new KSTubeData();
        data.tubeId = drama.tubeId;
        data.tubeName = drama.tubeName;
        data.authorId = drama.authorId;
        data.authorName = drama.authorName;
        data.coverUrl = drama.coverUrl;
        data.episodeNumber = episode;
        data.totalEpisodeCount = drama.totalEpisodeCount;
        data.playCount = drama.playCount;
        data.isFinished = drama.isFinished;
        data.freeEpisodeCount = param.freeEpisodeCount;
        data.unlockEpisodeCount = param.unlockEpisodeCount;
        int open = param.freeEpisodeCount + param.unlockEpisodeCount;
        data.isLocked = open > 0 && episode > open;
        ContentItem it = new ContentItem();
        it.id = drama.tubeId + "-" + episode;
        it.position = episode - 1;
        it.tubeData = data;
        return it;
    }

    private void enter(int episode) {
        item = itemOf(episode);
        playing = true;
        paused = false;
        fragment.refresh();
        if (pageListener != null) {
            pageListener.onPageEnter(item);
        }
        if (videoListener != null) {
            videoListener.onVideoPlayStart(item);
        }
    }

    /** A tap plays the episode to its end, then the next one starts. */
    private void complete() {
        if (item == null || !playing) {
            return;
        }
        playing = false;
        if (videoListener != null) {
            videoListener.onVideoPlayCompleted(item);
        }
        int episode = item.tubeData.episodeNumber;
        if (episode < drama.totalEpisodeCount) {
            if (pageListener != null) {
                pageListener.onPageLeave(item);
            }
            enter(episode + 1);
        }
    }

    void pause() {
        if (playing && !paused) {
            paused = true;
            if (videoListener != null) {
                videoListener.onVideoPlayPaused(item);
            }
        }
    }

    void resume() {
        if (playing && paused) {
            paused = false;
            if (videoListener != null) {
                videoListener.onVideoPlayResume(item);
            }
        }
    }
}
