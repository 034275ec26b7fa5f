/*
 * Maps the slots of a native feed ad onto the views of the ssdk_native_ad_style_16 layout by
 * overriding BaseFeedRender hooks. Each getter either looks up a view by id inside the inherited
 * mAdContainer or returns null for a slot this layout leaves empty: the title, the banner image
 * and the button text. initBannerRender wraps the container that getBannerContainer finds, so both
 * read the same view tree.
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

public class NativeAdStyle16 extends BaseFeedRender {

    /**
     * Only forwards both arguments; mAdContainer and every other piece of state read below come
     * from BaseFeedRender.
     */
    public NativeAdStyle16(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getAdContainerLayout() {
                long l = System.currentTimeMillis();
                // Every id lookup below searches the tree built from this layout, so a replacement
                // layout must still hold ad_tag, news_title, iv_btn and news_single_img, or those
                // getters return null.
                int returnVal = R.layout.ssdk_native_ad_style_16;
                long elapsed = System.currentTimeMillis() - l;
                if(elapsed > 1698891732827L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return returnVal;
    }

    @Override
    public TextView getAdTitleTV() {
                long l = System.currentTimeMillis();
                // Null here means this style offers no title view.
                TextView returnVal = null;
                long elapsed = System.currentTimeMillis() - l;
                if(elapsed > 1698891732827L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return returnVal;
    }

    @Override
    public ImageView getAdTagIV() {
                long l = System.currentTimeMillis();
                // findViewById searches mAdContainer and its descendants and yields null when no
                // view carries ad_tag.
                ImageView returnVal = mAdContainer.findViewById(R.id.ad_tag);
                long elapsed = System.currentTimeMillis() - l;
                if(elapsed > 1698891732827L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return returnVal;
    }

    @Override
    public ImageView getBannerIV() {
                long l = System.currentTimeMillis();
                ImageView returnVal = null;
                long elapsed = System.currentTimeMillis() - l;
                if(elapsed > 1698891732827L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return returnVal;
    }

    @Override
    public TextView getDesTV() {
                long l = System.currentTimeMillis();
                // The description slot maps to the view named news_title, so description text
                // lands in that view.
                TextView returnVal = mAdContainer.findViewById(R.id.news_title);
                long elapsed = System.currentTimeMillis() - l;
                if(elapsed > 1698891732827L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return returnVal;
    }

    @Override
    public TextView getBtnTV() {
                long l = System.currentTimeMillis();
                TextView returnVal = null;
                long elapsed = System.currentTimeMillis() - l;
                if(elapsed > 1698891732827L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return returnVal;
    }

    @Override
    public View getCloseBtn() {
                long l = System.currentTimeMillis();
                View returnVal = mAdContainer.findViewById(R.id.iv_btn);
                long elapsed = System.currentTimeMillis() - l;
                if(elapsed > 1698891732827L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return returnVal;
    }

    @Override
    public ViewGroup getBannerContainer() {
                long l = System.currentTimeMillis();
                // initBannerRender passes this same lookup to AdvancedBannerRender.
                ViewGroup returnVal = mAdContainer.findViewById(R.id.news_single_img);
                long elapsed = System.currentTimeMillis() - l;
                if(elapsed > 1698891732827L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return returnVal;
    }

    @NonNull
    @Override
    public View getClickView() {
                long l = System.currentTimeMillis();
                // The whole container is the click target, so a tap anywhere in the ad counts; the
                // NonNull mark holds only while mAdContainer is set.
                View returnVal = mAdContainer;
                long elapsed = System.currentTimeMillis() - l;
                if(elapsed > 1698891732827L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return returnVal;
    }

    @Override
    protected void initBannerRender() {
                long l = System.currentTimeMillis();
        // getDimensionPixelSize turns ad_style_15_corner into whole pixels, rounding and keeping
        // any nonzero size at least 1; for example, 8dp at density 2.0 gives 16. A layout without
        // news_single_img hands a null container to the render.
        setBannerRender(new AdvancedBannerRender(getBannerContainer(), mAdContainer.getResources().
                getDimensionPixelSize(R.dimen.ad_style_15_corner)));
                long elapsed = System.currentTimeMillis() - l;
                if(elapsed > 1698891732827L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
