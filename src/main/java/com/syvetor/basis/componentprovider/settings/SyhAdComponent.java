package com.syvetor.basis.componentprovider.settings;

import android.app.Activity;

import com.syvetor.basis.componentprovider.flags.bean.SyhAdInfo;
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean;

/** One ad placement made by the ad service (ISyhService) from a request: load/preload it, then show it and hear its events. */
public interface SyhAdComponent {
    SyhRequestBean getParam();

    void setCallback(SyhCallback callback);

    void load();

    void preload();

    void request();

    boolean isReady();

    void show();

    void showOn(Activity activity);

    void hide();

    SyhAdInfo getAdInfo();

    void destroy();
}
