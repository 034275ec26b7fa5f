/*
 * Core SDK constants: version code 24005, a false debug flag and three strings that
 * StringDecoder.decode computes on first class initialisation.
 */
package com.telmeno.core;

import com.syvetor.vipgift.StringDecoder;

/**
 * 常量类
 *
 */
public final class SdkConfig {

    public static final int versionCode = 24005;
    public static final boolean debug = false;

    public static final String configStringA = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String configStringB = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String configStringC = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
