package com.telmeno.core.deviceActivate;

import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;

/**
 * Whether the device is in the restricted state (only the pre-init ran, the user has not consented):
 * then no device ids are read, statistics are held back and the privacy check fails.
 */
public final class DeviceActivateManager {
    private static final DeviceActivateManager INSTANCE = new DeviceActivateManager();

    public static DeviceActivateManager getInstance() {
        return INSTANCE;
    }

    public boolean isActivated() {
        IModuleSceneAdService service = ServiceLocator.getService(IModuleSceneAdService.class);
        return service != null && service.isOnlyPreInit();
    }
}
