package com.telmeno.core.base.net;

import android.content.Context;

/** Base of the bidding clients (a BaseNetController). */
public abstract class BaseRequest extends BaseNetController {
    protected BaseRequest(Context context) {
        super(context);
    }
}
