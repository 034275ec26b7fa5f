/*
 * Renders one interaction ad style. The constructor finds views in the ad container and starts two
 * endless animations: a slow spin on a light background and a quick pulse on the ad button. The
 * getters map the base class's view slots to ids in this layout, and return null for the banner
 * image, title and button text slots. The pulsing ad button is returned as the click view. A
 * nested countdown renderer writes each tick into the countdown text and hides that text once the
 * count drops below zero.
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

public class InteractionStyle7 extends BaseInteractionRender {

    private TextView mAdBtn;

    public InteractionStyle7(Context context, ViewGroup adContainer) {
        super(context, adContainer);

        // The light background is optional. When it is present, it turns one full circle about its
        // own center every 3000 ms with a linear interpolator and repeats without end.
        View lightBg = mAdContainer.findViewById(R.id.light_bg);
        if (lightBg != null) {
            RotateAnimation rotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightBg.startAnimation(rotateAnimation);
        }

        mAdBtn = mAdContainer.findViewById(R.id.ad_btn);
        if (mAdBtn != null) {
            // Scales the button from 70% to 105% of its size around its center. With REVERSE and
            // INFINITE repeats, each 200 ms leg runs out and back, so one full pulse takes 400 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            mAdBtn.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_interction_style_7;
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public TextView getCountdownTV() {
        return mAdContainer.findViewById(R.id.countdown_tv);
    }

    @Override
    public ImageView getAdTagIV() {
        return mAdContainer.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public TextView getDesTV() {
        return mAdContainer.findViewById(R.id.ad_des);
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer.findViewById(R.id.banner_container);
    }

    @Override
    public TextView getAdTitleTV() {
        return null;
    }

    @Override
    protected int getImageStyle() {
        return 1;
    }

    @Override
    protected void initCountdownRender() {
        // Wraps the text view that getCountdownTV finds in the renderer, then registers the
        // renderer with the base class through setCountdownTimeRender.
        CountdownTimeRender countdownTimeRender = new CountdownTimeRender(getCountdownTV());
        setCountdownTimeRender(countdownTimeRender);
    }

    @Override
    public TextView getBtnTV() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        return mAdBtn;
    }
    public static class CountdownTimeRender extends CountdownViewHolder {

        CountdownTimeRender(TextView textView) {
            super(textView);
        }

        @Override
        public void render(int countdownTime) {
            // The format string from StringDecoder is filled with the count boxed as an Integer,
            // and the result is parsed as HTML before it is shown.
            TextView textView = getTextView();
            if (textView != null) {
                textView.setText(Html.fromHtml(String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Integer.valueOf(countdownTime))));
            }
            // The text is set before this check, so a tick of -1 is still written and then hidden,
            // while a tick of 0 stays visible.
            if (countdownTime < 0) {
                ViewHelper.hide(textView);
            }
        }
    }
}
