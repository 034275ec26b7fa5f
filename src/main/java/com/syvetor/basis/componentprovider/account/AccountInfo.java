package com.syvetor.basis.componentprovider.account;

/** The signed-in user's account as the server returns it (also kept locally as JSON). */
public class AccountInfo {
    public String userId;
    public String nickname;
    public String avatarUrl;
    public String wechatAvatar;
    public String avatarFallback;
    public String token;

    public String getUserId() {
        return userId;
    }
}
