package com.telmeno.core.base.beans.wx;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Callbacks of a WeChat login: the server login, the authorisation result, WeChat's raw answer. */
public interface IWxCallback {
    void loginCallback(WxUserLoginResult result);

    void onWxLoginAuthorizeResult(WxLoginResult result);

    void onResp(BaseResp resp);
}
