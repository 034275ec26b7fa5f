/*
 * Holds fixed constants for the drama module: a debug flag, which is off, and two property keys.
 */
package com.syvetor.drama;

import com.syvetor.vipgift.StringDecoder;

/**
 * Consts
 */
public final class DramaConstants {
    public static final boolean DEBUG = false;

    public static final String DEVICE_PROP = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String APP_PROP = StringDecoder.decode(new byte[]{}, new byte[]{});
}
