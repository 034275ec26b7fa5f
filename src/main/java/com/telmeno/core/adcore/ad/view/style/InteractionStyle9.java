/*
 * Builds one interaction-ad card style whose views come from the container prepared by the base
 * renderer. The constructor looks up the button and starts two endless animations: a slow spin on
 * a light view and a fast pulse on the button. The getters hand the base renderer the views it
 * fills, and null marks a slot this layout lacks. setNativeDate lets the base class fill the card
 * first, then overwrites the button text. The nested CountdownTimeRender writes the remaining time
 * into the countdown view.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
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
import unnamed.BaseNativeAdRenderer;

public class InteractionStyle9 extends BaseInteractionRender {
    /**
     * Found once in the constructor, after super has set up mAdContainer. The same view is the
     * pulsing button, the button text view and the click target.
     */
    private final TextView mAdBtn;

    public InteractionStyle9(Context context, ViewGroup adContainer) {
        super(context, adContainer);

        this.mAdBtn = mAdContainer.findViewById(R.id.bottom_btn);

        View fo_light = mAdContainer.findViewById(R.id.fo_light);
        // Pivot 0.5/0.5 relative to self spins the view around its own centre. With 6000 ms,
        // infinite repeat and a linear interpolator, it turns at a steady one turn every 6
        // seconds.
        RotateAnimation rotateAnim = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnim.setDuration(6000);//设置动画持续时间
        rotateAnim.setRepeatCount(Animation.INFINITE);//设置重复次数
        rotateAnim.setInterpolator(new LinearInterpolator());
        fo_light.startAnimation(rotateAnim);

        // Scales from 90% to 105% about the centre. With REVERSE repeat it grows for 200 ms and
        // then shrinks for 200 ms, so each full pulse takes 400 ms.
        final Animation scaleAnim = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnim.setRepeatMode(Animation.REVERSE);//反向重复
        scaleAnim.setRepeatCount(Animation.INFINITE);//设置重复次数
        scaleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnim.setDuration(200L);//设置动画持续时间
        // setAnimation only attaches the animation to the button; the start() call below sets it
        // running.
        mAdBtn.setAnimation(scaleAnim);
        scaleAnim.start();
    }


    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_interction_style_9;
    }


    @Override
    public ImageView getAdTagIV() {
        return (ImageView) mAdContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getAdTitleTV() {
        // This layout has no separate title view, so null is returned.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) mAdContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public TextView getBtnTV() {
        return mAdBtn;
    }

    @Override
    public @NonNull
    View getClickView() {
        return mAdBtn;
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getCountdownTV() {
        return (TextView) mAdContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public TextView getDesTV() {
        return (TextView) mAdContainer.findViewById(R.id.sub_title);
    }

    @Override
    public ImageView getIconIV() {
        return (ImageView) mAdContainer.findViewById(R.id.icon);
    }

    @Override
    protected int getImageStyle() {
        return 1;
    }

    @Override
    protected void initCountdownRender() {
        // Binds the countdown renderer to whatever countdown TextView is in the container at the
        // time of the call.
        setCountdownTimeRender(new CountdownTimeRender(getCountdownTV()));
    }

    @Override
    public void setNativeDate(BaseNativeAdRenderer<?> baseNativeAd) {
        super.setNativeDate(baseNativeAd);
        String textStr = baseNativeAd.getIconUrl();
        // The button text is taken from the ad's getIconUrl value. Null, or text shorter than
        // three characters, leaves the button's current text in place.
        if (mAdBtn != null && textStr != null && textStr.length() > 2) {
            String s = baseNativeAd.getIconUrl();
            // replaceAll treats the first decoded string as a regular expression and swaps every
            // match for the second decoded string.
            String replace = s.replaceAll(StringDecoder.decode(new byte[]{25, -59, -48, -21, -85, -30, -18, 118, 67, -14, -71, 8, -67, -120, -68, 107, 27, -114, -4, -84, -6, -30, -25, -94, 105, 35, -94, 15, 127, 34, -106, 77, 117, -22, 101, -8, 38, -64, 45, 31, 73, 98, 84, 83, -73, 38, 106, 2, -16, -115, -118, 11, -117, -6, -123, -27, 107, 77, -21, 19, 66, 49, -27, -7, 55, 95, -40, -61, 95, -35, -4, -26, -127, -1, 116, 94, -17, -117, 113, 103, -63, -75, 95, -88, 125, -33, 25, 37, -38, 111, -95, 105, -10, 35, 121, 78, 45},new byte[]{-18, 111, 14, -49, -117, -5, 114, -51, 99, -45, -14, -92, 110, -47, -57, 36, -29, 120, -60, 5, -96}), StringDecoder.decode(new byte[]{-108, 25, 39, 95, 36, -2, 104, 0},new byte[]{117, 96, 23, 52, 41, -90, 43, 95}));
            // 去掉末尾的换行符
            int index = replace.lastIndexOf("\n");
            // Only one trailing newline is removed, so "ab\n" becomes "ab" but "ab\n\n" becomes
            // "ab\n". A newline in the middle is kept.
            if (index == replace.length() - 1) {
                replace = replace.substring(0, replace.length() - 1);
            }
            mAdBtn.setText(replace);
        }
    }

    public static class CountdownTimeRender extends CountdownViewHolder {

        CountdownTimeRender(TextView tv) {
            super(tv);
        }

        @Override
        public void render(int time) {
            // Nothing is drawn when no TextView is bound. A positive time is formatted into the
            // decoded pattern, and zero or a negative time shows a fixed decoded text.
            TextView tv = getTextView();
            if (tv != null) {
                if (time > 0) {
                    tv.setText(String.format(StringDecoder.decode(new byte[]{59, -56, 46, -32, -26, -32, -28},new byte[]{112, -82, 73, -119, -125, -119, -124, 88}), time));
                } else {
                    tv.setText(StringDecoder.decode(new byte[]{26, -48, -107, -118},new byte[]{122, -23, -25, -21, 76, 25, -38, -40}));

                }
            }
        }
    }
}
