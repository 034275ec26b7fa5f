package com.telmeno.core.support.functions.coin.bean;

/** The user's coins as the server answers them. */
public class UserCoinInfo {
    private double actualCoin;

    public double getActualCoin() { return actualCoin; }
    public void setActualCoin(double actualCoin) { this.actualCoin = actualCoin; }
}
