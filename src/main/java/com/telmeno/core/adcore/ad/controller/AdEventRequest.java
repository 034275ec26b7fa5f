/*
 * Each instance builds and starts its own Volley RequestQueue with no response cache and a
 * HurlStack network. Every post goes to the NetworkConfig base URL, debug or release as
 * AdCoreContext reports, plus a path. postEvent drops both the answer and any error; postReport
 * hands them to the caller's listeners.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;

import org.json.JSONObject;

/** Sends the ad events and reports of {@link AdEventReporter} to the app's server. */
class AdEventRequest {
    private final RequestQueue queue;

    AdEventRequest(Context context) {
        // NoCache keeps no answers, so every post goes to the network.
        this.queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        queue.start();
    }

    /** Reports an event; its answer is not needed. */
    void postEvent(String tag, JSONObject data) {
        // Both listeners are empty: neither success nor failure of an event post reaches anyone.
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), data, response -> {
        }, error -> {
        });
    }

    void postReport(JSONObject data, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), data, listener, errorListener);
    }

    private void post(String path, JSONObject data, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The path is appended to the base URL with no separator added.
        String url = NetworkConfig.getBaseUrl(AdCoreContext.isDebug()) + path;
        queue.add(new JsonObjectRequest(Request.Method.POST, url, data, listener, errorListener));
    }
}
