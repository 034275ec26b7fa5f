/*
 * Sends analytics to the sensors-service endpoints. All three public calls go through send, which
 * builds one JSON body holding the call type, an optional event name, the properties and the
 * client time, and posts it to the path of the same name. Events go out without listeners, while
 * profile changes pass on the caller's listeners. One lazily created instance, built on the
 * application context, serves every caller.
 */
package com.telmeno.core.sensorsdata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.syvetor.basis.utils.AppContextHolder;
import com.telmeno.core.base.net.BaseNetController;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends analytics events and user-profile changes to the app's statistics server. */
public final class SensorsDataApi extends BaseNetController {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile SensorsDataApi instance;

    private SensorsDataApi(Context context) {
        super(context);
    }

    public static SensorsDataApi getInstance() {
        if (instance == null) {
            synchronized (SensorsDataApi.class) {
                if (instance == null) {
                    instance = new SensorsDataApi(AppContextHolder.getContext());
                }
            }
        }
        return instance;
    }

    @Override
    protected String getFunName() {
        return "sensors-service";
    }

    public void trackEvent(String eventName, JSONObject properties) {
        send("track", eventName, properties, null, null);
    }

    public void profileSet(JSONObject properties, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        send("profileSet", null, properties, listener, errorListener);
    }

    public void profileSetOnce(JSONObject properties, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        send("profileSetOnce", null, properties, listener, errorListener);
    }

    /**
     * path serves twice, as the URL path and as the body's type field, so the two always match.
     */
    private void send(String path, String eventName, JSONObject properties,
                      Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("type", path);
            // For profile calls eventName is null, and JSONObject.put with a null value removes
            // the key, so those bodies carry no event field.
            body.put("event", eventName);
            // A null properties argument becomes an empty object, so the field is always present.
            body.put("properties", properties == null ? new JSONObject() : properties);
            // The client clock in milliseconds, taken when send runs.
            body.put("time", System.currentTimeMillis());
        } catch (JSONException ignored) {
            // keys are plain
        }
        requestBuilder().url(getUrl(path)).json(body).method(Request.Method.POST).success(listener).fail(errorListener).build().request();
    }
}
