// Stand-in for the Pangle content SDK's draw (vertical feed) widget: one page per drama of the data file; a page change reports its start, a tap plays it to the end and moves on.
package com.bytedance.sdk.dp;

import java.util.Collections;
import java.util.List;

import standin.StandIn;

final class DPDrawWidget extends DPWidgetBase {

    private final List<DPDrama> pages;
    private final IDPDrawListener listener;
    private int page = -1;
    private boolean playing;
    private boolean paused;

    DPDrawWidget(List<DPDrama> pages, IDPDrawListener listener) {
        this.pages = pages;
        this.listener = listener == null ? new IDPDrawListener() { } : listener;
    }

    @Override
    public List<String> lines() {
        if (page < 0 || pages.isEmpty()) {
            return Collections.emptyList();
        }
        DPDrama d = pages.get(page);
        return Collections.singletonList(d.title + " — Episode 1 (" + (page + 1) + "/" + pages.size() + ")");
    }

    @Override
    public void onShown() {
        if (destroyed) {
            return;
        }
        if (page < 0) {
            if (!pages.isEmpty()) {
                show(0);
            }
        } else if (playing && paused) {
            paused = false;
            listener.onDPVideoContinue(map(pages.get(page), 1));
        }
    }

    @Override
    public void onHidden() {
        if (!destroyed && playing && !paused) {
            paused = true;
            listener.onDPVideoPause(map(pages.get(page), 1));
        }
    }

    /**
     * With no video here, completion comes only from a tap; the real feed reports it when a video
     * plays to its end.
     */
    @Override
    public void onLineClick(int line) {
        if (destroyed || !playing) {
            return;
        }
        playing = false;
        listener.onDPVideoCompletion(map(pages.get(page), 1));
        if (page + 1 < pages.size()) {
            show(page + 1);
        }
    }

    @Override
    public void setCurrentPage(int target) {
        if (destroyed || target < 0 || target >= pages.size()) {
            return;
        }
        StandIn.post(() -> {
            if (!destroyed) {
                show(target);
            }
        });
    }

    private void show(int target) {
        page = target;
        paused = false;
        playing = true;
        fragment.refresh();
        listener.onDPPageChange(target, map(pages.get(target), 1));
        listener.onDPVideoPlay(map(pages.get(target), 1));
    }
}
