/*
 * Volley calls getBody and getHeaders when it sends the request, and both forward to the build
 * hooks. By default those hooks return what JsonObjectRequest itself would return.
 */
package com.telmeno.core.base.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * JSON request whose body and headers subclasses may change: buildBody() gives the body (Volley's getBody),
 * buildHeaders() the headers (a mutable copy of Volley's). signatureType names how the body is signed.
 */
public class BaseJsonRequest extends JsonObjectRequest {
    protected final String signatureType;
    protected final int responseSize;

    public BaseJsonRequest(int method, String url, JSONObject jsonRequest, String signatureType,
                           Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Uses a responseSize of 0 when none is given.
        this(method, url, jsonRequest, signatureType, listener, errorListener, 0);
    }

    public BaseJsonRequest(int method, String url, JSONObject jsonRequest, String signatureType,
                           Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int responseSize) {
        super(method, url, jsonRequest, listener, errorListener);
        this.signatureType = signatureType;
        this.responseSize = responseSize;
    }

    public byte[] buildBody() {
        // Calls the parent's getBody directly rather than the overridden one, so the default never
        // loops back into buildBody.
        return super.getBody();
    }

    public Map<String, String> buildHeaders() throws AuthFailureError {
        // Copies the parent's headers into a HashMap so an override can add entries, even though
        // Volley's default header map is an immutable empty map.
        return new HashMap<>(super.getHeaders());
    }

    @Override
    public byte[] getBody() {
        return buildBody();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return buildHeaders();
    }
}
