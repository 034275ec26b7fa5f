package com.selsaria.qxss;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.componentprovider.flags.bean.LaunchConfig;
import com.syvetor.basis.utils.AppContextHolder;

import unnamed.AppBootstrap;

/**
 * The application: sets up ARouter, then drives the app's start-up sequence.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
        Utils.init(this); // as utilcodex's manifest provider does in a merged manifest: ActivityUtils starts from this app
        ARouter.init(this);
        AppBootstrap.getInstance().preInit();
        AppBootstrap.getInstance().attach(new LaunchConfig());
    }
}
