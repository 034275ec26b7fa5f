/*
 * Turns onScrollChanged calls into start and stop events. The first change after a stop reports
 * start. Each change pushes back a delayed check, which reports stop once changes cease for
 * STOP_DELAY_MS. The scrolling flag is shared by the change handler, the delayed check and
 * detaching.
 */
package com.syvetor.drama.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that reports when scrolling starts and when it has stopped (no movement for a short while). */
public class ScrollStateScrollView extends ScrollView {
    private static final long STOP_DELAY_MS = 100;

    private ScrollStateListener scrollStateListener;
    private boolean scrolling;
    private final Runnable stopCheck = () -> {
        scrolling = false;
        if (scrollStateListener != null) {
            scrollStateListener.onScrollStop();
        }
    };

    public ScrollStateScrollView(Context context) {
        super(context);
    }

    public ScrollStateScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollStateScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStateListener(ScrollStateListener listener) {
        this.scrollStateListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!scrolling) {
            scrolling = true;
            if (scrollStateListener != null) {
                scrollStateListener.onScrollStart();
            }
        }
        // Removing the check before posting keeps only one pending, so stop fires 100 ms after the
        // last change, not after the first.
        removeCallbacks(stopCheck);
        postDelayed(stopCheck, STOP_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(stopCheck);
        // A view detached in the middle of a scroll still reports stop, so the listener is not
        // left in the started state.
        if (scrolling) {
            stopCheck.run();
        }
        super.onDetachedFromWindow();
    }

    public interface ScrollStateListener {
        void onScrollStart();

        void onScrollStop();
    }
}
