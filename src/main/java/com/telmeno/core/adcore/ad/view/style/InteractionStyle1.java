/*
 * Fills an interstitial ad layout by naming a layout resource and looking up each widget by id
 * inside mAdContainer, returning null for the banner image and icon slots. Banner content is drawn
 * by the nested BannerRender, which initBannerRender builds from the big-image container and the
 * small-image strip. When rendered, BannerRender reads the ad's image URLs. With two or more URLs,
 * it fills the strip with up to three thumbnails loaded through Universal Image Loader. Otherwise
 * it hands the ad to an AdvancedBannerRender for a single large image. A separate view, not the
 * action button, is the click target.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;
import com.telmeno.core.adcore.ad.view.banner_render.BaseBannerRender;

import java.util.List;

import unnamed.ImageLoaderInit;
import unnamed.BaseNativeAdRenderer;
import unnamed.ViewHelper;
import com.syvetor.basis.utils.DimensionUtils;

/**
 *
 * description : 插屏广告布局
 */

public class InteractionStyle1 extends BaseInteractionRender {
    /**
     * Upper bound on thumbnails in the small-image strip; URLs past this index are never shown.
     */
    private static final int MAX_SMALL_IMG_COUNT = 3;

    public InteractionStyle1(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * 指定插屏布局，
     */
    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.ssdk_interction_style_1;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732820L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return layoutId;
    }

    /**
     * 广告tag,一般为 广
     */
    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        ImageView adTagView = mAdContainer.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732820L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return adTagView;
    }

    /**
     * 广告标题
     */
    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView titleView = mAdContainer.findViewById(R.id.naive_interction_title_tv);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732820L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return titleView;
    }

    /**
     * banner容器
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The result is assigned to ViewGroup, so the view with this id must be a ViewGroup, or
        // the generic cast throws ClassCastException.
        ViewGroup bannerContainer = mAdContainer.findViewById(R.id.naive_interction_bigimg_iv);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732820L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return bannerContainer;
    }

    /**
     * banner图片，这里不使用
     */
    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        // Null because the banner container from getBannerContainer holds the picture.
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732820L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return null;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        TextView descriptionView = mAdContainer.findViewById(R.id.naive_interction_subTitle_tv);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732820L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return descriptionView;
    }

    /**
     * 行动按钮
     */
    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        TextView buttonView = mAdContainer.findViewById(R.id.naive_interction_ad_click_btn);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732820L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return buttonView;
    }

    /**
     * 可点击的广告控件
     */
    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // The clickable area is the view with id interction_title_img rather than the action
        // button from getBtnTV.
        View clickView = mAdContainer.findViewById(R.id.interction_title_img);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732820L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return clickView;
    }

    /**
     * 广告icon
     */
    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732820L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return null;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        View closeButton = mAdContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732820L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return closeButton;
    }

    /**
     * 倒计时按钮，
     */
    @Override
    public TextView getCountdownTV() {
        long startTime = System.currentTimeMillis();
        TextView countdownView = mAdContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732820L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return countdownView;
    }

    @Override
    protected void initBannerRender() {
        long startTime = System.currentTimeMillis();
        // The second lookup is passed where a LinearLayout is required, so the view with that id
        // must be a LinearLayout or the cast fails here; both containers are resolved once, at
        // this call.
        setBannerRender(new BannerRender(
                getBannerContainer(),mAdContainer.findViewById(R.id.naive_interction_little_img_container)
        ));
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732820L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};}

    /**
     *
     * description : banner展示容器
     * 兼容大图，小图
     *
     */
    private static class BannerRender extends BaseBannerRender{

        private ViewGroup simpleBannerContainer;
        private LinearLayout multBannerContainer;
        /**
         * Fetched once per BannerRender and reused for every thumbnail it loads.
         */
        private DisplayImageOptions mImageLoaderOpt = ImageLoaderInit.getImageLoader();
        public BannerRender(ViewGroup simpleBannerContainer,LinearLayout multBannerContainer) {
            this.simpleBannerContainer = simpleBannerContainer;
            this.multBannerContainer = multBannerContainer;
        }

        /**
         * Builds a fresh AdvancedBannerRender over the big-image container on each call, renders
         * the ad into it, then makes the container visible.
         */
        private void renderBigImgLayout(BaseNativeAdRenderer<?> dataDataView){
            long startTime = System.currentTimeMillis();
            AdvancedBannerRender advancedBannerRender = new AdvancedBannerRender(simpleBannerContainer);
            advancedBannerRender.setImageStyle(1);
            advancedBannerRender.render(dataDataView);
            ViewHelper.show(simpleBannerContainer);
            long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732820L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};}

        private void renderSmallImgLayout(BaseNativeAdRenderer<?> dataDataView){
            long startTime = System.currentTimeMillis();
            // Without a strip the method draws nothing, and render does not fall back to the
            // big-image layout, so a multi-image ad then shows no banner picture.
            if(multBannerContainer==null){
                long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732820L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};return;
            }
            // Clears thumbnails from an earlier render so repeated calls do not stack images.
            multBannerContainer.removeAllViews();
            // Not null-checked here; render calls this only after confirming the list is non-null
            // and has more than one entry.
            List<String> photoList = dataDataView.getImageUrls();
            // 最多展示 MAX_SMALL_IMG_COUNT 张小图
            int temp = 0;
            // The loop runs min(size, 3) times: 5 URLs give indices 0, 1, 2, and 2 URLs give
            // indices 0 and 1.
            while (temp<Math.min(photoList.size(),MAX_SMALL_IMG_COUNT)){
                String url = photoList.get(temp);
                // Empty URLs are skipped but still use up one of the three slots, so ["", a, b, c]
                // shows only a and b.
                if(!TextUtils.isEmpty(url)){
                    ImageView imageView = new ImageView(multBannerContainer.getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setBackgroundColor(multBannerContainer.getContext().getResources().getColor(R.color.ssdk_naive_interction_ad_img_bg));
                    // The view is added before its params are read because LinearLayout.addView
                    // assigns default LinearLayout.LayoutParams; before that, getLayoutParams
                    // would return null and the cast and field writes would fail.
                    multBannerContainer.addView(imageView);
                    LinearLayout.LayoutParams imageViewParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    imageViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Each thumbnail is 104dp wide with 2.5dp left and 2dp right margins, so three
                    // take about 3 × 108.5 = 325.5dp of strip width, at full strip height.
                    imageViewParams.width = DimensionUtils.dpToPx(104.0F);
                    imageViewParams.setMargins(DimensionUtils.dpToPx(2.5F),0,DimensionUtils.dpToPx(2.0F),0);
                    imageView.setLayoutParams(imageViewParams);
                    // Loading is asynchronous; the gray background color set above shows until the
                    // image arrives.
                    ImageLoader.getInstance().displayImage(url,imageView,mImageLoaderOpt);
                }
                temp++;
            }
            // The strip is shown even when every URL was empty and no thumbnail was added.
            ViewHelper.show(multBannerContainer);
            long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732820L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};}

        @Override
        public void render(BaseNativeAdRenderer<?> dataDataView) {
            long startTime = System.currentTimeMillis();
            // A null ad draws nothing, leaving both containers as they were.
            if(dataDataView!=null){
                List<String> photoList = dataDataView.getImageUrls();
                // Two or more URLs take the small-image path. A null list, an empty list or a
                // single URL takes the big-image path, so a list of one URL shows it large.
                if(photoList!=null&&photoList.size()>1){
                    renderSmallImgLayout(dataDataView);
                }else{
                    renderBigImgLayout(dataDataView);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1698891732820L){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));};}
    }
}
