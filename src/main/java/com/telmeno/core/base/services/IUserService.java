package com.telmeno.core.base.services;

import com.android.volley.Response;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;

import org.json.JSONObject;

/**
 * The user account on the app's server: login, user info and coins. Results of coin calls are posted
 * on EventBus as UserAccountEvent (2 user info, 12 coins added, 13 error, 22 coins subtracted, 23 add done).
 */
public interface IUserService {
    WxUserLoginResult getWxUserInfo();

    boolean hasBindWxInfo();

    boolean hasBindAliInfo();

    long getUserAttributionTime();

    void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener);

    void checkDelayLogin();

    void getUserInfoFromNet(Response.Listener<JSONObject> listener);

    void addCoin(int coins, int taskId, String orderId, Response.Listener<JSONObject> listener);

    void subtractCoin(int coins, int action, String orderId);

    void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);
}
