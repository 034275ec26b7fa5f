package com.syvetor.basis.componentprovider.flags.bean;

import android.app.Activity;

/** What the start sequence hands the SDK services: the activity to launch. */
public class LaunchConfig {
    public Class<? extends Activity> launchActivity;
}
