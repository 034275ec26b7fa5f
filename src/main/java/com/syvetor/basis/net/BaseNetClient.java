package com.syvetor.basis.net;

import android.content.Context;

/** A server API addressed by a request path. */
public abstract class BaseNetClient extends BaseNetModel {
    public BaseNetClient(Context context) {
        super(context);
    }

    protected abstract String getRequestPath();

    @Override
    protected String getServicePath() {
        return getRequestPath();
    }
}
