/*
 * Connects the ssdk_interction_style_11 layout to the view slots BaseInteractionRender asks for.
 * Each getter finds a view by ID in mAdContainer or returns null; the title and icon slots are
 * always null here. The constructor starts a looping pulse on bottom_btn. That one view serves as
 * the click view and the button text slot, and setNativeDate writes its text. Most getters repeat
 * findViewById on every call.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;

import unnamed.BaseNativeAdRenderer;

public class InteractionStyle11 extends BaseInteractionRender {

    /**
     * Found once in the constructor and shared by the pulse, getClickView and setNativeDate. A
     * layout without bottom_btn leaves it null, so setAnimation below throws.
     */
    private final TextView mBottomBtn;

    public InteractionStyle11(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        // Relies on mAdContainer holding the inflated layout as soon as super returns.
        mBottomBtn = mAdContainer.findViewById(R.id.bottom_btn);
        // Scales from 90% up to exactly 100% around the button's center, so the button is never
        // drawn larger than its laid-out size.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);//缩放动画
        // Reverse mode with infinite repeats swings 0.9 to 1.0 and back without end; each 200 ms
        // leg makes a 400 ms pulse.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        // Eases at both ends of each swing.
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);

        // Attaching, then calling start(), runs the pulse whenever the button is drawn.
        mBottomBtn.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    protected int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        // Every ID looked up by the getters is searched for in this layout; a missing ID yields
        // null.
        int layout = R.layout.ssdk_interction_style_11;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }

    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        ImageView view = mAdContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getAdTitleTV() {
        // No lookup is made, so callers always get null for the title.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        // This is the same bottom_btn as mBottomBtn, found again by ID. The button text slot and
        // the click view are therefore one view.
        TextView view = mAdContainer.findViewById(R.id.bottom_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // The cached field is returned rather than a new lookup. The @NonNull promise depends on
        // bottom_btn being in the layout.
        TextView clickView = mBottomBtn;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickView;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        View view = mAdContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownTV() {
        long startTime = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        // The subtitle ID here is sceneadsdk_sub_title, not ad_subtitle as in style 10.
        TextView view = mAdContainer.findViewById(R.id.sceneadsdk_sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        // The icon slot is always null, with no lookup.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = mAdContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getBannerIV() {
        // Like the icon and title, the banner image is always null, though getBannerContainer
        // returns a real container.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void setNativeDate(BaseNativeAdRenderer<?> nativeDate) {
        long startTime = System.currentTimeMillis();
        // The base class binds first, so the text set below is the last write to bottom_btn in
        // this call. That holds even if the base class writes to getBtnTV(), because it returns
        // the same view.
        super.setNativeDate(nativeDate);

        // With a null ad, the base call still runs and the button text stays as it was.
        if (nativeDate != null) {
            // Takes the text from getIconUrl() of the bound ad.
            mBottomBtn.setText(nativeDate.getIconUrl());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732821L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
