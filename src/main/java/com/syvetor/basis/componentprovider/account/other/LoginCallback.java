package com.syvetor.basis.componentprovider.account.other;

/** Progress of a third-party login. */
public interface LoginCallback {
    enum LOGIN_STYLE { WEIXIN }

    void onStart(LOGIN_STYLE style);

    void onError();
}
