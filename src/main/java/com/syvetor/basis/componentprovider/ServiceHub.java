/*
 * Gives callers one object from which to reach each component service, each getter forwarding to
 * its ComponentManager. Local services come from manager.local(Class), ARouter-registered ones
 * from manager.registered(Class), and the rest from dedicated manager getters. Nothing is kept
 * here, so every call returns what the manager gives at that moment. getAccountService,
 * accountService and getAccountApi all return the same manager.getAccountService() result.
 */
package com.syvetor.basis.componentprovider;

import java.util.concurrent.Executor;

import com.syvetor.basis.componentprovider.thridggsdk.NewsContentService;

/** The component services as reached through ComponentManager.ComponentExecutorProvider and PROVIDER. */
public final class ServiceHub {
    private final ComponentManager manager;

    /**
     * Package-private, so only code in this package can build a hub around a manager.
     */
    ServiceHub(ComponentManager manager) {
        this.manager = manager;
    }

    public ComponentExecutor getExecutor() {
        return manager.getComponentExecutor();
    }

    /** Background work. */
    public Executor taskExecutor() {
        // The background executor of the same ComponentExecutor that getExecutor returns.
        return manager.getComponentExecutor().background();
    }

    public ComponentServices.MainThreadService getMainService() {
        return manager.getMainService();
    }

    public ComponentServices.ConfigProvider getConfigProvider() {
        return manager.getConfigProvider();
    }

    public ComponentServices.StartupProvider getStartupProvider() {
        // StartupProvider, RouteProvider, ActivityComponent and AppStateComponent are looked up by
        // interface, among this layer's local services.
        return manager.local(ComponentServices.StartupProvider.class);
    }

    public ComponentServices.RouteProvider getProvider() {
        return manager.local(ComponentServices.RouteProvider.class);
    }

    public ComponentServices.ActivityComponent getActivityComponent() {
        return manager.local(ComponentServices.ActivityComponent.class);
    }

    public ComponentServices.AppStateComponent getAppStateComponent() {
        return manager.local(ComponentServices.AppStateComponent.class);
    }

    public ComponentServices.AccountProvider getAccountProvider() {
        return manager.getAccountProvider();
    }

    public ComponentServices.AccountService getAccountService() {
        return manager.getAccountService();
    }

    public ComponentServices.AccountService accountService() {
        return manager.getAccountService();
    }

    public ComponentServices.AccountService getAccountApi() {
        return manager.getAccountService();
    }

    public ComponentServices.DeviceProvider getDeviceInfo() {
        return manager.getDeviceProvider();
    }

    public ComponentServices.SyhProvider getSyhProvider() {
        // SyhProvider and GiftProvider are looked up by interface among the ARouter providers that
        // other layers register.
        return manager.registered(ComponentServices.SyhProvider.class);
    }

    public ComponentServices.GiftProvider getGiftProvider() {
        return manager.registered(ComponentServices.GiftProvider.class);
    }

    public ComponentServices.AdProvider getAdProvider() {
        return manager.getAdProvider();
    }

    public NewsContentService getNewsService() {
        return manager.getDpProvider();
    }
}
