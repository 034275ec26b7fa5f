package com.telmeno.core.adcore.ad.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * The CSJ splash "click eye": after the splash, its view shrinks into a small floating window over the app.
 * Only one click eye shows at a time.
 */
public final class SplashClickEyeHelper {
    private static final SplashClickEyeHelper INSTANCE = new SplashClickEyeHelper();
    private View splashView;
    private View decorView;
    private boolean allowShow;
    private boolean showing;

    public static SplashClickEyeHelper getInstance() {
        return INSTANCE;
    }

    /** Remembers the splash view and the window it runs in. */
    public void attachClickEye(CSJSplashAd splashAd, View splashView, View decorView) {
        this.splashView = splashView;
        this.decorView = decorView;
    }

    public void setAllowShow(boolean allowShow) {
        this.allowShow = allowShow;
    }

    public boolean isClickEyeShowing() {
        return showing;
    }

    /** Shrinks the splash view to a quarter of its size, reporting the animation's progress and end. */
    public void showClickEyeView(View view, ViewGroup container, ClickEyeCallback callback) {
        if (!allowShow || view == null) {
            return;
        }
        showing = true;
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.25f);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            float scale = (float) a.getAnimatedValue();
            view.setScaleX(scale);
            view.setScaleY(scale);
            if (callback != null) {
                callback.onAnimationProgress((int) ((1f - scale) / 0.75f * 100));
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (callback != null) {
                    callback.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    /** Takes the click eye off the window. */
    public void dismissClickEye() {
        if (splashView != null && splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        splashView = null;
        decorView = null;
        showing = false;
        allowShow = false;
    }

    /** Progress (0..100) and end of the shrink animation. */
    public abstract static class ClickEyeCallback {
        public abstract void onAnimationProgress(int progress);

        public abstract void onAnimationEnd();
    }
}
