package com.telmeno.core.deviceActivate;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.SharedPrefs;
import com.telmeno.core.deviceActivate.operation.DeviceActivateOperation;
import com.telmeno.core.deviceActivate.operation.DramaAListener;

/**
 * The device's activation state in the ad core: the server's device status is asked again each time the app
 * comes to the foreground and kept (a deactivated device loads no ads); attribution values are reported to it.
 */
public final class DeviceActivator {
    private static final String KEY_DEACTIVATED = "device_deactivated";
    private static final DeviceActivator INSTANCE = new DeviceActivator();

    public static DeviceActivator getInstance() {
        return INSTANCE;
    }

    public boolean isDeactivated() {
        return SharedPrefs.openSettingsPrefs(AppContextHolder.getContext()).getBoolean(KEY_DEACTIVATED, false);
    }

    public void onAppForeground() {
        DeviceActivateOperation.getInstance().queryStatus(new DramaAListener() {
            @Override
            public void onResult(boolean active) {
                SharedPrefs prefs = SharedPrefs.openSettingsPrefs(AppContextHolder.getContext());
                prefs.putBoolean(KEY_DEACTIVATED, !active);
                prefs.commitAsync();
            }

            @Override
            public void onFail() {
                // keep the last known state
            }
        });
    }

    public void report(String key, String value) {
        DeviceActivateOperation.getInstance().report(key, value);
    }
}
