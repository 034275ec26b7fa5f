package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Holds the feed ads of a web page, each placed at the window position the page reports. */
public class FeedAdContainerView extends FrameLayout {
    private final int[] location = new int[2];

    public FeedAdContainerView(Context context) {
        this(context, null);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addAdView(int width, ViewGroup adView) {
        if (adView.getParent() == this) return;
        if (adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
        addView(adView, new LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Moves the ad to window position (x, y); it shows only while it is both visible and meant to be shown. */
    public void updateAdLayout(ViewGroup adView, int x, int y, boolean visible, boolean show) {
        getLocationInWindow(location);
        adView.setTranslationX(x - location[0]);
        adView.setTranslationY(y - location[1]);
        adView.setVisibility(visible && show ? View.VISIBLE : View.INVISIBLE);
    }

    public void removeAdView(ViewGroup adView, boolean visible) {
        adView.setVisibility(visible ? View.VISIBLE : View.GONE);
        removeView(adView);
    }
}
