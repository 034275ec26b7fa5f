package com.syvetor.syhsdk;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.syvetor.basis.componentprovider.flags.bean.AdRequestConfig;
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean;
import com.syvetor.basis.componentprovider.settings.ISyhService;
import com.syvetor.basis.componentprovider.settings.SyhAdComponent;
import com.syvetor.basis.utils.AppContextHolder;
import com.telmeno.core.adcore.core.AdCoreContext;

/**
 * The app's ad service over the in-house ad core: starts the core with the configuration of
 * {@link AdSdkManager} and makes one {@link SyhAdComponent} per ad request.
 */
@Route(path = "/syhsdk/service/ad")
public class SyhAdService implements ISyhService {

    @Override
    public void init(Context context) {
    }

    /** Starts the ad core once (later calls do nothing). */
    public static synchronized void init(Application application, AdRequestConfig request) {
        if (!AdCoreContext.isInitialized() && application != null) {
            AdCoreContext.init(application, AdSdkManager.getInstance().getAdSdk(request));
        }
    }

    @Override
    public void startAdCore(Application application, AdRequestConfig request) {
        init(application, request);
    }

    @Override
    public SyhAdComponent createAdComponent(SyhRequestBean bean) {
        init(AppContextHolder.getApplication(), new AdRequestConfig());
        return new SyhAdComponentImpl(bean);
    }
}
