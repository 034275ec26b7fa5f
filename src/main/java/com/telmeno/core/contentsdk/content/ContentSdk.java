/*
 * Gives static, one-time setup of the content SDK and access to its router. init must run first. A
 * second call, or an application that AdCoreContext does not report as ready, only logs an error
 * and returns. Otherwise init marks the SDK initialized, checks versions, initializes modules,
 * sets debug logging, creates the router and updates the network controller, in that order.
 * getRouter returns that router. Before a successful init it logs an error and returns an empty
 * listener, so callers never get null.
 */
package com.telmeno.core.contentsdk.content;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.contentsdk.base.FeatureConfig;
import com.telmeno.core.contentsdk.base.LogUtils;
import com.telmeno.core.contentsdk.base.module.ModuleRegistry;
import com.telmeno.core.contentsdk.base.network.ContentNetworkController;

public final class ContentSdk {

    /**
     * Set only by a successful init and read by getRouter. It stays null if init returned early or
     * threw before creating it.
     */
    private static ContentLoadListener router;

    private static boolean initialized;

    private ContentSdk() {
        // Always throws, so the class cannot be instantiated through this constructor.
        throw new RuntimeException(ContentSdk.class.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void init(Application application, FeatureConfig config) {
        long start = System.currentTimeMillis();

        try {
            if (initialized) {
                LogUtils.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            if (!AdCoreContext.isReady(application)) {
                LogUtils.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // The flag is set before the remaining steps. If checkSdkVersion or module setup
            // throws, any later init call still returns early as already initialized.
            initialized = true;
            // Runs before setDebugEnabled below, so it sees the debug state LogUtils already held,
            // not the flag from this config.
            checkSdkVersion();
            ModuleRegistry.initModules(application, config);
            // A null config, or one that is not enabled, turns debug logging off.
            LogUtils.setDebugEnabled(config != null && config.isEnabled());
            // Created only after modules initialize. If an earlier step throws, router stays null
            // and getRouter falls back to the empty listener.
            router = new ContentRouter();

            ContentNetworkController.update(application);

        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1698891733290L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // Only checked while debug logging is enabled.
    private static void checkSdkVersion() {
        long start = System.currentTimeMillis();
        try {

            if (!LogUtils.isDebugEnabled()) {
                return;
            }
            // While debug logging is on, AdCoreContext must be in debug or test mode, otherwise
            // this throws and the exception propagates out of init.
            boolean mod = AdCoreContext.isDebugMode() || AdCoreContext.isTestMode();
            if (!mod) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            IModuleSceneAdService adService = ServiceLocator.getService(IModuleSceneAdService.class);
            // The ad service's SDK version code must be at least 22303. For example, 22302 shows
            // an error toast and then throws.
            if (adService.getSDKVersionCode() < 22303) {
                LogUtils.toastError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1698891733290L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    @NonNull
    public static String getSdkName() {
        long start = System.currentTimeMillis();
        try {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1698891733290L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static int getVersionCode() {
        long start = System.currentTimeMillis();
        try {
            // A fixed value for this SDK's own version. It is separate from the 22303 minimum
            // checked against the ad service.
            return 2232;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1698891733290L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @NonNull
    public static ContentLoadListener getRouter() {
        long start = System.currentTimeMillis();
        try {
            // Before init has created the router, each call builds a new empty listener and logs
            // an error instead of returning null.
            if (router == null) {
                LogUtils.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return new ContentLoadListener.EmptyContentLoadListener();
            }
            return router;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1698891733290L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
