/*
 * Static helpers for view animations. The create methods build AnimationSet objects that the
 * caller starts with View.startAnimation. animateHeight, playLabelAnimation and shake start their
 * animations right away. Two of the shared static interpolators are reused by every
 * playLabelAnimation call. The constructor throws, so the class is used only through its static
 * methods.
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

public class AnimationUtils {
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    /**
     * Shared instances, so repeated label animations do not allocate new interpolators.
     */
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Tension 4 gives a stronger overshoot than the default tension of 2 used at the exit
     * animation.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

    /**
     * Any attempt to instantiate fails with UnsupportedOperationException.
     */
    public AnimationUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
    /**
     * 界面显示的入场动画。
     */
    public static AnimationSet createEnterAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        //透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        //缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //动画时长
        alphaAnimation.setDuration(100);
        // The fade ends at 100 ms while the scale runs to 150 ms, so the view is fully opaque
        // before it reaches full size.
        scaleAnimation.setDuration(150);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        //设置插值器
        animationSet.setInterpolator(new BounceInterpolator());
        return animationSet;
    }

    /**
     * 从底部向上滑入的动画。
     */
    public static AnimationSet createSlideUpAnimation(Context context) {

        AnimationSet animationSet = new AnimationSet(context, null);

        // Y moves from one full view height below its position (1, relative to self) up to 0; X
        // stays put.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        //动画时长
        translateAnimation.setDuration(250);

        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    /**
     * 界面消失的退场动画。
     */
    public static AnimationSet createExitAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        //透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        //缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //动画时长
        alphaAnimation.setDuration(100);
        scaleAnimation.setDuration(150);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        //设置插值器
        animationSet.setInterpolator(new OvershootInterpolator());
        return animationSet;
    }

    /**
     * 由一半大小弹性放大到原大小的动画。
     */
    public static AnimationSet createZoomInAnimation(Context context) {

        AnimationSet out = new AnimationSet(context, null);

        AlphaAnimation outAnimation1 = new AlphaAnimation(0, 1);

        ScaleAnimation outAnimation2 = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // A 3000 ms bounce from half size around the centre; fillAfter keeps the full-size end
        // state after it finishes.
        outAnimation2.setDuration(3000);
        outAnimation2.setFillAfter(true);
        outAnimation2.setFillBefore(false);
        outAnimation2.setInterpolator(new BounceInterpolator());

        out.addAnimation(outAnimation2);
        return out;
    }


    public static void animateHeight(final View view, final int finalHeight, long duration, Animator.AnimatorListener listener) {
        // The start height is read once at call time, so a view not yet laid out starts from 0.
        final int startHeight = view.getHeight();
        // The value runs 1 to 100 as a percentage. For example, start 200, final 400 and value 50
        // give frac 0.5 and a height of 300. The first frame uses 0.01, not 0.
        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                final float frac = value / 100.0f;
                IntEvaluator evaluator = new IntEvaluator();
                // The view must already have layout params; each frame writes the height and
                // requests a new layout pass.
                view.getLayoutParams().height = evaluator.evaluate(frac, startHeight, finalHeight);
                view.requestLayout();
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.setDuration(duration).start();
    }

    public static AnimationSet createSlideDownAnimation(Context context) {

        AnimationSet animationSet = new AnimationSet(context, null);

        // Mirror of the slide-up: Y moves from 0 to one full view height below.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        //动画时长
        translateAnimation.setDuration(250);

        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }


    /**
     * Builds shared-element transition options, with str as the view's transition name. A null
     * view yields an empty pair array, so no element is shared.
     */
    public static Bundle makeTransitionBundle(Activity activity, View view, String str) {
        List<Pair<View, String>> paireList = new ArrayList<>();
        if (view != null) {
            paireList.add(Pair.create(view, str));
        }
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                paireList.toArray(new Pair[paireList.size()]));
        return optionsCompat.toBundle();
    }

    public static void playLabelAnimation(TextView label, AnimatorListenerAdapter listenerAdapter) {
        AnimatorSet set = new AnimatorSet();
        // Animates the property named by the decoded string from 0 to 360 over 250 ms,
        // accelerating.
        ObjectAnimator animator = ObjectAnimator.ofFloat(label, StringDecoder.decode(new byte[]{},
                new byte[]{}), new float[]{0f, 360});
        animator.setDuration(250);
        animator.setInterpolator(accelerateInterpolator);

        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(label, StringDecoder.decode(new byte[]{},
                new byte[]{}), new float[]{0.2f, 1.0f});
        secondAnimator.setDuration(250);
        secondAnimator.setInterpolator(overshootInterpolator);

        // Only this animator carries the listener; it runs alongside secondAnimator with the same
        // duration, so its end marks the end of the whole sequence.
        ObjectAnimator thirdAnimator = ObjectAnimator.ofFloat(label, StringDecoder.decode(new byte[]{},
                new byte[]{}), new float[]{0.2f, 1.0f});
        thirdAnimator.setInterpolator(overshootInterpolator);
        thirdAnimator.setDuration(250);
        thirdAnimator.addListener(listenerAdapter);

        // The two 250 ms overshoot animators start together once the first finishes, giving 500 ms
        // in total.
        set.play(secondAnimator).with(thirdAnimator).after(animator);
        set.start();
    }

    public static void shake(View view) {
        // Absolute pixel offsets: X moves from 0 to -5 px.
        Animation translateAnimation = new TranslateAnimation(0f, -5f, 0f, 0f);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setDuration(100);
        // One run plus 3 repeats with REVERSE gives forward, back, forward, back: 400 ms in total,
        // ending at the start position.
        translateAnimation.setRepeatCount(3);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(translateAnimation);
    }
}
