/*
 * Plain mutable holder for the user id and nickname of a login result, handed to
 * IAliCallback.onLoginSuccessful.
 */
package com.telmeno.core.base.beans.ali;

/** Result of an Alipay authorisation. */
public class AliLoginResult {
    private String userId;
    private String nickName;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
}
