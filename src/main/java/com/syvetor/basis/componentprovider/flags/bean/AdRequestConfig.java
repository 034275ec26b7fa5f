package com.syvetor.basis.componentprovider.flags.bean;

/** What the ad SDK set-up is asked for: ad unit, position, slot type, log switches and the activity to launch. */
public class AdRequestConfig {
    public String adUnitId;
    public String position;
    public int slotType;
    public FeatureFlags featureFlags;
    public Class<? extends android.app.Activity> launchActivity;
}
