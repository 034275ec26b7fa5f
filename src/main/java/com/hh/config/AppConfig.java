package com.hh.config;

import com.syvetor.vipgift.StringDecoder;

/**
 * 常量类
 *
 */
public final class AppConfig {

    public static final int versionCode = 2020000;
    public static final boolean debug = false;

    public static final String configStringA = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String configStringB = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String configStringC = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
