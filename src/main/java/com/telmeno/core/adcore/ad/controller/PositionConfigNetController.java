/*
 * Posts ad configuration requests through its own Volley RequestQueue, built with no cache, to the
 * NetworkConfig base URL chosen by AdCoreContext's debug flag. fetchPositionConfig sends the
 * position and product ids, takes one named object out of the answer and parses it with fastjson
 * into a PositionConfigBean. The three other fetches post an empty JSON object and hand the raw
 * answer to the caller. Volley delivers listener calls on the main thread, so the parsing in
 * fetchPositionConfig runs there.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.core.AdCoreContext;

import org.json.JSONException;
import org.json.JSONObject;

/** Requests of the ad configuration (positions, product ids, high-eCPM pools, preloads) from the app's server. */
class PositionConfigNetController {
    private final RequestQueue queue;

    PositionConfigNetController(Context context) {
        this.queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        queue.start();
    }

    /** The server's answer carries the position's configuration as its data object. */
    void fetchPositionConfig(PositionConfigRequest req, Response.Listener<PositionConfigBean> listener,
                             Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null position or product
            // id is left out of the body.
            body.put("positionId", req.getPositionId());
            body.put("productId", req.getProductId());
        } catch (JSONException ignored) {
            // put only fails on NaN numbers
        }
        post(url(StringDecoder.decode(new byte[]{}, new byte[]{})), body,
                json -> {
                    // optJSONObject gives null when that key is missing or not an object; the
                    // listener then gets null rather than an error.
                    JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The object is turned back into text so fastjson can bind it to the bean.
                    listener.onResponse(data == null ? null : JSON.parseObject(data.toString(), PositionConfigBean.class));
                }, errorListener);
    }

    void fetchAdProdIdConfigs(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // An empty object, not null, so the body is sent as "{}".
        post(url(StringDecoder.decode(new byte[]{}, new byte[]{})), new JSONObject(), listener, errorListener);
    }

    void fetchHighEcpmConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(url(StringDecoder.decode(new byte[]{}, new byte[]{})), new JSONObject(), listener, errorListener);
    }

    void fetchPreLoadConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(url(StringDecoder.decode(new byte[]{}, new byte[]{})), new JSONObject(), listener, errorListener);
    }

    private String url(String path) {
        return NetworkConfig.getBaseUrl(AdCoreContext.isDebug()) + path;
    }

    private void post(String url, JSONObject body, Response.Listener<JSONObject> listener,
                      Response.ErrorListener errorListener) {
        // Volley's default delivery runs both listeners on the main thread.
        queue.add(new JsonObjectRequest(Request.Method.POST, url, body, listener, errorListener));
    }
}
