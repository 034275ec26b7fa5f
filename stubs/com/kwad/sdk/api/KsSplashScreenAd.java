// Stand-in for the Kuaishou SDK's KsSplashScreenAd: a placeholder splash view that reports show start when attached and show end right after; a tap reports clicked.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.StandIn;

public class KsSplashScreenAd extends KsAdBase {

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    KsSplashScreenAd(KsScene scene) {
        super(scene);
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = StandIn.placeholder(context, label("splash ad"));
        view.setOnClickListener(v -> listener.onAdClicked());
        StandIn.onFirstAttach(view, () -> {
            listener.onAdShowStart();
            StandIn.post(listener::onAdShowEnd);
        });
        return view;
    }
}
