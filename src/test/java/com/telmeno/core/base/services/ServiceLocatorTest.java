/*
 * Checks that, once the application has started, the core's service registry hands back the
 * layer's own implementations, and that the scene-ad service holds the test's application.
 * ServiceLocator.getService, ServiceLocator.get and ServiceManager.getService are all consulted,
 * and the last must resolve the same object.
 */
package com.telmeno.core.base.services;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telmeno.core.base.services.impl.SceneAdService;
import com.telmeno.core.base.services.impl.SdkConfigService;
import com.telmeno.core.base.services.impl.SupportService;
import com.telmeno.core.base.services.impl.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After the app's start (App -> AppBootstrap), the core's services are the layer's own. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {

    @Test
    public void theStartLeavesTheCoresOwnServicesInPlace() {
        IModuleSceneAdService sceneAd = ServiceLocator.getService(IModuleSceneAdService.class);
        assertTrue(sceneAd instanceof SceneAdService);
        assertSame(RuntimeEnvironment.getApplication(), sceneAd.getApplication());
        assertTrue(ServiceLocator.getService(IUserService.class) instanceof UserService);
        assertTrue(ServiceLocator.getService(ISdkConfigService.class) instanceof SdkConfigService);
        assertTrue(ServiceLocator.get(ISupportService.class) instanceof SupportService);
        // assertSame, not instanceof, so both registries must return the one instance rather than
        // two objects of the same class.
        assertSame(sceneAd, ServiceManager.getService(IModuleSceneAdService.class));
    }
}
