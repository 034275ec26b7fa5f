package com.telmeno.core.adcore.core;

import android.app.Application;

/** The application the ad core runs in. */
public final class CoreContext {
    private CoreContext() {
    }

    public static Application getApplication() {
        return AdCoreContext.getApplication();
    }
}
