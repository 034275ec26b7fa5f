package com.syvetor.basis.componentprovider.account;

/** A device login as the server returns it (kept locally as JSON). */
public class LoginInfo {
    public String userId;
    public String token;
}
