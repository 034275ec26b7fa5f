/*
 * Defines an asynchronous activation request whose outcome is delivered as a boolean through the
 * nested ResultCallback.
 */
package unnamed;

import com.telmeno.core.deviceActivate.ActivateInfo;

public interface DeviceActivateCallback {
    void requestActivation(ActivateInfo activateInfo,ResultCallback callback);

    interface ResultCallback{
        void onResult(boolean result);
    }
}
