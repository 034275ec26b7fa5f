/*
 * Gives start-up code one object for background work and for looking up services held by
 * ComponentManager. Eight getters return the manager's built-in service for an interface.
 * sdkService, taskService and pushService ask ARouter through registered and return null when
 * nothing provides them. All posted tasks share one cached thread pool, which reuses idle threads
 * and starts new ones as needed.
 */
package com.syvetor.basis.componentprovider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The start-sequence services and a background runner, as reached through ComponentManager's executor spellings. */
public final class ComponentExecutor {
    private final ExecutorService background = Executors.newCachedThreadPool();
    private final ComponentManager manager;

    ComponentExecutor(ComponentManager manager) {
        this.manager = manager;
    }

    /** Runs the task on a background thread. */
    public void post(Runnable task) {
        background.execute(task);
    }

    ExecutorService background() {
        return background;
    }

    public ComponentServices.DeviceProvider getConfig() {
        // getConfig and getAnalytics both return the one built-in device object, as
        // ComponentManager's constructor maps both interfaces to it.
        return manager.local(ComponentServices.DeviceProvider.class);
    }

    public ComponentServices.Analytics getAnalytics() {
        return manager.local(ComponentServices.Analytics.class);
    }

    public ComponentServices.AppService appService() {
        // appService, userService, trackService, monitorService and cacheService all return the
        // same built-in app object.
        return manager.local(ComponentServices.AppService.class);
    }

    public ComponentServices.UserService userService() {
        return manager.local(ComponentServices.UserService.class);
    }

    public ComponentServices.TrackService trackService() {
        return manager.local(ComponentServices.TrackService.class);
    }

    public ComponentServices.ConfigService configService() {
        return manager.local(ComponentServices.ConfigService.class);
    }

    public ComponentServices.MonitorService monitorService() {
        return manager.local(ComponentServices.MonitorService.class);
    }

    public ComponentServices.CacheService cacheService() {
        return manager.local(ComponentServices.CacheService.class);
    }

    public ComponentServices.SdkService sdkService() {
        return manager.registered(ComponentServices.SdkService.class);
    }

    public ComponentServices.TaskService taskService() {
        return manager.registered(ComponentServices.TaskService.class);
    }

    public com.syvetor.basis.componentprovider.push.IPushService pushService() {
        return manager.registered(com.syvetor.basis.componentprovider.push.IPushService.class);
    }

    /** The signed-in account (empty ids when nobody is signed in). */
    public com.syvetor.basis.componentprovider.account.AccountInfo getAccount() {
        // Asks the manager's local account provider on every call.
        return manager.getAccountProvider().getAccountInfo();
    }
}
