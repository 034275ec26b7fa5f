package com.telmeno.core.base.services;

import com.telmeno.core.base.services.impl.SceneAdService;
import com.telmeno.core.base.services.impl.SdkConfigService;
import com.telmeno.core.base.services.impl.SupportService;
import com.telmeno.core.base.services.impl.UserService;
import com.telmeno.core.support.functions.InternalMessage.InternalMessageService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out the services of the core layer by their interface. The layer's own implementations are
 * registered once, the first time a service is asked for; register() puts another one in place.
 */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();
    private static volatile boolean defaultsRegistered;

    private ServiceLocator() {
    }

    public static <T> void register(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    /** Registers this layer's implementations of the services not registered yet (done once). */
    public static synchronized void registerDefaults() {
        if (defaultsRegistered) {
            return;
        }
        defaultsRegistered = true;
        SceneAdService sceneAd = new SceneAdService();
        SERVICES.putIfAbsent(IModuleSceneAdService.class, sceneAd);
        SERVICES.putIfAbsent(IUserService.class, new UserService());
        SERVICES.putIfAbsent(ISdkConfigService.class, new SdkConfigService());
        SERVICES.putIfAbsent(ISupportService.class, new SupportService());
        if (!SERVICES.containsKey(IInternalMessageService.class) && sceneAd.getApplication() != null) {
            InternalMessageService messages = new InternalMessageService();
            messages.init(sceneAd.getApplication());
            SERVICES.put(IInternalMessageService.class, messages);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            registerDefaults();
            service = SERVICES.get(type);
        }
        if (service == null && type == ISupportService.class) {
            service = new ISupportService.EmptyService();
        }
        return (T) service;
    }

    public static <T> T get(Class<T> type) {
        return getService(type);
    }
}
