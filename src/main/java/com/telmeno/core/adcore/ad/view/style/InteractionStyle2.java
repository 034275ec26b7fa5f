/*
 * Binds an interstitial ad template, built from layout ssdk_interction_style_2, to the inherited
 * renderer by returning the view found under each role's id in mAdContainer. Unlike
 * InteractionStyle14, it creates no banner renderer itself. It only names banner_container_inner
 * as the banner area and reports image style 1 through getImageStyle. The button and the click
 * target are both looked up by id btn, so they resolve to the same view, and a countdown text view
 * is supplied. Each getter calls findViewById anew, so it reflects the current contents of
 * mAdContainer.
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

/**
 * 插屏样式
 */
public class InteractionStyle2 extends BaseInteractionRender {

    public InteractionStyle2(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getAdContainerLayout() {
        long timestamp = System.currentTimeMillis();
        int layout = R.layout.ssdk_interction_style_2;
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return layout;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long timestamp = System.currentTimeMillis();
        // The banner area is the inner container group; the cast requires banner_container_inner
        // to name a ViewGroup, otherwise a ClassCastException is thrown.
        ViewGroup group = (ViewGroup)mAdContainer.findViewById(R.id.banner_container_inner);
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return group;
    }

    @Override
    public TextView getBtnTV() {
        long timestamp = System.currentTimeMillis();
        // Same id as getClickView, so the text the renderer sets and the area that receives clicks
        // are one view.
        TextView view = (TextView)mAdContainer.findViewById(R.id.btn);
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return view;
    }

    @Override
    @NonNull
    public View getClickView() {
        long timestamp = System.currentTimeMillis();
        // Looks up btn directly instead of calling getBtnTV; both return the same view, so a
        // change to the button id must be made in both methods, and @NonNull holds only if the
        // layout contains btn.
        View view = mAdContainer.findViewById(R.id.btn);
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return view;
    }

    @Override
    public View getCloseBtn() {
        long timestamp = System.currentTimeMillis();
        // findViewById returns null if naive_interction_ad_close_btn is absent from
        // ssdk_interction_style_2, so the id must match the layout exactly.
        View view = mAdContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return view;
    }


    @Override
    public ImageView getIconIV() {
        long timestamp = System.currentTimeMillis();
        ImageView view = (ImageView)mAdContainer.findViewById(R.id.little_icon);
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return view;
    }

    @Override
    public TextView getCountdownTV() {
        long timestamp = System.currentTimeMillis();
        // Unlike InteractionStyle14, this style supplies a countdown text view, found by id
        // native_interction_countdown_text.
        TextView view = (TextView)mAdContainer.findViewById(R.id.native_interction_countdown_text);
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return view;
    }

    @Override
    public ImageView getBannerIV() {
        // No banner image view exists here; banner content belongs in the group returned by
        // getBannerContainer.
        long timestamp = System.currentTimeMillis();
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        long timestamp = System.currentTimeMillis();
        TextView view = (TextView)mAdContainer.findViewById(R.id.title);
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return view;
    }

    @Override
    public TextView getDesTV() {
        long timestamp = System.currentTimeMillis();
        TextView view = (TextView)mAdContainer.findViewById(R.id.des);
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return view;
    }

    @Override
    public ImageView getAdTagIV() {
        long timestamp = System.currentTimeMillis();
        ImageView view = (ImageView)mAdContainer.findViewById(R.id.native_interction_ad_tag);
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return view;
    }

    @Override
    protected int getImageStyle() {
        // The inherited renderer reads image style 1 from this override; InteractionStyle14
        // instead sets the same value directly on its AdvancedBannerRender.
        long timestamp = System.currentTimeMillis();
        long methodDuration = System.currentTimeMillis() - timestamp; if (methodDuration > 1698891732822l){System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return 1;
    }
}
