package com.syvetor.basis.componentprovider.account;

/** Result of a login-info request. */
public interface Callback {
    void onSuccess(LoginInfo info);

    void onError(String message);

    void onCancel();
}
