package com.telmeno.core.adcore.installReminder.data;

/** An app installed from an ad: its package and name. */
public class InstallAppData {
    public String packageName;
    public String appName;
}
