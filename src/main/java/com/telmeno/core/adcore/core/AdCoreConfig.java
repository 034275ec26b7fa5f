package com.telmeno.core.adcore.core;

/** Build flags of the ad core. */
public final class AdCoreConfig {
    private AdCoreConfig() {
    }

    public static boolean isDebug() {
        return AdCoreContext.isDebug();
    }
}
