package com.syvetor.drama.model;

/** A radar (large rebate) red packet offered on the player page. */
public class RadarRedpackBean {
    public int redpackId;
    public double amount;
    public int adType;
}
