// Stand-in for the CSJ (Pangle) ad SDK's CSJSplashAd: a placeholder splash view; showing it reports shown and then closed (countdown over).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.StandIn;

public class CSJSplashAd extends TTAdBase {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** The small window a splash can shrink to (the placeholder never offers one). */
    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    /** Close type reported when the splash countdown runs out. */
    private static final int CLOSE_COUNTDOWN_OVER = 2;

    private SplashAdListener listener;
    private View view;

    CSJSplashAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    /** A landing-page ad, not an app download. */
    public int getInteractionType() {
        return 2;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
    }

    public View getSplashView() {
        if (view == null) {
            view = StandIn.placeholder(context, label("splash ad"));
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSplashAdClick(this);
                }
            });
        }
        return view;
    }

    public void showSplashView(ViewGroup container) {
        attach(container);
        StandIn.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
                listener.onSplashAdClose(this, CLOSE_COUNTDOWN_OVER);
            }
        });
    }

    public void showSplashClickEyeView(ViewGroup container) {
        attach(container);
    }

    private void attach(ViewGroup container) {
        View v = getSplashView();
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        container.addView(v);
    }
}
