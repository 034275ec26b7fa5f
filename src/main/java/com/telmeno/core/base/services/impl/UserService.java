/*
 * Manages the device's account on the app's server. loginByAdHead posts an empty body to the login
 * call and keeps the answered user both in memory and as JSON in SharedPreferences; later reads
 * fall back lazily to that stored copy. User info and coin calls go through UserNetController,
 * with a new controller for each call. They report to the caller's listener and also post
 * UserAccountEvent messages on EventBus. The controller turns a nonzero server code into an error,
 * so success listeners only ever see accepted answers.
 */
package com.telmeno.core.base.services.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.basis.utils.AppContextHolder;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.account.UserAccountEvent;
import com.telmeno.core.base.common.account.UserInfoBean;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.services.IUserService;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The core layer's IUserService: logs in on the app's server with the device ("ad head" login), keeps the
 * user it answered (also across starts), and asks the server for user info and coin changes.
 */
public class UserService implements IUserService {
    private static final String PREFS = "core_user";
    private static final String KEY_USER = "user";
    /**
     * In-memory copy of the stored user, null until it is loaded or a login succeeds;
     * getWxUserInfo and setUser read and write it under this object's lock.
     */
    private WxUserLoginResult user;
    /**
     * Set while a delayed login is in flight so that repeated checkDelayLogin calls don't start a
     * second login; the success callback and the failure callback both clear it.
     */
    private boolean loginPending;

    @Override
    public synchronized WxUserLoginResult getWxUserInfo() {
        if (user == null) {
            // Only reached while user is null, so when nothing is stored, every call reads the
            // preferences again.
            String json = prefs().getString(KEY_USER, null);
            user = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, WxUserLoginResult.class);
        }
        return user;
    }

    private synchronized void setUser(WxUserLoginResult result) {
        user = result;
        // Passing null to putString clears the stored user, just as removing the key would.
        prefs().edit().putString(KEY_USER, result == null ? null : JSON.toJSONString(result)).apply();
    }

    @Override
    public boolean hasBindWxInfo() {
        WxUserLoginResult u = getWxUserInfo();
        return u != null && u.isBindWx();
    }

    @Override
    public boolean hasBindAliInfo() {
        WxUserLoginResult u = getWxUserInfo();
        return u != null && u.isBindAli();
    }

    @Override
    public long getUserAttributionTime() {
        WxUserLoginResult u = getWxUserInfo();
        return u == null ? 0 : u.getAttributionTime();
    }

    @Override
    public void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        controller().post("login", new JSONObject(), data -> {
            // The user is cached before the listener runs, so the listener already sees it through
            // getWxUserInfo.
            WxUserLoginResult result = JSON.parseObject(data.toString(), WxUserLoginResult.class);
            setUser(result);
            if (listener != null) {
                listener.onResponse(result);
            }
        }, errorListener);
    }

    /** Logs in once when the app comes to the foreground and no user is known yet. */
    @Override
    public void checkDelayLogin() {
        WxUserLoginResult u = getWxUserInfo();
        // Only a stored user with a non-empty id counts as logged in; a user object with no id
        // still causes a login.
        if ((u != null && !TextUtils.isEmpty(u.getUserId())) || loginPending) {
            return;
        }
        loginPending = true;
        // Both outcomes clear the flag, so a failed login can be tried again on the next call.
        loginByAdHead(result -> loginPending = false, error -> loginPending = false);
    }

    @Override
    public void getUserInfoFromNet(Response.Listener<JSONObject> listener) {
        controller().post("user/info", new JSONObject(), data -> {
            // Event 2 is posted before the caller's listener runs; on failure only event 13 with
            // the error message is sent, and the listener is not called.
            post(2, JSON.parseObject(data.toString(), UserInfoBean.class));
            if (listener != null) {
                listener.onResponse(data);
            }
        }, error -> post(13, error.getMessage()));
    }

    @Override
    public void addCoin(int coins, int taskId, String orderId, Response.Listener<JSONObject> listener) {
        JSONObject body = new JSONObject();
        try {
            // put returns the same object, so the fields chain onto one body; on Android's
            // org.json, a null orderId leaves that key out.
            body.put("coin", coins).put("taskId", taskId).put("orderId", orderId);
        } catch (JSONException ignored) {
            // keys and values are plain
        }
        controller().post("coin/add", body, data -> {
            // A success sends two events before the listener: 12 with the new user info, then 23
            // to mark the add as done.
            post(12, JSON.parseObject(data.toString(), UserInfoBean.class));
            post(23, null);
            if (listener != null) {
                listener.onResponse(data);
            }
        }, error -> post(13, error.getMessage()));
    }

    @Override
    public void subtractCoin(int coins, int action, String orderId) {
        JSONObject body = new JSONObject();
        try {
            body.put("coin", coins).put("action", action).put("orderId", orderId);
        } catch (JSONException ignored) {
            // keys and values are plain
        }
        // There is no caller listener here; the outcome can only be seen through event 22 or event
        // 13.
        controller().post("coin/subtract", body,
                data -> post(22, JSON.parseObject(data.toString(), UserInfoBean.class)),
                error -> post(13, error.getMessage()));
    }

    @Override
    public void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("cdid", cdid);
        } catch (JSONException ignored) {
            // keys and values are plain
        }
        // Unlike the other calls, no event is posted; only the caller's own listeners get the data
        // or the error.
        controller().post("user/cdid", body, listener, errorListener);
    }

    private static void post(int type, Object data) {
        // Wraps each result in a UserAccountEvent with its type number, which is how subscribers
        // tell the cases apart.
        EventBus.getDefault().post(new UserAccountEvent(type, data));
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static UserNetController controller() {
        // A new controller on AppContextHolder's context is built for every call.
        return new UserNetController(AppContextHolder.getContext());
    }

    /** Calls of the user function of the server; the answer's "data" object goes to the listener. */
    static final class UserNetController extends BaseNetController {
        UserNetController(Context context) {
            super(context);
        }

        @Override
        protected String getFunName() {
            return "user-service";
        }

        void post(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
            // Sends the body as a JSON POST to this function's path. A server-level error comes
            // back as a normal response, so the success handler checks the code before it treats
            // the answer as data.
            requestBuilder().url(getUrl(path)).json(body).method(Request.Method.POST)
                    .success((JSONObject response) -> {
                        JSONObject data = response.optJSONObject("data");
                        // A missing code counts as 0, which is success; any other code becomes a
                        // VolleyError carrying the server's msg, so {"code":1,"msg":"x"} reaches
                        // errorListener with the message "x".
                        if (response.optInt("code", 0) != 0) {
                            if (errorListener != null) {
                                errorListener.onErrorResponse(new VolleyError(response.optString("msg")));
                            }
                        } else if (listener != null) {
                            // When the answer has no "data" object, the whole response is passed
                            // on instead.
                            listener.onResponse(data != null ? data : response);
                        }
                    })
                    .fail(errorListener)
                    .build().request();
        }
    }
}
