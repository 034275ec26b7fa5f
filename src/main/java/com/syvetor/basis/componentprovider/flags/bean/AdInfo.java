package com.syvetor.basis.componentprovider.flags.bean;

/** A loaded ad as the compare-load center sees it: its source name and price (eCPM). */
public class AdInfo {
    public String name;
    public double price;
}
