/*
 * Supplies the fourth interaction ad layout to BaseInteractionRender. It names the layout
 * resource, and for each view the base class asks for (tag, title, banner container and image,
 * button, click target, countdown, description, icon, close) it looks the view up by id inside
 * mAdContainer. Every lookup runs again on each call rather than being cached, and findViewById
 * returns null for an id the inflated layout lacks. In setNativeDate the base class applies the ad
 * data first, and then the banner image view, when present, gets the same data through
 * AdImageRender.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdImageRender;

import unnamed.BaseNativeAdRenderer;

/**
 * Only layout-specific choices live here; the shared rendering flow is in BaseInteractionRender,
 * which calls these getters.
 */
public class InteractionStyle4 extends BaseInteractionRender{

    public InteractionStyle4(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        // The ids looked up by the getters below must exist in this layout for the lookups to find
        // anything.
        int layout = R.layout.ssdk_interction_style_4;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return layout;
    }

    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        // mAdContainer is searched on each call, so the result reflects the container's current
        // children.
        ImageView view = (ImageView) mAdContainer.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) mAdContainer.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public ViewGroup getBannerContainer(){
        long startTime = System.currentTimeMillis();
        // The container is returned as a ViewGroup, so the view with this id must be a ViewGroup
        // subclass or the cast throws ClassCastException.
        ViewGroup group = (ViewGroup) mAdContainer.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return group;
    }

    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        // This image view is the one setNativeDate fills with the banner picture.
        ImageView view = (ImageView) mAdContainer.findViewById(R.id.banner_2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        // The button id is shared with getClickView, so the visible button and the click target
        // are the same view.
        TextView view = (TextView) mAdContainer.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public @NonNull
    View getClickView() {
        long startTime = System.currentTimeMillis();
        // Looks up the same id as getBtnTV, so clicks are taken only on the button and not on the
        // whole container.
        View view = mAdContainer.findViewById(R.id.btn);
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
        // Returns the constant 1, the same value InteractionStyle5 returns.
        return 1;
    }

    @Override
    public TextView getCountdownTV() {
        long startTime = System.currentTimeMillis();
        // The countdown text lives in this view; the base class decides what is written into it.
        TextView view = (TextView) mAdContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) mAdContainer.findViewById(R.id.des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        ImageView view = (ImageView) mAdContainer.findViewById(R.id.little_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        // The close button is found through its own id, which is separate from the click view, so
        // tapping it is not routed to the ad click target.
        View view = mAdContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public void setNativeDate(BaseNativeAdRenderer<?> data) {
        long startTime = System.currentTimeMillis();
        // The base class applies the ad data first, and the banner image is rendered afterwards.
        super.setNativeDate(data);
        ImageView bannerIV = getBannerIV();
        // A layout without the banner image id makes getBannerIV return null, and the image step
        // is then skipped instead of failing.
        if(bannerIV != null){
            new AdImageRender(bannerIV).render(data);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732823L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
