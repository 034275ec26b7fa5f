/*
 * Binds the views of one native feed-ad layout, R.layout.ssdk_native_ad_style_2, to the slots that
 * BaseFeedRender asks for. The getAdContainerLayout method names the layout, and each view getter
 * then searches mAdContainer for a fixed id and returns the match. The banner slot is a container
 * that initBannerRender wraps in an AdvancedBannerRender, so getBannerIV has no image to give. Of
 * the three styles here, this one fills the most slots: title, discount tag, description, button,
 * shake container, close button, icon and ad tag. The click target is the button view, not the
 * whole ad.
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
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

public class NativeAdStyle2 extends BaseFeedRender {

    public NativeAdStyle2(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getAdContainerLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every id looked up by the getters below is expected to come from this layout, so
        // swapping the layout means checking each id against the new file.
        int layout = R.layout.ssdk_native_ad_style_2;
        // Elapsed-time check; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }

    @Override
    protected void initBannerRender() {
        long currentTimeMillis = System.currentTimeMillis();
        // Calls getBannerContainer, so the render wraps whatever view carries
        // advanced_view_container at call time. This uses the one-argument constructor, unlike
        // NativeAdStyle20, which also passes a corner size.
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // findViewById searches mAdContainer and all its descendants and gives null when no view
        // carries the id; the same holds for every lookup in this class.
        ViewGroup group = mAdContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getBannerIV() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null because this style has no separate banner ImageView. The only banner slot
        // is the container handed to AdvancedBannerRender in initBannerRender.
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    protected TextView getAdDiscountTV() {
        long currentTimeMillis = System.currentTimeMillis();
        // Of the three styles in this package section, only this one overrides the discount tag
        // getter, and it is protected rather than public.
        TextView view = mAdContainer.findViewById(R.id.discount_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDesTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getBtnTV() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The method is marked @Nullable, so callers must accept a missing shake group. The method
        // returns null when the layout lacks fl_shake_group.
        ViewGroup group = mAdContainer.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public View getCloseBtn() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = mAdContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reuses getBtnTV rather than a second lookup, so the click target always follows the
        // button id; changing default_btn there moves the clickable area too.
        TextView btnTV = this.getBtnTV();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return btnTV;
    }

    @Override
    public ImageView getIconIV() {
        long currentTimeMillis = System.currentTimeMillis();
        // The icon lives under ad_icon here, while NativeAdStyle20 uses iv_ad_icon, so the id does
        // not carry over between styles.
        ImageView view = mAdContainer.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagIV() {
        long currentTimeMillis = System.currentTimeMillis();
        // The ad tag image is looked up here, whereas NativeAdStyle20 and NativeAdStyle21 return
        // null for this slot.
        ImageView view = mAdContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
