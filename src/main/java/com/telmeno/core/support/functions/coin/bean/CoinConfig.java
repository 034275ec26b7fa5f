package com.telmeno.core.support.functions.coin.bean;

/** A coin configuration entry of the server (filled from its JSON). */
public class CoinConfig {
    public String id;
    public String name;
    public double coin;
}
