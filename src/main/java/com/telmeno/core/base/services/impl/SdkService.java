package com.telmeno.core.base.services.impl;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.ComponentServices;
import com.syvetor.basis.componentprovider.flags.bean.AdRequestConfig;
import com.syvetor.basis.componentprovider.flags.bean.LaunchConfig;
import com.syvetor.basis.componentprovider.thridggsdk.IThirdGGSdkService;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;

/**
 * The SDK service of the start sequence (ComponentManager's sdkService()). setup(app, true) runs before the user's
 * consent: the core answers in the restricted state (no device ids, statistics held back); setup(app, false) lifts
 * it. preInit keeps the launch configuration; init starts the ad core through the ad service (syhsdk.SyhAdService,
 * configured by syhsdk.AdSdkManager, with the activity to launch) and then the content SDK (ThirdGGSdkService).
 */
@Route(path = "/core/service/sdk")
public class SdkService implements ComponentServices.SdkService {
    private LaunchConfig launchConfig;

    @Override
    public void init(Context context) {
    }

    private static IModuleSceneAdService sceneAd() {
        return ServiceLocator.getService(IModuleSceneAdService.class);
    }

    @Override
    public void setup(Application application, boolean preInit) {
        if (sceneAd() instanceof SceneAdService) {
            ((SceneAdService) sceneAd()).setOnlyPreInit(preInit);
        }
    }

    @Override
    public void preInit(Application application, LaunchConfig config) {
        launchConfig = config;
    }

    @Override
    public void init(Application application, LaunchConfig config) {
        if (config != null) {
            launchConfig = config;
        }
        AdRequestConfig request = new AdRequestConfig();
        request.launchActivity = launchConfig != null ? launchConfig.launchActivity : null;
        ComponentManager.getInstance().getSyhService().startAdCore(application, request);
        IThirdGGSdkService content = ARouter.getInstance().navigation(IThirdGGSdkService.class);
        if (content != null) {
            content.initPangleContent(application);
        }
    }

    @Override
    public void setDebugDeviceId(String deviceId) {
        if (sceneAd() instanceof SceneAdService) {
            ((SceneAdService) sceneAd()).setMidInfoDeviceId(deviceId);
        }
    }

    @Override
    public int getSDKVersionCode() {
        return sceneAd().getSDKVersionCode();
    }

    @Override
    public String getSDKVersionName() {
        return sceneAd().getSDKVersionName();
    }
}
