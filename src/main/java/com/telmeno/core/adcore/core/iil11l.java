package com.telmeno.core.adcore.core;

import android.content.Context;

/** Short access to the ad core's application context. */
public final class iil11l {
    private iil11l() {
    }

    public static Context iIliIli1() {
        return AdCoreContext.getContext();
    }
}
