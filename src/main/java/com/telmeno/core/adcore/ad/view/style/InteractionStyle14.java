/*
 * Binds an interstitial ad template, built from layout ssdk_interction_style_14, to the inherited
 * renderer. For each role the renderer asks for (title, description, icon, tag, button, close
 * button, banner area), it returns the view with the matching id inside mAdContainer.
 * initBannerRender is the only method here that creates an object: it wraps the banner container
 * in an AdvancedBannerRender and registers it through setBannerRender. Every getter runs
 * findViewById again on each call, so its result depends on what mAdContainer holds at that
 * moment. The discount, countdown and banner-image getters return null without any lookup.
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
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

public class InteractionStyle14 extends BaseInteractionRender {

    public InteractionStyle14(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    protected void initBannerRender() {
        // The banner renderer is built over the group that getBannerContainer returns, so
        // mAdContainer must already contain a news_single_img view before this runs.
        long timestamp = System.currentTimeMillis(); {
            // getDimensionPixelSize turns the dimen into whole pixels; this one value becomes the
            // first two radius arguments below, and the last two are 0.
            int cornerRadius = mAdContainer.getResources().getDimensionPixelSize(R.dimen.ad_style_15_corner);
            AdvancedBannerRender bannerRender = new AdvancedBannerRender(getBannerContainer(), cornerRadius, cornerRadius,0, 0);
            // Image style is fixed at 1 on this renderer, the same value InteractionStyle2 and
            // InteractionStyle3 return from getImageStyle.
            bannerRender.setImageStyle(1);
            // Without this call the renderer built above is never stored, and nothing else here
            // keeps a reference to it.
            setBannerRender(bannerRender);

        }
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public int getAdContainerLayout() {
        long timestamp = System.currentTimeMillis();
        int layout = R.layout.ssdk_interction_style_14;
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return layout;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long timestamp = System.currentTimeMillis();
        // The banner area is the news_single_img group; the cast throws ClassCastException if that
        // id names a view that is not a ViewGroup.
        ViewGroup group = (ViewGroup)mAdContainer.findViewById(R.id.news_single_img);
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return group;
    }

    @Override
    public View getCloseBtn() {
        long timestamp = System.currentTimeMillis();
        View view = mAdContainer.findViewById(R.id.close_btn);
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return view;
    }

    @Override
    public TextView getBtnTV() {
        long timestamp = System.currentTimeMillis();
        // default_btn is the button text view and, through getClickView, also the click target, so
        // renaming it in the layout affects both roles.
        TextView view = (TextView)mAdContainer.findViewById(R.id.default_btn);
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return view;
    }

    @Override
    @NonNull
    public View getClickView() {
        // Delegates to getBtnTV, so the click target is the same default_btn view; the @NonNull
        // promise holds only when the inflated layout contains that id.
        long timestamp = System.currentTimeMillis();
        TextView btnTV = getBtnTV();
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return btnTV;
    }

    @Override
    protected TextView getAdDiscountTV() {
        // This template has no discount text; the method returns null without searching
        // mAdContainer.
        long timestamp = System.currentTimeMillis();
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return null;
    }

    @Override
    public ImageView getIconIV() {
        long timestamp = System.currentTimeMillis();
        ImageView view = (ImageView)mAdContainer.findViewById(R.id.iv_ad_icon);
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return view;
    }

    @Override
    public TextView getCountdownTV() {
        // No countdown text is supplied for this style, unlike InteractionStyle2 and
        // InteractionStyle3, which look one up.
        long timestamp = System.currentTimeMillis();
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return null;
    }

    @Override
    public ImageView getBannerIV() {
        // No separate banner image view is returned; the banner area is the group from
        // getBannerContainer that initBannerRender wraps.
        long timestamp = System.currentTimeMillis();
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        long timestamp = System.currentTimeMillis();
        TextView view = (TextView)mAdContainer.findViewById(R.id.news_title);
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return view;
    }

    @Override
    public TextView getDesTV() {
        long timestamp = System.currentTimeMillis();
        TextView view = (TextView)mAdContainer.findViewById(R.id.news_info);
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return view;
    }

    @Override
    public ImageView getAdTagIV() {
        long timestamp = System.currentTimeMillis();
        ImageView view = (ImageView)mAdContainer.findViewById(R.id.ad_tag);
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return view;
    }
}
