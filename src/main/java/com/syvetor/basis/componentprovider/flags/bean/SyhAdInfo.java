package com.syvetor.basis.componentprovider.flags.bean;

/** What is known of a loaded ad: source name and price (eCPM), with the network's raw data and extra fields. */
public class SyhAdInfo extends AdInfo {
    public Object data;
    public Object extra;

    public double getEcpm() {
        return price;
    }
}
