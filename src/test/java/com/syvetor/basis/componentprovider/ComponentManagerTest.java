package com.syvetor.basis.componentprovider;

import com.hh.pangle.provider.ThirdGGSdkService;
import com.syvetor.syhsdk.SyhAdService;
import com.telmeno.core.base.services.impl.SdkService;
import com.telmeno.core.base.services.impl.TaskService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The component hub hands out the program's own services under the spellings its callers use. */
@RunWith(RobolectricTestRunner.class)
public class ComponentManagerTest {

    private static void assertOwn(Object service) {
        assertFalse("stand-in instead of a service: " + service, Proxy.isProxyClass(service.getClass()));
    }

    @Test
    public void eachServiceIsTheProgramsOwn() {
        ComponentExecutor executor = ComponentManager.PROVIDER.getExecutor();
        assertTrue(executor.sdkService() instanceof SdkService);
        assertTrue(executor.taskService() instanceof TaskService);
        assertOwn(executor.appService());
        assertOwn(executor.userService());
        assertOwn(executor.trackService());
        assertOwn(executor.configService());
        assertOwn(executor.monitorService());
        assertOwn(executor.cacheService());
        assertOwn(ComponentManager.ComponentExecutorProvider.getInstance().getActivityComponent());
        assertOwn(ComponentManager.ComponentExecutorProvider.getInstance().getAppStateComponent());

        assertTrue(ComponentManager.Companion.getInstance().getSyhService() instanceof SyhAdService);
        assertTrue(ComponentManager.get().getExecutor() instanceof ThirdGGSdkService);
        assertTrue(ComponentManager.instance.getKsDramaProvider() instanceof ThirdGGSdkService);
        assertTrue(ComponentManager.ComponentExecutorProvider.getThirdGGSdkService().getNewsService()
                instanceof ThirdGGSdkService);
    }
}
