package com.telmeno.core.base.services;

/** Another name for ServiceLocator, used by the ECPM statistics. */
public final class ServiceManager {
    private ServiceManager() {
    }

    public static <T> T getService(Class<T> type) {
        return ServiceLocator.getService(type);
    }
}
