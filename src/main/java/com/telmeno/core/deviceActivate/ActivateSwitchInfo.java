package com.telmeno.core.deviceActivate;

/** A switch of the activation answer: on/off and its time value. */
public class ActivateSwitchInfo {
    public boolean enabled;
    public long timeValue;
}
