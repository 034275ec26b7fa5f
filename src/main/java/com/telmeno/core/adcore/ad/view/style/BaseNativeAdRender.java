/*
 * Binds one native ad's data onto a set of views that subclasses supply through getters, then
 * hands those views back to the data object so it can register them. The constructor inflates the
 * subclass's container layout and, when a banner ImageView exists, wraps it in an AdImageRender.
 * The extra-info, style, shake and marquee setters only store values; setNativeDate reads them, so
 * they must be called first. setNativeDate fills the title, source label, tag image, button,
 * description, banner and icon, may add a shake layer, then tags the banner container and
 * registers it with the data.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdImageRender;
import com.telmeno.core.adcore.ad.view.banner_render.BannerRender;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ImageLoaderInit;
import unnamed.LogUtils;
import unnamed.BaseNativeAdRenderer;
import unnamed.ViewHelper;

/**
 * 自渲染view的基类
 */
public abstract class BaseNativeAdRender implements INativeAdRender {
    protected static final boolean SHOW_AD_MARQUEE_VIEW = false;
    protected static final boolean SHOW_BUTTON = true;
    
    protected ViewGroup mAdContainer;
    protected BannerRender mBannerRender;
    private Context mContext;
    protected boolean wrapHeight;
    private String appName;
    private String developerName;
    /**
     * 是否允许下载指南的开关标记
     */
    boolean mEnableDownloadGuide;
    private boolean enableShakeView;
    private int adStyle;
    /**
     * 是否显示营销标记位
     */
    boolean needDisplayMarquee;

    /** 自渲染view的包装类
     * @param context
     */
    public BaseNativeAdRender(Context context, ViewGroup mAdContainer) {
        // Only the application context is kept and returned by getContext, while inflation below
        // uses the caller's context so that context's theme applies.
        mContext = context.getApplicationContext();
        // The parameter shadows the field; with attachToRoot false the passed container only
        // supplies layout params and the inflated root is not added to it. getAdContainerLayout
        // runs here during construction, before any subclass field initialisers, so overrides must
        // not depend on them.
        this.mAdContainer =  (ViewGroup) LayoutInflater.from(context).inflate(getAdContainerLayout(), mAdContainer, false);
        // Runs after mAdContainer is assigned, so getBannerIV can already use the inflated layout.
        initBannerRender();
    }
    
    private void addShakeViewWhenCustomRender(){
        LogUtils.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final ViewGroup bannerContainer = getBannerContainer();
        // Measured size and x/y are only valid after a layout pass, so the overlay is built in the
        // first global-layout callback.
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener at once makes the overlay get added only once, even though
                // layouts repeat.
                bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The banner container's parent must be a ViewGroup or this cast throws.
                ViewGroup adContainer = (ViewGroup) bannerContainer.getParent();

                View convertView = LayoutInflater.from(bannerContainer.getContext()).inflate(R.layout.ssdk_layout_shake_layer, adContainer, false);
                // The overlay is appended to the same parent with the banner's measured size, and
                // x/y are then copied, so it covers the banner exactly and draws above it.
                adContainer.addView(convertView, new ViewGroup.LayoutParams(bannerContainer.getMeasuredWidth(),bannerContainer.getMeasuredHeight()));
                convertView.setX(bannerContainer.getX());
                convertView.setY(bannerContainer.getY());
            }
        });
    }

    /**
     * Text comes from data.getAdId(); when that is null or empty it falls back to the extra-info
     * text.
     */
    private String getDesc(BaseNativeAdRenderer<?> data) {
        String desc = data.getAdId();
        if (TextUtils.isEmpty(desc)) {
            desc = getExtraInfoText();
        }
        return desc;
    }
    private String getExtraInfoText() {
        // appName wins when non-empty; otherwise developerName is returned as it is, which is null
        // until setExtraInfos supplies it.
        String info = !TextUtils.isEmpty(appName) ? appName : developerName;
        return info;
    }

    private String getTitle(BaseNativeAdRenderer<?> data) {
        String title = data.getImageUrl();
        if (TextUtils.isEmpty(title)) {
            title = getExtraInfoText();
        }
        return title;
    }

    /**
     * Null views are skipped so registration only receives real views.
     */
    protected void checkAndSetView(List<View> allClickView, View targetView) {
        if (targetView != null) {
            allClickView.add(targetView);
        }
    }

    @Override
    public <T extends ViewGroup> T getAdContainer() {
        // Unchecked cast: a caller expecting a different ViewGroup subtype gets a
        // ClassCastException at its assignment.
        return (T)mAdContainer;
    }

    /**
     * 角标的
     * @return view
     */
    protected TextView getAdDiscountTV() {
        return null;
    }

    public BannerRender getBannerRender() {
        return  mBannerRender;
    }

    /**
     * 获取需要注册点击事件的组件
     * @return
     */
    protected List<View> getClickViews() {
        // Order is button, banner container, icon, title, description, then the extra click view;
        // any that return null are left out.
        List<View> views = new ArrayList<>();
        checkAndSetView(views, getBtnTV());
        checkAndSetView(views, getBannerContainer());
        checkAndSetView(views, getIconIV());
        checkAndSetView(views, getAdTitleTV());
        checkAndSetView(views, getDesTV());
        checkAndSetView(views, getClickView());
        return views;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public ImageView getIconIV() {
        return null;
    }

    @Nullable
    public ViewGroup getShakeContainer(){
        return null;
    }

    /**
     * Without a banner ImageView mBannerRender stays null and setNativeDate skips banner
     * rendering; subclasses can call setBannerRender to supply another renderer.
     */
    protected void initBannerRender() {
        ImageView bannerIV = getBannerIV();
        if (bannerIV != null) {
            setBannerRender(new AdImageRender(bannerIV));
        }
    }

    public void setAdStyle(int adStyle){
        this.adStyle = adStyle;
    }

    protected void setBannerRender(BannerRender mBannerRender) {
        this.mBannerRender = mBannerRender;
    }


    @Override
    public void setDisplayMarquee(boolean displayMarquee) {
        this.needDisplayMarquee = displayMarquee;
    }

    @Override
    public void setEnableDownloadGuide(boolean enable){
        mEnableDownloadGuide = enable;
    }

    /**
     * 保存一份额外的信息
     *
     * @param extraInfos 额外信息
     */
    public void setExtraInfos(Map<String,String> extraInfos){
        // A null or empty map leaves earlier appName and developerName untouched.
        if(extraInfos != null && extraInfos.size() > 0 ){
            appName = extraInfos.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            developerName = extraInfos.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + appName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + developerName);
        }
    }

    /**
     * bind data ,可以覆盖这个方法定制数据和绑定关系
     *
     * @param data 广告数据
     */
    @Override
    public void setNativeDate(BaseNativeAdRenderer<?> data) {
        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Null data returns before any view is touched or registered.
        if (data == null) {
            return;
        }
        TextView titleTV = getAdTitleTV();
        if (titleTV != null) {
            titleTV.setText(getTitle(data));
        }

        TextView sourceTV = getAdDiscountTV();
        if (sourceTV != null) {
            String adSource = data.getAdSource();
            // An empty source hides the label with GONE, so it takes no space.
            if (TextUtils.isEmpty(adSource)) {
                sourceTV.setVisibility(View.GONE);
            } else {
                sourceTV.setVisibility(View.VISIBLE);
                sourceTV.setText(adSource);
            }
        }

        // Tag image priority: a non-zero resource id wins; otherwise getAdDescription is loaded as
        // an image URL; if both are missing the tag is hidden.
        if (data.getIconResId() != 0) {
            ImageView adTagIV = getAdTagIV();
            if (adTagIV != null) {
                adTagIV.setImageResource(data.getIconResId());
            }
            ViewHelper.show(adTagIV);
        } else if (!TextUtils.isEmpty(data.getAdDescription())) {
            ImageView adTagIV = getAdTagIV();
            if (adTagIV != null) {
                ImageLoader.getInstance().displayImage(data.getAdDescription(), adTagIV, ImageLoaderInit.getImageLoader());
            }
            ViewHelper.show(adTagIV);
        } else {
            ViewHelper.hide(getAdTagIV());
        }

        TextView btnTV = getBtnTV();
        if (btnTV != null) {
            // Button text is taken from data.getIconUrl().
            btnTV.setText(data.getIconUrl());
        }

        TextView desTV = getDesTV();
        if (desTV != null) {
            desTV.setText(getDesc(data));
        }

        if (mBannerRender != null) {
            mBannerRender.render(data);
        }

        // Example: shake enabled, no shake container and adStyle 0 gives no shake layer; with a
        // container the layer is inflated straight into it.
        if(enableShakeView) {
            ViewGroup shakeContainer = getShakeContainer();
            if (shakeContainer != null) {
                LayoutInflater.from(shakeContainer.getContext()).inflate(R.layout.ssdk_layout_shake_layer, shakeContainer, true);
            } else if (adStyle == 51) {
                // 自定义渲染样式下，摇一摇层盖在banner容器之上
                addShakeViewWhenCustomRender();
            }
        }

        ImageView icon = getIconIV();
        if (icon != null) {
            // Image source is getDescription, else the first entry of getImageUrls. If
            // getDescription is "" and the list is empty, imageUrl stays "" rather than null, so
            // the icon is still made VISIBLE.
            String imageUrl = data.getDescription();
            if (TextUtils.isEmpty(imageUrl)) {
                List<String> imagePaths = data.getImageUrls();
                if (imagePaths != null && imagePaths.size() > 0) {
                    imageUrl = imagePaths.get(0);
                }
            }
            if (imageUrl != null) {
                icon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(imageUrl, icon, ImageLoaderInit.getImageLoader());
            } else {
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                icon.setVisibility(View.INVISIBLE);
            }
        }

        // Used without a null check, so every subclass must return a banner container.
        ViewGroup bannerContainer = getBannerContainer();
        // These tags let later code recover the layout id and this renderer from the banner view
        // alone.
        bannerContainer.setTag(R.id.tag_layout_id, getAdContainerLayout());
        bannerContainer.setTag(R.id.tag_native_render, this);
        List<View> clickViews = getClickViews();
        ViewGroup adContainer = getAdContainer();
        // The renderer is attached to the data before the container and click views are
        // registered.
        data.setAdRender(this);
        data.registerAdView(bannerContainer, adContainer);
        data.registerViews(bannerContainer, clickViews);
    }

    /**
     * Read only inside setNativeDate, so it has no effect once that call has run.
     */
    public void setShakeEnable(boolean enableShakeView){
        this.enableShakeView = enableShakeView;
    }

    @Override
    public void setWrapHeight(boolean wrapHeight){
        this.wrapHeight = wrapHeight;
    }
}
