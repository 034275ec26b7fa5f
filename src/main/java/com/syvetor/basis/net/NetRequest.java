/*
 * Creates one Volley queue lazily and shares it between post() and BaseNetModel.
 */
package com.syvetor.basis.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.syvetor.basis.utils.AppContextHolder;

import org.json.JSONObject;

/** JSON POSTs through the app's one Volley queue. */
public final class NetRequest {
    private static RequestQueue queue;

    private NetRequest() {
    }

    /**
     * Synchronized so that two first callers cannot each create a queue. Whatever context comes
     * first decides the application context the queue keeps.
     */
    public static synchronized RequestQueue queue(Context context) {
        if (queue == null) queue = Volley.newRequestQueue(context.getApplicationContext());
        return queue;
    }

    public static RequestHandle post(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(url, body, listener, errorListener);
        // Ten-second timeout, no retries and no backoff, so a failed POST is reported once and is
        // never sent twice.
        request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 0));
        queue(AppContextHolder.getContext()).add(request);
        // The handle lets the caller cancel the queued request.
        return RequestHandle.of(request);
    }
}
