// Stand-in for the Pangle content SDK's drama player widget: shows the drama title and episode; selecting an episode reports page change, the lock check and its start; a tap plays it to the end.
package com.bytedance.sdk.dp;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.StandIn;

final class DPDramaWidget extends DPWidgetBase {

    private DPDrama drama;
    private int index;
    private final IDPDramaListener listener;
    private final boolean infiniteScroll;
    private boolean started;
    private boolean playing;
    private boolean paused;
    private boolean locked;

    DPDramaWidget(DPDrama drama, int index, DPDramaDetailConfig config) {
        this.drama = drama;
        this.index = index >= 1 && index <= drama.total ? index : 1;
        this.listener = config == null || config.listener == null ? new IDPDramaListener() { } : config.listener;
        this.infiniteScroll = config == null || config.infiniteScroll;
    }

    @Override
    public List<String> lines() {
        String line = drama.title + " — Episode " + index + "/" + drama.total;
        return Collections.singletonList(locked ? line + " (locked)" : line);
    }

    @Override
    public void onShown() {
        if (destroyed) {
            return;
        }
        if (!started) {
            started = true;
            select(index);
        } else if (playing && paused) {
            paused = false;
            listener.onDPVideoContinue(map(drama, index));
        }
    }

    @Override
    public void onHidden() {
        if (!destroyed && playing && !paused) {
            paused = true;
            listener.onDPVideoPause(map(drama, index));
        }
    }

    /** A tap plays the episode to its end, then the next one starts. */
    @Override
    public void onLineClick(int line) {
        // Completion comes only from such a tap, as there is no video; the real player reports it
        // when the video ends by itself.
        if (destroyed || !playing) {
            return;
        }
        playing = false;
        listener.onDPVideoCompletion(map(drama, index));
        if (index < drama.total) {
            select(index + 1);
        } else if (infiniteScroll) {
            List<DPDrama> all = DPWidgetFactory.all();
            for (int i = 0; i < all.size() - 1; i++) {
                if (all.get(i).id == drama.id) {
                    drama = all.get(i + 1);
                    select(1);
                    return;
                }
            }
        }
    }

    private void select(int episode) {
        index = episode;
        playing = false;
        paused = false;
        Map<String, Object> map = map(drama, episode);
        listener.onDPPageChange(episode, map);
        locked = listener.isNeedBlock(drama, episode, map);
        fragment.refresh();
        if (locked) {
            listener.showAdIfNeeded(drama, () -> {
                if (!destroyed && index == episode && locked) {
                    locked = false;
                    play();
                }
            }, map);
        } else {
            play();
        }
    }

    private void play() {
        playing = true;
        fragment.refresh();
        listener.onDPVideoPlay(map(drama, index));
    }

    @Override
    public int getCurrentDramaIndex() {
        return index;
    }

    @Override
    public void setCurrentDramaIndex(int episode) {
        if (episode < 1 || episode > drama.total || destroyed) {
            return;
        }
        index = episode;
        started = true;
        StandIn.post(() -> {
            if (!destroyed && index == episode) {
                select(episode);
            }
        });
    }

    /**
     * Only reports the seek, as there is no video position to move; the real player jumps within
     * the video.
     */
    @Override
    public void seekTo(long position) {
        if (!destroyed) {
            listener.onDPSeekTo(index, position);
        }
    }
}
