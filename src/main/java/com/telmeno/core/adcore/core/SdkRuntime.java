package com.telmeno.core.adcore.core;

import android.app.Application;

/** The application the ad SDK adapters run in. */
public final class SdkRuntime {
    private SdkRuntime() {
    }

    public static Application getApplication() {
        return AdCoreContext.getApplication();
    }
}
