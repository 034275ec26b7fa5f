package com.syvetor.basis.componentprovider.account.alipay;

/** Result of an Alipay authorisation. */
public interface AlipayCallback {
    void onSuccess(AlipayAuthBean bean);

    void onError(String message);

    void onCancel();
}
