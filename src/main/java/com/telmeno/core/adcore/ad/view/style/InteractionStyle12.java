/*
 * Builds one interstitial-style native ad layout whose bottom button pulses without end and serves
 * as the click target. The constructor finds the bottom button and the two countdown title views
 * in the container held by the base class, then starts the pulse. The getters give the base
 * renderer the views it fills, and return null for the title, banner image and icon. When the
 * countdown reaches zero, the inner renderer hides the countdown row and shows the scene title
 * image in its place.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;

import unnamed.CountdownViewHolder;
import unnamed.BaseNativeAdRenderer;

public class InteractionStyle12 extends BaseInteractionRender{

    private TextView mBottomBtn;
    private LinearLayout llCountdownTitle;
    private ImageView sceneTitleIv;

    public InteractionStyle12(Context context, ViewGroup group) {
        super(context, group);
        mBottomBtn = mAdContainer.findViewById(R.id.bottom_btn);
        llCountdownTitle = mAdContainer.findViewById(R.id.ll_countdown_title);
        sceneTitleIv = mAdContainer.findViewById(R.id.scene_title_iv);
        // Scales from 0.9 to 1.0 around the view's center. With REVERSE and INFINITE, each 200 ms
        // pass grows the button and the next pass shrinks it, so one full pulse takes 400 ms.
        ScaleAnimation anim = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(200);
        mBottomBtn.setAnimation(anim);
        anim.start();
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_interction_style_12;
    }

    @Override
    public ImageView getAdTagIV() {
        return mAdContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getAdTitleTV() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public TextView getBtnTV() {
        return mAdContainer.findViewById(R.id.bottom_btn);
    }

    @NonNull
    @Override
    public View getClickView() {
        // The same view that getBtnTV returns, so the button's text and its clicks belong to one
        // widget.
        return mBottomBtn;
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getCountdownTV() {
        return mAdContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public TextView getDesTV() {
        return mAdContainer.findViewById(R.id.sceneadsdk_sub_title);
    }

    @Override
    public ImageView getIconIV() {
        return null;
    }

    @Override
    protected int getImageStyle() {
        return 1;
    }

    @Override
    protected void initCountdownRender() {

        // The countdown text goes to the view from getCountdownTV, through the inner renderer
        // below.
        setCountdownTimeRender(new CountdownTimeRender(getCountdownTV()));
    }

    @Override
    public void setNativeDate(final BaseNativeAdRenderer<?> nativeAd) {
        super.setNativeDate(nativeAd);
        // A null ad is still passed to super first. The button then keeps its current text.
        if (nativeAd != null){
            mBottomBtn.setText(nativeAd.getIconUrl());
        }
    }

    /**
     * A non-static inner class, so render can reach llCountdownTitle and sceneTitleIv of the outer
     * instance.
     */
    private class CountdownTimeRender extends CountdownViewHolder {
        CountdownTimeRender(TextView textView) {
            super(textView);
        }

        @Override
        public void render(int countdownTime) {
            TextView mCountdownTextView = getTextView();
            // Without a text view neither branch runs, so the title views are never swapped.
            if (mCountdownTextView != null) {
                // A positive count is formatted into the text with the count as the format
                // argument. Zero or a negative count swaps the views instead: render(3) updates
                // the text, and render(0) hides the countdown row.
                if (countdownTime > 0) {
                    mCountdownTextView.setText(String.format(StringDecoder.decode(new byte[]{},
                            new byte[]{}), countdownTime));
                } else {
                    llCountdownTitle.setVisibility(View.GONE);
                    sceneTitleIv.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
