/*
 * Issues commerce requests on top of the AppContext base class. getFunName supplies this
 * subclass's function name. The two fetch methods each resolve a URL through getHostCommerceNew
 * and send it with requestBuilder. They differ only in HTTP method, POST for the first and GET for
 * the second. Both pass the caller's listeners through unchanged, so responses and errors are
 * handled only by the caller.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.AppContext;

import org.json.JSONObject;

public class CommerceRequest extends AppContext {
    private final String commerceKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    protected CommerceRequest(Context context) {
        super(context);
    }

    /**
     * Overrides the base-class hook; the name is decoded again on every call rather than cached.
     */
    @Override
    protected String getFunName() {
        long currentTimeMillis = System.currentTimeMillis();
        String funName = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732658L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return funName;
    }

    /**
     * Sends the commerce request with method code 1.
     */
    protected void fetchCommerceFlagTrue(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String hostCommerceNew = getHostCommerceNew(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The builder is given the URL, the listeners and the method; build() creates the request
        // and request() sends it. Nothing is returned, so results arrive only through the
        // listeners.
        requestBuilder().url(hostCommerceNew).success(listener).fail(errorListener).method(Request.Method.POST).build().request();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732658L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the commerce request with method code 0.
     */
    protected void fetchCommerceFlagFalse(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String hostCommerceNew = getHostCommerceNew(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Same chain as the POST variant except for Request.Method.GET; whatever errorListener the
        // caller gives, null included, is passed on unchanged.
        requestBuilder().url(hostCommerceNew).success(listener).fail(errorListener).method(Request.Method.GET).build().request();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732658L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
