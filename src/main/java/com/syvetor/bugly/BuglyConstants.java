/*
 * Holds fixed constants for the crash-report module: a debug flag, three property keys and an SDK
 * version code.
 */
package com.syvetor.bugly;

import com.syvetor.vipgift.StringDecoder;

/**
 * Constants
 */
public final class BuglyConstants {
    public static final boolean DEBUG = false;

    public static final String CHANNEL_PROP = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String VERSION_PROP = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String PACKAGE_PROP = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The underscores only group digits, so the value is 1000200.
     */
    public static final int SDK_VERSION_CODE = 1_00_02_00;
}
