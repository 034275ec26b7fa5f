package com.telmeno.core.base.net;

import android.content.Context;

/** Base of the ad-core config client (a BaseNetController). */
public abstract class AdCoreRequester extends BaseNetController {
    protected AdCoreRequester(Context context) {
        super(context);
    }
}
