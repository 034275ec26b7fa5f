/*
 * Supplies the views of one ad layout to the feed renderer it extends. Each getter looks a child
 * up by id in mAdContainer, getBtnTV also styles the action button, and initBannerRender hangs an
 * AdvancedBannerRender on the banner container. Button styling lives in two fields that are read
 * at the moment getBtnTV runs, so setBtnBackgroundColors and setBtnTextColor change the button
 * only if they are called before that getter. getDrawStyle is the one place that picks the banner
 * image style, and because it is protected a subclass can change it without touching
 * initBannerRender.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

import com.syvetor.basis.utils.DimensionUtils;

public class VideoDrawStyle extends BaseFeedRender {
    /**
     * Default two-stop gradient for the button background; getBtnTV draws a gradient only while
     * this holds at least two colors, and setBtnBackgroundColors never stores fewer.
     */
    private int[] colors = new int[]{-703155, -3656204};
    /**
     * Button text color; getBtnTV applies it only when it is nonzero, so 0 leaves the layout's own
     * text color in place.
     */
    private int btnTextColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public VideoDrawStyle(Context context, ViewGroup adContainer){
        super(context,adContainer);
    }

    /**
     * 实现本渲染的ad容器布局
     */
    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        // Layout resource whose ids (ad_tag, ad_title, ad_view_container, ad_btn, click_view,
        // ad_des, ad_icon) the getters below look up.
        int returnValue = R.layout.ssdk_video_draw_style_layout;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732835L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        ImageView returnValue = mAdContainer.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732835L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView returnValue = mAdContainer.findViewById(R.id.ad_title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732835L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup returnValue = mAdContainer.findViewById(R.id.ad_view_container);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732835L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Always returns null; no banner image view is looked up for this style.
     */
    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        ImageView returnValue = null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732835L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        TextView btnTV = mAdContainer.findViewById(R.id.ad_btn);
        if(colors!=null && colors.length>1){
            // A new drawable is built on every call, so changing the colors and calling again
            // restyles the button; the gradient runs from bottom-left to top-right.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR,colors );//创建drawable
            // 22 dp is converted to pixels for the current screen, which gives the button rounded
            // ends.
            gradientDrawable.setCornerRadius(DimensionUtils.dpToPx(22.0F));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            btnTV.setBackground(gradientDrawable);
        }
        // A color of 0 is treated as unset and skipped, so fully transparent black can't be chosen
        // through this path.
        if(btnTextColor!=0){
            btnTV.setTextColor(btnTextColor);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732835L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return btnTV;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View returnValue = mAdContainer.findViewById(R.id.click_view);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732835L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Always returns null, so this style offers no close button.
     */
    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732835L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        TextView returnValue = mAdContainer.findViewById(R.id.ad_des);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732835L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Image style handed to AdvancedBannerRender in initBannerRender; this style uses 2, and a
     * subclass that overrides this changes the banner without overriding initBannerRender.
     */
    protected  @AdvancedBannerRender.ImageStyle int getDrawStyle(){
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732835L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 2;
    }

    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        ImageView returnValue = mAdContainer.findViewById(R.id.ad_icon);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732835L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    protected void initBannerRender(){
        long startTime = System.currentTimeMillis();
        // The banner render is built over ad_view_container, so that id must exist in the layout;
        // the style is read at this point, so an override of getDrawStyle must not depend on state
        // that is set later.
        AdvancedBannerRender advancedBannerRender = new AdvancedBannerRender(getBannerContainer());
        advancedBannerRender.setImageStyle(getDrawStyle());
        // Registers the new render with the base class through setBannerRender.
        setBannerRender(advancedBannerRender);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732835L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Two or more entries are kept as given, and the array itself is stored rather than copied, so
     * later edits by the caller show up on the next getBtnTV. One entry such as {c} becomes {c,
     * c}, which draws a solid fill through the gradient. A null or empty array leaves the current
     * colors unchanged.
     */
    public void setBtnBackgroundColors(int[] colors){
        long startTime = System.currentTimeMillis();
        if(colors!=null && colors.length>1) {
            this.colors = colors;
        }else if(colors!=null && colors.length==1){
            this.colors = new int[]{colors[0],colors[0]};
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732835L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Stored as given and read on the next getBtnTV call; passing 0 makes getBtnTV skip setting
     * the text color.
     */
    public void setBtnTextColor(int btnTextColor){
        long startTime = System.currentTimeMillis();
        this.btnTextColor = btnTextColor;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698891732835L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
