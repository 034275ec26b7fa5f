package com.syvetor.syhsdk;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.syvetor.basis.componentprovider.ComponentServices;
import com.syvetor.basis.componentprovider.flags.bean.AdRequestConfig;
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean;
import com.syvetor.basis.componentprovider.flags.bean.ValidCache;
import com.syvetor.basis.componentprovider.settings.ISyhService;
import com.syvetor.basis.componentprovider.settings.SyhAdComponent;
import com.syvetor.basis.utils.AppContextHolder;
import com.telmeno.core.adcore.ad.loader.cache.AdCacheManager;
import com.telmeno.core.adcore.core.AdCoreContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's ad service over the in-house ad core: starts the core with the configuration of
 * {@link AdSdkManager}, makes one {@link SyhAdComponent} per ad request and answers for the ad core's cached ads.
 */
@Route(path = "/syhsdk/service/ad")
public class SyhAdService implements ISyhService, ComponentServices.AdCacheService {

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

    /** The ad core's cached ads still valid for the key (an ad position), highest eCPM first, in that sequence. */
    @Override
    public List<ValidCache> queryValidCaches(String dramaKey, int max) {
        List<ValidCache> caches = new ArrayList<>();
        for (com.telmeno.core.adcore.ad.cache.ValidCache cached
                : AdCacheManager.getInstance().loadCaches(dramaKey, max)) {
            ValidCache cache = new ValidCache();
            cache.dramaKey = dramaKey;
            cache.sequence = caches.size();
            cache.ecpm = cached.ecpm;
            caches.add(cache);
        }
        return caches;
    }
}
