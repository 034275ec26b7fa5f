// Stand-in for the CSJ (Pangle) ad SDK's TTNativeAd: a placeholder native ad (plain texts, no images); registering views reports shown, a tap on them reports clicked.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

public class TTNativeAd extends TTAdBase {

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    private View adView;

    TTNativeAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    String kind() {
        return "native ad";
    }

    public String getTitle() {
        return label(kind());
    }

    public String getDescription() {
        return label(kind());
    }

    public String getSource() {
        return "CSJ stand-in";
    }

    public String getButtonText() {
        return "Open";
    }

    public TTImage getIcon() {
        return null;
    }

    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    /** A landing-page ad, not an app download. */
    public int getInteractionType() {
        return 2;
    }

    public View getAdView() {
        if (adView == null) {
            adView = StandIn.placeholder(context, label(kind()));
        }
        return adView;
    }

    /**
     * The container is ignored and onAdShow is posted at once, seen or not, where the SDK waits
     * for real exposure; a null listener fails in these lambdas.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
        }
        StandIn.post(() -> listener.onAdShow(this));
    }

    public void destroy() {
        adView = null;
    }
}
