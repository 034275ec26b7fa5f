package com.telmeno.core.base.net;

import android.content.Context;

/** Base of the server controllers whose answers are JSON objects: URL = base URL / function / path. */
public abstract class AppContext {
    protected Context mContext;

    protected AppContext(Context context) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    protected abstract String getFunName();

    protected String getUrl(String funName, String path) {
        return UrlUtils.buildUrl(UrlUtils.getBaseUrl(), funName, path);
    }

    protected String getUrl(String path) {
        return getUrl(getFunName(), path);
    }

    protected String getNewUrl(String path) {
        return getUrl(getFunName(), path);
    }

    protected String getHostCommerceNew(String path) {
        return getUrl(getFunName(), path);
    }

    protected NetRequest.JsonBuilder requestBuilder() {
        return NetRequest.requestBuilder(mContext).expectJson();
    }

    public void destroy() {
    }
}
