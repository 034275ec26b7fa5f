package com.telmeno.core.base.common.account;

/** The user's coins as the server answers them. */
public class UserInfoBean {
    private int userCoin;
    private int awardCoin;

    public int getUserCoin() { return userCoin; }
    public void setUserCoin(int userCoin) { this.userCoin = userCoin; }
    public int getAwardCoin() { return awardCoin; }
    public void setAwardCoin(int awardCoin) { this.awardCoin = awardCoin; }
}
