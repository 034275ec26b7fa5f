package com.telmeno.core.base.services;

import android.content.Context;

/** Per-day ad counters and the user's city, for ad reports. */
public interface ISdkConfigService {
    int getAdShowTimes(Context context);

    int getAdClickTimes(Context context);

    String getCity();
}
