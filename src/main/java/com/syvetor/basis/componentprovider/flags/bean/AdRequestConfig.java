package com.syvetor.basis.componentprovider.flags.bean;

/** What the ad SDK set-up is asked for: ad unit, position, slot type and log switches. */
public class AdRequestConfig {
    public String adUnitId;
    public String position;
    public int slotType;
    public FeatureFlags featureFlags;
}
