package com.syvetor.basis.componentprovider.account.alipay;

/** An Alipay authorisation: the user's Alipay ids. */
public class AlipayAuthBean {
    public String aliOpenId;
    public String aliUserId;

    public AlipayAuthBean(String aliOpenId, String aliUserId) {
        this.aliOpenId = aliOpenId;
        this.aliUserId = aliUserId;
    }
}
