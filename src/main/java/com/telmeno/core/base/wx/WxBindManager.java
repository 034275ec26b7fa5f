/*
 * Sends a WeChat user's data to the server's bind call and turns either outcome into a
 * WxBindResult for a single callback. A server answer keeps its code, message and data, and a
 * network failure becomes code -1 with the error's message. Each bind builds its own Controller on
 * AppContextHolder's context, and both paths call the callback, so it must not be null.
 */
package com.telmeno.core.base.wx;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.syvetor.basis.utils.AppContextHolder;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.NetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** Binds a WeChat user to the account on the app's server. */
public final class WxBindManager {
    private static final WxBindManager INSTANCE = new WxBindManager();

    public interface BindCallback {
        void onResult(WxBindResult result);
    }

    public static WxBindManager getInstance() {
        return INSTANCE;
    }

    public void bind(WxUserInfo wxUserInfo, BindCallback callback) {
        JSONObject body;
        try {
            // The bean is serialized with fastjson and parsed again as an org.json body; if that
            // fails, the request still goes out with an empty object.
            body = new JSONObject(JSON.toJSONString(wxUserInfo));
        } catch (JSONException e) {
            body = new JSONObject();
        }
        Controller controller = new Controller(AppContextHolder.getContext());
        controller.bindRequest().json(body).method(Request.Method.POST)
                .success((JSONObject response) -> {
                    WxBindResult result = new WxBindResult();
                    // A missing code reads as -1, so only an explicit code 0 marks success.
                    result.setCode(response.optInt("code", -1));
                    result.setSuccess(result.getCode() == 0);
                    result.setMsg(response.optString("msg"));
                    // The data is passed on as whatever JSON value the server sent, or null when
                    // it is absent.
                    result.setData(response.opt("data"));
                    callback.onResult(result);
                })
                .fail(error -> {
                    WxBindResult result = new WxBindResult();
                    // success stays at its default of false on failure.
                    result.setCode(-1);
                    result.setMsg(error.getMessage());
                    callback.onResult(result);
                })
                .build().request();
    }

    private static final class Controller extends BaseNetController {
        Controller(Context context) {
            super(context);
        }

        @Override
        protected String getFunName() {
            return "wx-service";
        }

        NetRequest.JsonBuilder bindRequest() {
            // Points the builder at the "bind" path of the "wx-service" function.
            return requestBuilder().url(getUrl("bind"));
        }
    }
}
