/*
 * Fills a feed (information-flow) ad layout by naming a layout resource and then looking up each
 * ad widget by id inside mAdContainer. Slots it does not use (description, banner image, icon)
 * return null, as the class javadoc allows. The banner slot is a container rather than an image:
 * initBannerRender binds an AdvancedBannerRender to the view returned by getBannerContainer, so
 * banner content is drawn there. The clickable view is the action button, so getClickView relies
 * on getBtnTV.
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

/**
 *
 * description : 信息流部分统一样式。通过继承并重写getXxxView方法来定制自己的样式，若不需要某控件可以返回null，
 */

public class DemoNativeAdStyle extends BaseFeedRender {
    public DemoNativeAdStyle(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 指定信息流布局，
     */
    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        // The ids looked up by the getters below (ad_tag, sceneadsdk_default_ad_title,
        // advanced_view_container, default_btn, close_btn) are searched for under mAdContainer, so
        // this layout is where they are expected to live.
        int layoutId = R.layout.ssdk_native_ad_style_2;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732819L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return layoutId;
    }

    /**
     * 广告tag,一般为 广
     */
    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when no view with this id exists under mAdContainer, so every
        // lookup getter here returns null for an id that the layout does not contain.
        ImageView adTagView = mAdContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732819L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return adTagView;
    }

    /**
     * 广告标题
     */
    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView titleView = mAdContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732819L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return titleView;
    }

    /**
     * 广告描述，这里不使用
     */
    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        // Null drops the description widget from this style; only the title and button carry text.
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732819L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return null;
    }

    /**
     * @see AdvancedBannerRender, 高级banner容器,所有banner展示将使用AdvancedBannerRender来处理
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // This is the same lookup that initBannerRender hands to AdvancedBannerRender, so both
        // refer to the view with id advanced_view_container.
        ViewGroup bannerContainer = mAdContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732819L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return bannerContainer;
    }

    /**
     * Advanced Render已经作为内容展示的主要部分，这里设为null
     */
    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        // No single banner image is used; the banner content goes into the container from
        // getBannerContainer instead.
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732819L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return null;
    }

    /**
     * 行动按钮
     */
    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        TextView buttonView = mAdContainer.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732819L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return buttonView;
    }

    /**
     * 可点击的广告控件
     */
    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // The click target is the action button itself, so the @NonNull promise holds only if the
        // layout contains default_btn; otherwise getBtnTV yields null here.
        TextView buttonView = getBtnTV();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732819L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return buttonView;
    }

    /**
     * 广告icon
     */
    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        // No icon slot in this style.
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732819L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return null;
    }

    /**
     * 关闭按钮
     */
    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        View closeButton = mAdContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732819L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return closeButton;
    }

    @Override
    protected void initBannerRender() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer is looked up again at this call, so the render is bound to whatever
        // advanced_view_container resolves to in mAdContainer at that moment.
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732819L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};}
}
