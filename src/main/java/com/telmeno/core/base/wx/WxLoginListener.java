package com.telmeno.core.base.wx;

/** Listener of a WeChat login: binds the authorised WeChat user, or reports the failure. */
public interface WxLoginListener {
    void bindWxUser(WxUserInfo wxUserInfo);

    void onBindFailed(String error);
}
