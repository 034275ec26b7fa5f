/*
 * An AnimationDialog whose in-animation is a 200 ms fade from transparent to opaque with no
 * scaling; it keeps the base class's 150 ms fade-out.
 */
package com.syvetor.basis.base.dialog;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;

/** An AnimationDialog that fades in and out. */
public abstract class AnimationDialog2 extends AnimationDialog {
    public AnimationDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected AnimationSet getInAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.setDuration(200);
        return set;
    }
}
