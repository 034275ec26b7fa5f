package com.telmeno.core.adcore.ad.view.style;

import android.widget.TextView;

/** A native ad layout shown as an interstitial, with a close countdown. */
public interface IInteractionAdRender extends INativeAdRender {
    TextView getCountdownTV();

    void renderCountdownTime(int seconds);
}
