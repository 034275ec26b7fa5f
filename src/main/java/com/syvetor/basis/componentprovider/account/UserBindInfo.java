package com.syvetor.basis.componentprovider.account;

/** What the user has bound: phone and nickname (or the default nickname). */
public class UserBindInfo {
    public String phone;
    public String nickname;
    public String defaultNickname;
}
