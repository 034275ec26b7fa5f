/*
 * Supplies the fifth interaction ad layout, which adds motion and a custom countdown to the shared
 * BaseInteractionRender flow. The constructor runs after the base class has set up mAdContainer,
 * starts an endless spin on the glow view and an endless pulse on the ad button, and keeps the
 * button in mAdBtn. That one field then serves as the button text view, the click target and the
 * place setNativeDate writes cleaned label text into. Title and banner image getters return null
 * because this style uses neither. initCountdownRender swaps in the nested CountdownTimeRender so
 * the countdown text is drawn from a formatted HTML string.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;

import unnamed.CountdownViewHolder;
import unnamed.ViewHelper;
import unnamed.BaseNativeAdRenderer;

public class InteractionStyle5 extends BaseInteractionRender {

    /**
     * Set once in the constructor and read by getBtnTV, getClickView and setNativeDate; it is null
     * when the layout has no ad_btn view.
     */
    private TextView mAdBtn;

    public InteractionStyle5(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        // The lookups here depend on the base constructor having already filled mAdContainer.
        View viewById = mAdContainer.findViewById(R.id.light_bg);
        if (viewById != null) {
            // Rotates a full 0 to 360 degrees about the view's own centre (0.5 of its width and
            // height).
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            // A linear interpolator keeps the speed even, so the turn shows no pause where each
            // 3000 ms cycle restarts.
            rotateAnimation.setInterpolator(new LinearInterpolator());
            viewById.startAnimation(rotateAnimation);
        }

        mAdBtn = (TextView) mAdContainer.findViewById(R.id.ad_btn);
        if(mAdBtn != null){
            // Scales the button from 70% to 105% of its size about its centre.
            ScaleAnimation scaleAnimation = new ScaleAnimation(.7f, 1.05f, .7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            // REVERSE with INFINITE repeats makes it grow for 200 ms and then shrink for 200 ms, a
            // 400 ms pulse that never ends.
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // setAnimation only attaches the animation, so start() is called right after to begin
            // it.
            mAdBtn.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int layout = R.layout.ssdk_interction_style_5;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return layout;
    }

    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        ImageView view = (ImageView) mAdContainer.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This style shows no title, so the base class receives null for this view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) mAdContainer.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return group;
    }

    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // No banner image view is used here, so the base class receives null.
        return null;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        // Returns the cached button and does not look it up again.
        TextView view = mAdBtn;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public @NonNull
    View getClickView() {
        long startTime = System.currentTimeMillis();
        // The pulsing button is the only click target; it is the same object getBtnTV returns.
        View view = mAdBtn;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        // The close button id here is close_btn, unlike the id used by InteractionStyle4.
        View view = mAdContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    protected int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return 1;
    }

    @Override
    public TextView getCountdownTV() {
        long startTime = System.currentTimeMillis();
        // CountdownTimeRender, installed by initCountdownRender, writes into this view.
        TextView view = (TextView) mAdContainer.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) mAdContainer.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    protected void initCountdownRender() {
        long startTime = System.currentTimeMillis();
        // Overrides the base countdown setup so the countdown view is drawn by CountdownTimeRender
        // instead.
        setCountdownTimeRender(new CountdownTimeRender(getCountdownTV()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Formats the remaining seconds into HTML text and hides the view when the count goes below
     * zero.
     */
    public static class CountdownTimeRender extends CountdownViewHolder {

        CountdownTimeRender(TextView countdownTV) {
            super(countdownTV);
        }

        @Override
        public void render(int second) {
            long startTime = System.currentTimeMillis();
            TextView textView = getTextView();
            if(textView != null) {
                // The format string is decoded at run time, given the second count, and the result
                // is parsed as HTML, so markup in it is styled rather than shown literally.
                textView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), second)));
            }
            // When the count is negative the text is still set first, and then the view is passed
            // to ViewHelper.hide.
            if (second < 0) {
                ViewHelper.hide(textView);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732823L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setNativeDate(BaseNativeAdRenderer<?> data) {
        long startTime = System.currentTimeMillis();
        // The base class applies the data before the button label is overwritten here.
        super.setNativeDate(data);
        // The button label is taken from the value returned by getIconUrl.
        String adBtnText = data.getIconUrl();
        if(mAdBtn != null) {
            // Values of two characters or fewer are ignored, so the button keeps whatever text it
            // already has.
            if(adBtnText!= null && adBtnText.length() > 2){
                // Runs a decoded regular-expression replacement over the value, fetched again from
                // data.
                adBtnText = data.getIconUrl().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // drop a single trailing line break
                if(adBtnText.lastIndexOf("\n") == adBtnText.length()-1){
                    // Only one break is removed: with "Go\n\n" the last index is 3 and the length
                    // is 4, so the result is "Go\n".
                    adBtnText = adBtnText.substring(0, adBtnText.length()-1);
                }
                mAdBtn.setText(adBtnText);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
