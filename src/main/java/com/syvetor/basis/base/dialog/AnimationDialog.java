/*
 * Base dialog that animates its content view in on show and out on dismiss. show starts the
 * in-animation after the window is shown. dismiss starts the out-animation and closes the dialog
 * through callDismiss only when it ends, and the dismissing flag stops a second dismiss from
 * restarting it. Subclasses supply the layout and setup and may override either animation;
 * returning null skips that animation.
 */
package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * A dialog whose content (getLayoutResource(), set up in init()) comes in and goes out with an animation:
 * dismiss() plays the out-animation and then callDismiss() closes the dialog.
 */
public abstract class AnimationDialog extends Dialog {
    /**
     * True from the start of the out-animation until callDismiss runs; show also clears it.
     */
    private boolean dismissing;

    public AnimationDialog(Context context) {
        super(context);
    }

    public AnimationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected abstract int getLayoutResource();

    protected abstract void init();

    protected AnimationSet getInAnimation() {
        AnimationSet set = new AnimationSet(true);
        // Grows from 80% to full size about the view's centre while fading in, over 200 ms.
        set.addAnimation(new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.setDuration(200);
        return set;
    }

    protected AnimationSet getOutAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(150);
        return set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        init();
    }

    private View content() {
        // Null when the dialog has no window, which makes show and dismiss skip animating.
        return getWindow() == null ? null : getWindow().getDecorView().findViewById(android.R.id.content);
    }

    @Override
    public void show() {
        super.show();
        dismissing = false;
        View content = content();
        AnimationSet in = getInAnimation();
        if (content != null && in != null) content.startAnimation(in);
    }

    @Override
    public void dismiss() {
        // A repeat dismiss during the out-animation is ignored; a dismiss on a dialog that is not
        // showing closes it straight away.
        if (dismissing || !isShowing()) {
            if (!dismissing) callDismiss();
            return;
        }
        View content = content();
        AnimationSet out = getOutAnimation();
        if (content == null || out == null) {
            callDismiss();
            return;
        }
        dismissing = true;
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The close is posted instead of run inside the end callback, so the dialog is
                // taken down outside the animation's own callback.
                content.post(AnimationDialog.this::callDismiss);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        content.startAnimation(out);
    }

    /** Closes the dialog at once, without the out-animation. */
    public void dismissNoAnimation() {
        callDismiss();
    }

    /** Closes the dialog at once (after the out-animation). */
    protected void callDismiss() {
        dismissing = false;
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
