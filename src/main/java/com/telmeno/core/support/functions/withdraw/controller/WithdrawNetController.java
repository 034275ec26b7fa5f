/*
 * Network controller of the withdraw-service function: each public call builds a JSON body and
 * hands it to post, which POSTs it to the URL of a path and reports through the caller's Volley
 * listeners. Two calls send an empty body to a caller-chosen path; the other two fill fixed fields
 * for the info and operate paths.
 */
package com.telmeno.core.support.functions.withdraw.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.telmeno.core.base.net.BaseNetController;

import org.json.JSONException;
import org.json.JSONObject;

/** Withdraw calls of the app's server. */
public class WithdrawNetController extends BaseNetController {
    public WithdrawNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        return "withdraw-service";
    }

    public void getWithdrawArray(String path, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(path, new JSONObject(), listener, errorListener);
    }

    /**
     * Sends the same request as getWithdrawArray; the two differ only in name.
     */
    public void getWithdrawList(String path, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(path, new JSONObject(), listener, errorListener);
    }

    public void getWithdrawInfo(String openId, String authCode, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            // put returns the object, so calls chain; a null openId or authCode removes the key,
            // so the body can lack it.
            body.put("openId", openId).put("authCode", authCode);
        } catch (JSONException ignored) {
            // keys are plain
        }
        post("info", body, listener, errorListener);
    }

    public void getWithdrawOperate(int source, String aliUserId, String aliNickName,
                                   Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            // source, an int, is always put; a null Ali id or nickname is left out of the body.
            body.put("source", source).put("aliUserId", aliUserId).put("aliNickName", aliNickName);
        } catch (JSONException ignored) {
            // keys are plain
        }
        post("operate", body, listener, errorListener);
    }

    private void post(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        requestBuilder().url(getUrl(path)).json(body).method(Request.Method.POST).success(listener).fail(errorListener).build().request();
    }
}
