/*
 * Single-method callback that receives an ActivateInfo through onResult.
 */
package com.telmeno.core.deviceActivate;

public interface ActivateCallback {
    void onResult(ActivateInfo info);
}
