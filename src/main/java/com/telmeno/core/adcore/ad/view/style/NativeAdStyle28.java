/*
 * Binds a native feed ad to layout ssdk_native_ad_style_28, which offers a fuller set of views:
 * tag, title, description, call-to-action button, close button, icon and an image container, plus
 * an AdMarqueeView. The constructor finds and configures the marquee once and keeps it in a field,
 * while each other getter looks its view up again in the inherited container. The click view is
 * tv_ad_btn, which is also returned as the button text. This class installs no banner renderer,
 * and setDisplayMarquee shows the marquee after the base behaviour has run.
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
import com.telmeno.core.adcore.ad.view.AdMarqueeView;

import unnamed.ViewHelper;

public class NativeAdStyle28 extends BaseFeedRender{

    /**
     * Holds the marquee view captured at construction; it is null when the layout has no
     * adMarqueeView. It is typed as View, so the cast to AdMarqueeView happens only after the null
     * check.
     */
    private final View mAdMarqueeView;

    /**
     * The lookup runs after super returns, so it relies on mAdContainer already holding the
     * layout's views at that point. If it does not, the marquee stays null and is never
     * configured.
     */
    public NativeAdStyle28(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        mAdMarqueeView = mAdContainer.findViewById(R.id.adMarqueeView);
        // Configures the marquee only when it was found: it sets mode 3 and passes two arrays of
        // three colour ints each.
        if (mAdMarqueeView != null) {
            ((AdMarqueeView)mAdMarqueeView).setMode(3);
            ((AdMarqueeView)mAdMarqueeView).setColors(new int[]{-12919553,
                    -569857, -11927743}, new int[]{-42663, -786638, -11796484});
        }
    }

    /**
     * Returns tv_ad_btn, the same view that getBtnTV gives, so the click view is the button alone
     * rather than the whole card.
     */
    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        
        View clickView = mAdContainer.findViewById(R.id.tv_ad_btn);
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return clickView;
    }

    /**
     * Takes the tag image from iv_tag, which is a different id from the ad_tag used by styles 3
     * and 27.
     */
    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        
        ImageView adTagIV = mAdContainer.findViewById(R.id.iv_tag);
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return adTagIV;
    }

    /**
     * Returns null because the picture area is exposed only as the fl_ad_img container below.
     */
    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        
        ImageView bannerIV = null;
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return bannerIV;
    }

    /**
     * The image slot for this style is fl_ad_img, not news_single_img. initBannerRender here
     * registers no renderer, so nothing in this class places content in it.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        
        ViewGroup bannerContainer = mAdContainer.findViewById(R.id.fl_ad_img);
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return bannerContainer;
    }

    /**
     * The title, description, button and close views map to tv_ad_title, tv_ad_desc, tv_ad_btn and
     * close_btn. Each is looked up again on every call and is null if its id is absent.
     */
    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        
        TextView adTitleTV = mAdContainer.findViewById(R.id.tv_ad_title);
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return adTitleTV;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        
        TextView desTV = mAdContainer.findViewById(R.id.tv_ad_desc);
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return desTV;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        
        TextView btnTV = mAdContainer.findViewById(R.id.tv_ad_btn);
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return btnTV;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        
        View closeBtn = mAdContainer.findViewById(R.id.close_btn);
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return closeBtn;
    }

    /**
     * This getter is not overridden by styles 3, 26 or 27; here it exposes the tv_ad_icon image.
     */
    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        
        ImageView iconIV = mAdContainer.findViewById(R.id.tv_ad_icon);
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return iconIV;
    }

    /**
     * Installs no banner renderer: unlike styles 3, 26 and 27, this method never calls
     * setBannerRender.
     */
    @Override
    protected void initBannerRender() {
        long startTime = System.currentTimeMillis();
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the layout id for this style. That layout must define adMarqueeView along with the
     * tv_, iv_, fl_ and close_btn ids used above.
     */
    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        
        int layout = R.layout.ssdk_native_ad_style_28;
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return layout;
    }

    /**
     * Runs the base handling of the flag first, then passes the stored marquee to ViewHelper.show.
     * The flag is only forwarded to super and is not read here.
     */
    @Override
    public void setDisplayMarquee(boolean toggle){
        long startTime = System.currentTimeMillis();
        
        super.setDisplayMarquee(toggle);
        
        ViewHelper.show(mAdMarqueeView);
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891732830L) {
            System.out.println(elapsedTime + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
