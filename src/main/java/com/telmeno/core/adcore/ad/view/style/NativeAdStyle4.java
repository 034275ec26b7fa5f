/*
 * Binds a native feed ad to a layout with a title, a description, a close button and a row of
 * images. The banner container, tag image, banner image and button text getters return null. The
 * whole ad container is the click target. Each remaining getter looks its view up by id in
 * mAdContainer. setNativeDate first calls the parent's setNativeDate, then fills the image row
 * from the ad's image URLs.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telmeno.core.R;

import java.util.List;

import unnamed.BaseNativeAdRenderer;
import unnamed.ImageLoaderInit;
import unnamed.ViewHelper;

/***********
 * 样式4
 */
public class NativeAdStyle4 extends BaseFeedRender{

    public NativeAdStyle4(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getAdContainerLayout() {

        return R.layout.ssdk_native_ad_style_4;
    }

    @Override
    public ViewGroup getBannerContainer() {

        return null;
    }

    @Override
    public ImageView getAdTagIV() {
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        // The title comes from the news_info view while the description below uses news_title, so
        // the ids are swapped relative to their names.
        return (TextView) mAdContainer.findViewById(R.id.news_info);
    }

    @Override
    public TextView getDesTV() {
        return (TextView) mAdContainer.findViewById(R.id.news_title);
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public TextView getBtnTV() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        return mAdContainer;
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.close_btn);
    }

    @Override
    public void setNativeDate(BaseNativeAdRenderer<?> adData) {
        super.setNativeDate(adData);
        // findViewById returns null when the layout has no such id, so the image row is optional.
        LinearLayout mMultiImgContainer = (LinearLayout) mAdContainer.findViewById(R.id.multiple_img_container);
        if(mMultiImgContainer != null){
            initImgLayout(mMultiImgContainer, adData.getImageUrls());
        }
    }

    /**
     * 将图片加载到容器的子 ImageView 中，没有图片时隐藏容器
     */
    private void initImgLayout(LinearLayout multiImgContainer, List<String> imgUrls) {
        if(imgUrls != null && !imgUrls.isEmpty()){
            int size = imgUrls.size();
            int childCount = multiImgContainer.getChildCount();
            // Only as many images are loaded as there are both URLs and child views. For example,
            // 3 URLs with 2 children loads 2 and ignores the third URL. 1 URL with 3 children
            // loads only the first child and leaves the other two untouched.
            int count = Math.min(size, childCount);
            for (int i = 0; i < count; i++) {
                // Each child in range must be an ImageView, or this cast throws.
                ImageView imageView = (ImageView) multiImgContainer.getChildAt(i);
                if(i < multiImgContainer.getChildCount()){
                    ViewHelper.show(imageView);
                    // Loads asynchronously through the shared ImageLoader singleton, using the
                    // options returned by ImageLoaderInit.
                    ImageLoader.getInstance().displayImage(imgUrls.get(i), imageView, ImageLoaderInit.getImageLoader());
                }else{
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
            ViewHelper.show(multiImgContainer);
        }else{
            // A null or empty URL list hides the whole row.
            ViewHelper.hide(multiImgContainer);
        }
    }
}
