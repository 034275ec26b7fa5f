package com.syvetor.basis.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.syvetor.basis.utils.DebugUtils;

import org.json.JSONObject;

/** Base of the app's server APIs: the Volley queue, the host and the API path of a service and function. */
public abstract class BaseNetModel {
    protected final Context context;
    protected final RequestQueue requestQueue;

    public BaseNetModel(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.requestQueue = NetRequest.queue(this.context);
    }

    protected String getBaseUrl() {
        return NetworkConfig.getBaseUrl(DebugUtils.isDebug());
    }

    protected String getServiceName() {
        return "";
    }

    protected String getFunName() {
        return "";
    }

    protected String getHost() {
        return NetworkConfig.getHost(DebugUtils.isDebug());
    }

    /** The service/function path of this API. */
    protected String apiPath() {
        return NetworkConfig.join(getServiceName(), getFunName());
    }

    protected String getServicePath() {
        return apiPath();
    }

    protected String getPathPrefix() {
        return getServicePath();
    }

    protected JSONObject getBaseParams() {
        return NetworkConfig.getCommonParams(context);
    }
}
