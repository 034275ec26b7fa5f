/*
 * Binds BaseFeedRender to another marquee layout that has the same element ids as the marquee
 * style above but a different layout resource and different marquee colors. Each ad element is
 * looked up by id in mAdContainer on every call, with title, icon and banner ImageView returned as
 * null. The constructor reads adRenderTag once to style the marquee and then passes it to
 * ViewHelper.hide; setDisplayMarquee passes it to ViewHelper.show after the superclass sees the
 * flag. The tv_ad_btn view acts as both the button text and the click target, and fl_ad_img feeds
 * an AdvancedBannerRender.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.AdMarqueeView;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

import unnamed.ViewHelper;

public class NativeAdStyle11 extends BaseFeedRender {

    /**
     * Fixed at construction; it stays null when the container has no adMarqueeView, and it is kept
     * as a View so the null test comes before any cast.
     */
    private final View mAdMarqueeView;

    /**
     * setRenderStyle always receives adRenderTag as given. Extra colors are set only for tag 2
     * (one two-entry array) and tag 3 (two three-entry gradient arrays); for other tags none are
     * set here.
     */
    public NativeAdStyle11(Context context, ViewGroup adContainer, int adRenderTag) {
        super(context, adContainer);
        // Placed after super because it reads the inherited mAdContainer.
        mAdMarqueeView = mAdContainer.findViewById(R.id.adMarqueeView);
        // Guards both casts and the hide call, so a layout without adMarqueeView skips marquee
        // setup instead of throwing NullPointerException.
        if (mAdMarqueeView != null) {
            ((AdMarqueeView) mAdMarqueeView).setRenderStyle(adRenderTag);
            // The tag 2 array repeats one value twice, and the tag 3 arrays hold three values
            // each, with different values from the marquee style above.
            if (adRenderTag == 2) {
                ((AdMarqueeView) mAdMarqueeView).setColors(new int[]{-13312, -13312});
            } else if (adRenderTag == 3) {
                ((AdMarqueeView) mAdMarqueeView).setGradientColors(
                        new int[]{-40033, -569857, -7048707},
                        new int[]{-5966677, -786638, -22433});
            }
            // The marquee is fully styled before this call; setDisplayMarquee is the only place
            // that passes it to ViewHelper.show.
            ViewHelper.hide(mAdMarqueeView);
        }
    }

    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int layout = R.layout.ssdk_native_ad_style_11;
        // Elapsed-time check whose threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732826L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }

    /**
     * Always null; the view with id tv_ad_title is served by getDesTV instead.
     */
    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732826L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        ImageView view = (ImageView) mAdContainer.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732826L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Supplies tv_ad_title as the description view, the only text slot besides the button in this
     * style.
     */
    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) mAdContainer.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732826L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * No banner ImageView exists in this style, so every call yields null.
     */
    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732826L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        View view = mAdContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732826L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Uses the same tv_ad_btn id as getBtnTV, so clicks and button text share one view; both
     * methods must change together.
     */
    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View view = mAdContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732826L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns the fl_ad_img group that initBannerRender wraps.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) mAdContainer.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732826L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * Returns null on every call, since this layout has no icon.
     */
    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732826L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) mAdContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732826L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = mAdContainer.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732826L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * Creates a new AdvancedBannerRender around the current getBannerContainer result and
     * registers it through setBannerRender; a missing fl_ad_img means the renderer receives null.
     */
    @Override
    protected void initBannerRender() {
        long startTime = System.currentTimeMillis();
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732826L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * After the super call handles the flag, ViewHelper.show is applied to the marquee whether
     * displayMarquee is true or false, and mAdMarqueeView is not checked for null first.
     */
    @Override
    public void setDisplayMarquee(boolean displayMarquee) {
        long startTime = System.currentTimeMillis();
        super.setDisplayMarquee(displayMarquee);
        ViewHelper.show(mAdMarqueeView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732826L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
