/*
 * Reaches the component hub through each of its access routes and checks, by type only, which
 * provider class stands behind each service.
 */
package com.syvetor.basis.componentprovider;

import com.hh.pangle.provider.ThirdGGSdkService;
import com.syvetor.syhsdk.SyhAdService;
import com.telmeno.core.base.services.impl.SdkService;
import com.telmeno.core.base.services.impl.TaskService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The component hub hands out the other layers' providers (ARouter) as its callers reach them. */
@RunWith(RobolectricTestRunner.class)
public class ComponentManagerProvidersTest {

    @Test
    public void registeredServicesAreTheProgramsProviders() {
        ComponentExecutor executor = ComponentManager.PROVIDER.getExecutor();
        assertTrue(executor.sdkService() instanceof SdkService);
        assertTrue(executor.taskService() instanceof TaskService);
        // SyhAdService serves as both the syh service and the cache manager.
        assertTrue(ComponentManager.Companion.getInstance().getSyhService() instanceof SyhAdService);
        assertTrue(ComponentManager.getInstance().getCacheManager() instanceof SyhAdService);
        // ThirdGGSdkService stands behind the executor, the drama provider and the news service
        // alike; instanceof shows the type, not that these are one object.
        assertTrue(ComponentManager.get().getExecutor() instanceof ThirdGGSdkService);
        assertTrue(ComponentManager.instance.getKsDramaProvider() instanceof ThirdGGSdkService);
        assertTrue(ComponentManager.ComponentExecutorProvider.getThirdGGSdkService().getNewsService()
                instanceof ThirdGGSdkService);
    }
}
