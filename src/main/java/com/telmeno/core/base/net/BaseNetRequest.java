/*
 * Base for content requests. The constructor copies the URL, method, body and both listeners out
 * of a NetRequest builder, and subclasses read them when they issue their call.
 */
package com.telmeno.core.base.net;

import com.android.volley.Response;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;

import org.json.JSONException;
import org.json.JSONObject;

/** Base of the content requests: the URL, body and listeners a NetRequest builder collected. */
public abstract class BaseNetRequest {
    public static final int SUCCESS_CODE = 0;

    protected final String url;
    protected final int method;
    protected final Response.Listener<JSONObject> requestListener;
    protected final Response.ErrorListener requestErrorListener;
    protected Response.Listener<JSONObject> successListener;
    protected Response.ErrorListener errorListener;
    private final JSONObject json;

    @SuppressWarnings("unchecked")
    protected BaseNetRequest(NetRequest.Base<?> builder) {
        url = builder.url;
        method = builder.method;
        json = builder.json;
        requestListener = builder.successListener;
        requestErrorListener = builder.errorListener;
        // The working listeners start out equal to the builder's but are not final. A subclass can
        // therefore replace them while requestListener and requestErrorListener keep the
        // originals.
        successListener = requestListener;
        errorListener = requestErrorListener;
    }

    /** The request body. */
    protected JSONObject getJsonParams() {
        // A missing body yields a fresh empty object on each call, so keys put into it are not
        // kept.
        return json != null ? json : new JSONObject();
    }

    /** The common parameters sent with every request (product, SDK version, time), as JSON text. */
    protected String getMergedJson(boolean ignorePublic) throws JSONException {
        JSONObject common = new JSONObject();
        // With ignorePublic true the result holds only timestamp; otherwise it also holds prdId
        // and sdkVersion from the located scene-ad service.
        if (!ignorePublic) {
            IModuleSceneAdService service = ServiceLocator.getService(IModuleSceneAdService.class);
            common.put("prdId", service.getPrdId());
            common.put("sdkVersion", service.getSDKVersionCode());
        }
        common.put("timestamp", System.currentTimeMillis());
        return common.toString();
    }
}
