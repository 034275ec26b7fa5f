/*
 * Resolves the application context on every call through the service locator's scene-ad service,
 * so it depends on that service being available at call time.
 */
package com.telmeno.core.base;

import android.content.Context;

import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;

/** The application context of the core layer. */
public final class SdkContext {
    private SdkContext() {
    }

    public static Context getContext() {
        return ServiceLocator.getService(IModuleSceneAdService.class).getApplication();
    }
}
