/*
 * Builds view animations through static methods; the constructor always throws, so the class can
 * only be used through them. popIn, popOut, scaleInAndHold and the two slide methods return
 * AnimationSets that the caller must start on a view. animateHeight, animateRotateFade and shake
 * start their animations themselves. makeSceneTransitionBundle packs an optional shared element
 * into activity options. The static interpolator fields are created once when the class loads and
 * are shared by every call that uses them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * 动画辅助类
 *
 */

public class AnimationHelper {

    /**
     * Public but unusable: every call throws UnsupportedOperationException, so new
     * AnimationHelper() fails at run time rather than at compile time.
     */
    public AnimationHelper() {
        // This class is not meant to be instantiated
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Fades from transparent to opaque in 100 ms while growing from 80% to full size around the
     * view's centre in 150 ms. The fade therefore finishes before the scale does. The bounce
     * interpolator is set on the whole set, not on each child.
     */
    public static AnimationSet popIn(Context context) {
        long startTime = System.currentTimeMillis();
        AnimationSet scale_show = new AnimationSet(context, null);
        AlphaAnimation alphaAnim = new AlphaAnimation(0,1);
        ScaleAnimation scaleAnim = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        alphaAnim.setDuration(100);
        scaleAnim.setDuration(150);
        scale_show.addAnimation(alphaAnim);
        scale_show.addAnimation(scaleAnim);
        scale_show.setInterpolator(new BounceInterpolator());

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733451L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return scale_show;
    }

    /**
     * Offsets are relative to the view's own size. The view starts one full height below its place
     * (1.0) and ends at its normal position (0.0) over 250 ms; X does not move.
     */
    public static AnimationSet slideInFromBottom(Context context) {
        long startTime = System.currentTimeMillis();
        AnimationSet slideIn = new AnimationSet(context, null);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,  0.f,
                TranslateAnimation.RELATIVE_TO_SELF,  0.f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.f);
        translateAnimation.setDuration(250);
        slideIn.addAnimation(translateAnimation);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733451L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slideIn;
    }

    /**
     * Mirror of popIn: fades to transparent in 100 ms and shrinks to 80% around the centre in 150
     * ms. It uses a default OvershootInterpolator instead of a bounce.
     */
    public static AnimationSet popOut(Context context) {
        long startTime = System.currentTimeMillis();
        AnimationSet scale_dismiss = new AnimationSet(context, null);
        AlphaAnimation alphaAnim = new AlphaAnimation(1,0);
        ScaleAnimation scaleAnim = new ScaleAnimation(1.f, 0.8f, 1.f, 0.8f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        alphaAnim.setDuration(100);
        scaleAnim.setDuration(150);
        scale_dismiss.addAnimation(alphaAnim);
        scale_dismiss.addAnimation(scaleAnim);
        scale_dismiss.setInterpolator(new OvershootInterpolator());

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733451L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return scale_dismiss;
    }

    /**
     * Only the scale animation is added to the set. The view grows from half size to full size
     * around its centre over 3000 ms with a bounce, and fillAfter is requested so the last frame
     * stays applied.
     */
    public static AnimationSet scaleInAndHold(Context context) {
        long startTime = System.currentTimeMillis();
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation animation1 = new AlphaAnimation(0, 1);
        ScaleAnimation animation2 = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animation2.setDuration(3000);
        animation2.setFillAfter(true);
        animation2.setFillBefore(false);
        animation2.setInterpolator(new BounceInterpolator());

        animationSet.addAnimation(animation2);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733451L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return animationSet;
    }

    /**
     * Animates the layout height from the view's current height to destHeight over duration
     * milliseconds. srcHeight is read once here, so the view should already be laid out.
     * getLayoutParams must be non-null. The optional listener receives the start and end events of
     * the underlying ValueAnimator.
     */
    public static void animateHeight(final View view, final int destHeight, final long duration, Animator.AnimatorListener animatorListener) {
        long startTime = System.currentTimeMillis();
        final int srcHeight = view.getHeight();
        // Animates the numbers 1 to 100 rather than the heights themselves; each value becomes a
        // fraction, so even the first update is already 1% of the way.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long startTime = System.currentTimeMillis();
                // Example: srcHeight 200, destHeight 400 and an animated value of 50 give a
                // fraction of 0.5, and IntEvaluator returns 200 + 0.5 × (400 − 200) = 300.
                float fraction = (Integer)animation.getAnimatedValue() / 100.f;
                IntEvaluator intEvaluator = new IntEvaluator();
                view.getLayoutParams().height = intEvaluator.evaluate(fraction, srcHeight, destHeight);
                // Changing LayoutParams alone does not resize the view; requestLayout applies the
                // new height on the next layout pass.
                view.requestLayout();

                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1698891733450L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        if (animatorListener != null) {
            valueAnimator.addListener(animatorListener);
        }
        valueAnimator.setDuration(duration).start();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733451L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AnimationSet slideOutToBottom(Context context) {
        long startTime = System.currentTimeMillis();
        AnimationSet slideOut = new AnimationSet(context, null);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,  0.f,
                TranslateAnimation.RELATIVE_TO_SELF,  0.f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.f);
        translateAnimation.setDuration(250);
        slideOut.addAnimation(translateAnimation);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733451L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slideOut;
    }

    /**
     * A null view leaves the list empty, so the options carry no shared element. Otherwise the
     * view is paired with transitionName, which a view in the target activity must share for the
     * transition to match.
     */
    public static Bundle makeSceneTransitionBundle(Activity activity, View view, String transitionName) {
        long startTime = System.currentTimeMillis();
        List<Pair<View, String>> list = new ArrayList<>();
        if (view != null) {
            list.add(Pair.create(view, transitionName));
        }
        // A generic array cannot be created directly, so a raw Pair array sized from the list is
        // used; it holds zero or one element.
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, list.toArray(new Pair[list.size()])).toBundle();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733451L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bundle;
    }

    /**
     * Static instances created once at class load and reused across calls instead of being
     * allocated each time.
     */
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Tension 4 gives a stronger overshoot than the default OvershootInterpolator used in popOut
     * and shake.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4f);
    /**
     * Runs in two 250 ms phases. First, objectAnimator1 takes its property from 0 to 360 with
     * acceleration. Then objectAnimator2 and objectAnimator3 take theirs from 0.2 to 1.0 together,
     * with the tension-4 overshoot. The adapter is attached only to objectAnimator3, so its end
     * callback marks the end of the whole sequence of about 500 ms.
     */
    public static void animateRotateFade(TextView tvContent, AnimatorListenerAdapter animatorListenerAdapter) {
        long startTime = System.currentTimeMillis();
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(tvContent, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 360);
        objectAnimator1.setDuration(250);
        objectAnimator1.setInterpolator(accelerateInterpolator);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(tvContent, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1.0f);
        objectAnimator2.setDuration(250);
        objectAnimator2.setInterpolator(overshootInterpolator);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(tvContent, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1.0f);
        objectAnimator3.setDuration(250);
        objectAnimator3.setInterpolator(overshootInterpolator);
        objectAnimator3.addListener(animatorListenerAdapter);

        // play(2).with(3) starts those two animators together, and after(1) holds both back until
        // objectAnimator1 ends.
        animatorSet.play(objectAnimator2).with(objectAnimator3).after(objectAnimator1);
        animatorSet.start();

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733451L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves the view 5 pixels left and back. With a repeat count of 3 and REVERSE mode, the 100 ms
     * pass plays four times (left, back, left, back), about 400 ms in all, and the view ends where
     * it started.
     */
    public static void shake(View view) {
        long startTime = System.currentTimeMillis();
        // This four-float constructor takes absolute pixel offsets from the view's position, not
        // fractions of its size.
        TranslateAnimation mAnimation = new TranslateAnimation(0, -5, 0, 0);
        mAnimation.setInterpolator(new OvershootInterpolator());
        mAnimation.setDuration(100);
        mAnimation.setRepeatCount(3);
        mAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(mAnimation);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1698891733451L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
