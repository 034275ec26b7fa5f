package com.telmeno.core.base.net;

import android.content.Context;

/** Base of the controllers that call one function of the app's server: URL = host / function / path. */
public abstract class BaseNetController {
    protected final Context mContext;

    protected BaseNetController(Context context) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    protected abstract String getFunName();

    protected String getHost() {
        return NetServerUtils.getMainHost();
    }

    protected String getUrl(String path) {
        return NetServerUtils.join(getHost(), getFunName(), path);
    }

    protected NetRequest.JsonBuilder requestBuilder() {
        return NetRequest.requestBuilder(mContext);
    }
}
