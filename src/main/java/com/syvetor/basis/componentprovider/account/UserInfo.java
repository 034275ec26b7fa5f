package com.syvetor.basis.componentprovider.account;

/** The local user: ids, token, user mode and when the user registered. */
public class UserInfo {
    public String uid;
    public String userId;
    public String token;
    public String userMode;
    public long registerTime;
}
