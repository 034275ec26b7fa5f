package com.telmeno.core.base.beans.ali;

/** Callbacks of an Alipay login. */
public interface IAliCallback {
    void onLoginSuccessful(AliLoginResult result);

    void onLoginFailure(String errorMessage);
}
