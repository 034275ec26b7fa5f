package com.telmeno.core.adcore.ad.controller;

import android.view.View;
import android.view.ViewGroup;

/** Ties an ad view to its container: when the view leaves the window, the ad is released. */
public final class AdViewBinder {
    private AdViewBinder() {
    }

    public static void bind(ViewGroup container, View adView, Runnable onRelease) {
        if (adView == null || onRelease == null) {
            return;
        }
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onRelease.run();
            }
        });
    }
}
