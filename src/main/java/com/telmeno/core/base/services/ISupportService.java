package com.telmeno.core.base.services;

import android.content.Context;

/** Pages of the support module (withdraw). EmptyService stands when no support module is present. */
public interface ISupportService {
    void launchWithdrawActivity(Context context);

    class EmptyService implements ISupportService {
        @Override
        public void launchWithdrawActivity(Context context) {
        }
    }
}
