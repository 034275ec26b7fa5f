/*
 * Implements the support service by passing the caller's context to SupportFunctions.openWithdraw;
 * ServiceLocator registers it as the default.
 */
package com.telmeno.core.base.services.impl;

import android.content.Context;

import com.telmeno.core.base.services.ISupportService;
import com.telmeno.core.support.functions.SupportFunctions;

/** The core layer's ISupportService: opens the withdraw page. */
public class SupportService implements ISupportService {
    @Override
    public void launchWithdrawActivity(Context context) {
        SupportFunctions.openWithdraw(context);
    }
}
