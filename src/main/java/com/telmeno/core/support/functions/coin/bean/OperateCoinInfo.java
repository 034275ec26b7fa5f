package com.telmeno.core.support.functions.coin.bean;

/** Result of a coin operation: the coins it actually gave. */
public class OperateCoinInfo {
    private double actualCoin;

    public double getActualCoin() { return actualCoin; }
    public void setActualCoin(double actualCoin) { this.actualCoin = actualCoin; }
}
