// Stand-in for the Kuaishou SDK's KsNativeAd: a placeholder native ad (plain texts, no images); registering views reports shown, a tap on them reports clicked.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

public class KsNativeAd extends KsAdBase {

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    KsNativeAd(KsScene scene) {
        super(scene);
    }

    public String getAdDescription() {
        return label("native ad");
    }

    public String getAdSource() {
        return "Kuaishou stand-in";
    }

    public String getActionDescription() {
        return "Open";
    }

    public String getAppName() {
        return "";
    }

    public String getAppIconUrl() {
        return "";
    }

    public List<KsImage> getImageList() {
        return new ArrayList<>();
    }

    /** A landing-page ad, not an app download. */
    public int getInteractionType() {
        return 2;
    }

    public View getVideoView(Context context, KSAdVideoPlayConfigImpl config) {
        return StandIn.placeholder(context, label("native ad"));
    }

    /**
     * This stub reports the show at once, whether or not the container ever appears on screen. The
     * real SDK reports a show only when the ad is exposed.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        StandIn.post(() -> listener.onAdShow(this));
    }
}
