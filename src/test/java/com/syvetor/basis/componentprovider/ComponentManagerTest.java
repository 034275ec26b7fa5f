package com.syvetor.basis.componentprovider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

/** The component hub hands out this layer's own services under the spellings its callers use. */
@RunWith(RobolectricTestRunner.class)
public class ComponentManagerTest {

    private static void assertOwn(Object service) {
        assertFalse("stand-in instead of a service: " + service, Proxy.isProxyClass(service.getClass()));
    }

    @Test
    public void startServicesAreTheLayersOwnUnderEverySpelling() {
        ComponentExecutor executor = ComponentManager.PROVIDER.getExecutor();
        assertOwn(executor.appService());
        assertOwn(executor.userService());
        assertOwn(executor.trackService());
        assertOwn(executor.configService());
        assertOwn(executor.monitorService());
        assertOwn(executor.cacheService());
        assertOwn(ComponentManager.ComponentExecutorProvider.getInstance().getActivityComponent());
        assertOwn(ComponentManager.ComponentExecutorProvider.getInstance().getAppStateComponent());
        assertOwn(ComponentManager.instance.getConfigProvider());
        assertSame(executor, ComponentManager.ComponentExecutorProvider.getExecutor());
        assertSame(executor, ComponentManager.Companion.getInstance().getComponentExecutor());
        assertSame(executor.userService(), ComponentManager.INSTANCE.getComponentExecutor().userService());
    }
}
