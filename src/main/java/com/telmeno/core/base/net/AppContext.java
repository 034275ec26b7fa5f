package com.telmeno.core.base.net;

import android.content.Context;

/** Base of the server controllers whose answers are JSON objects: URL = base URL / function / path. */
public abstract class AppContext {
    protected Context mContext;

    protected AppContext(Context context) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    protected abstract String getFunName();

    /** The server the URLs go to (the app's base URL unless a controller names another). */
    protected String getHost() {
        return UrlUtils.getBaseUrl();
    }

    protected String getUrl(String funName, String path) {
        return UrlUtils.buildUrl(getHost(), funName, path);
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
