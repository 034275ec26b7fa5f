/*
 * A fluent builder that gathers settings for a Volley JSON request and then creates it. Most
 * setters forward one value to a NetRequest.Builder held in helper and return this so calls can be
 * chained. addParam instead stores pairs in this class's own params map. build passes the whole
 * builder to the VolleyJsonRequest constructor, which is why helper and params are package-visible
 * rather than private. The constructor is private and create is package-private, so only code in
 * this package can start a chain.
 */
package com.telmeno.core.contentsdk.base.network;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.NetRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RequestBuilder2 {
    /**
     * Created once per builder from the Context given to create. Every setter except addParam
     * writes into it.
     */
    final NetRequest.Builder helper;
    /**
     * Stays null until the first addParam call, so readers must handle a null map when no
     * parameters were added.
     */
    Map<String, String> params;

    private RequestBuilder2(Context context) {
        this.helper = NetRequest.builder(context);
    }

    static RequestBuilder2 create(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        RequestBuilder2 builder = new RequestBuilder2(context);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739190L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return builder;
    }

    /**
     * Despite the name, this only hands the retry policy to helper. Nothing is queued or sent.
     */
    public RequestBuilder2 addRequest(com.android.volley.RetryPolicy retryPolicy) {
        long currentTimeMillis = System.currentTimeMillis();
        this.helper.retryPolicy(retryPolicy);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739190L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    public RequestBuilder2 setTimeout(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.helper.timeout(i);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739190L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    /**
     * Creates the map on first use. A repeated key overwrites the earlier value, and insertion
     * order is not kept because a HashMap is used.
     */
    public RequestBuilder2 addParam(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.put(str, str2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739190L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    /**
     * Registers the callback for a successful JSON response by passing it to helper.
     */
    public RequestBuilder2 setResponseListener(com.android.volley.Response.Listener<JSONObject> jsonResponseListener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.helper.successListener(jsonResponseListener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739190L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    /**
     * Passes a JSON array to helper. setJsonBody is a separate setter for a JSON object, and which
     * one the request uses is up to helper.
     */
    public RequestBuilder2 setJsonArray(JSONArray jSONArray) {
        long currentTimeMillis = System.currentTimeMillis();
        this.helper.jsonArray(jSONArray);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739190L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    /**
     * T is chosen by the caller's target type. Each call constructs a new request over this same
     * builder, so it sees whatever the builder holds at that moment.
     */
    public <T> VolleyJsonRequest<T> build() {
        long currentTimeMillis = System.currentTimeMillis();
        VolleyJsonRequest<T> request = new VolleyJsonRequest<>(this);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739190L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return request;
    }

    public RequestBuilder2 setJsonBody(JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        this.helper.json(jSONObject);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739190L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    public RequestBuilder2 setUrl(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.helper.url(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739190L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    /**
     * Registers the failure callback through helper. It is independent of setResponseListener, and
     * either may be left unset.
     */
    public RequestBuilder2 setErrorListener(com.android.volley.Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.helper.errorListener(errorListener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739190L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }

    /**
     * The int is passed straight to helper without any range check here.
     */
    public RequestBuilder2 setMethod(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.helper.method(i);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739190L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return this;
    }
}
