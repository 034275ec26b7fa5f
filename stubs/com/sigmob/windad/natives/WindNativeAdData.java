// Stand-in for the Sigmob ad SDK's WindNativeAdData: a placeholder image ad; binding views reports exposure, a tap on them reports clicked, bound image views get a solid colour.
package com.sigmob.windad.natives;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sigmob.windad.WindAdError;

import java.util.List;

import standin.StandIn;

public class WindNativeAdData {

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindAdError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    /** Pattern of an image ad (the placeholder has no video). */
    private static final int PATTERN_IMAGE = 2;

    private final String placementId;

    WindNativeAdData(String placementId) {
        this.placementId = placementId;
    }

    public String getTitle() {
        return "Sigmob placeholder native ad (" + placementId + ")";
    }

    public String getDesc() {
        return getTitle();
    }

    public String getIconUrl() {
        return "";
    }

    public String getCTAText() {
        return "Open";
    }

    public int getAdPatternType() {
        return PATTERN_IMAGE;
    }

    public void bindViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                       View dislikeView, NativeADEventListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked());
        }
        StandIn.post(listener::onAdExposed);
    }

    public void bindImageViews(List<ImageView> imageViews, int placeholderRes) {
        for (ImageView view : imageViews) {
            view.setMinimumHeight(120);
            view.setBackgroundColor(Color.LTGRAY);
        }
    }

    /** Shows the placeholder in the media layout (no video plays). */
    public void bindMediaView(ViewGroup mediaLayout, NativeADMediaListener listener) {
        mediaLayout.addView(StandIn.placeholder(mediaLayout.getContext(), getTitle()));
    }

    public void pauseVideo() {
    }

    public void resumeVideo() {
    }

    public void destroy() {
    }
}
