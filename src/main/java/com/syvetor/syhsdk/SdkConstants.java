/*
 * Constants for the SDK package: DEBUG_MODE drives the test-mode switch in AdSdkManager's config,
 * and the three string keys are decoded once, when this class first loads.
 */
package com.syvetor.syhsdk;

import com.syvetor.vipgift.StringDecoder;

public final class SdkConstants {

    public static final int SDK_VERSION_CODE = 2090000;
    /**
     * As a compile-time constant, its value is copied into AdSdkManager when that class is
     * compiled, so changing it needs that class rebuilt too.
     */
    public static final boolean DEBUG_MODE = false;
    public static final String CONFIG_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{}
    );
    public static final String STAT_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String LOG_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});


}
