package com.syvetor.basis.componentprovider.settings;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.componentprovider.flags.bean.AdRequestConfig;
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean;

/**
 * The app's ad service ({@code ComponentManager.getSyhService()}): makes one ad component per request. An ARouter
 * provider (the ad layer's com.syvetor.syhsdk.SyhAdService), found by this interface.
 */
public interface ISyhService extends IProvider {
    SyhAdComponent createAdComponent(SyhRequestBean bean);

    /** Starts the ad core with the configuration made for this request (once; later calls do nothing). */
    void startAdCore(Application application, AdRequestConfig request);
}
