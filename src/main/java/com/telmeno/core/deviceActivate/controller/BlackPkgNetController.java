package com.telmeno.core.deviceActivate.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.telmeno.core.base.net.BaseNetController;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports the device fingerprint to the server's black-package check. */
public class BlackPkgNetController extends BaseNetController {
    public BlackPkgNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        return "device-service";
    }

    /** Posts the fingerprint; the answer goes to the listeners (either may be null). */
    public void postBlackBox(String blackBox, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("blackBox", blackBox == null ? "" : blackBox);
        } catch (JSONException ignored) {
            // key and value are plain
        }
        requestBuilder().url(getUrl("blackPkg")).json(body).method(Request.Method.POST)
                .success(listener).fail(errorListener).build().request();
    }
}
