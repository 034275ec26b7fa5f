package com.telmeno.core.deviceActivate.operation;

/** Answer of the device status query: the status, or failure. */
public interface DramaAListener {
    void onResult(boolean result);

    void onFail();
}
