package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.BaseNativeAdRenderer;

/** A layout that renders a native (self-rendered) ad: its views and the ad data bound to them. */
public interface INativeAdRender {
    <T extends ViewGroup> T getAdContainer();

    int getAdContainerLayout();

    ImageView getAdTagIV();

    TextView getAdTitleTV();

    ViewGroup getBannerContainer();

    ImageView getBannerIV();

    TextView getBtnTV();

    View getClickView();

    View getCloseBtn();

    Context getContext();

    TextView getDesTV();

    ImageView getIconIV();

    void setDisplayMarquee(boolean isDisplay);

    void setEnableDownloadGuide(boolean enable);

    void setNativeDate(BaseNativeAdRenderer<?> nativeDate);

    void setWrapHeight(boolean isWrap);
}
