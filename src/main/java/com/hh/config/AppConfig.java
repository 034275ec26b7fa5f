/*
 * Holds application-wide constants: a version code that two other int fields reuse, a debug
 * switch, a zero channel id, a 30 000 ms interval (30 * 1000L), and many strings that
 * StringDecoder.decode builds from byte-array pairs. The int, long and boolean fields are constant
 * variables, so code that reads them copies their values when it is built. The String fields are
 * computed once, during class initialisation, and reading any of them triggers that
 * initialisation.
 */
package com.hh.config;

import com.syvetor.vipgift.StringDecoder;

/**
 * 常量类
 *
 */
public final class AppConfig {

    /**
     * Source of appConfigInt01 and appConfigInt03. As a compile-time constant it is copied into
     * its readers, so any class that uses these three values must be rebuilt to see a change.
     */
    public static final int versionCode = 2020000;
    /**
     * A compile-time false, so branches guarded by it in other classes stay off until they are
     * rebuilt against a new value.
     */
    public static final boolean debug = false;

    /**
     * Decoded during static initialisation. An exception thrown inside decode here surfaces as an
     * initialisation error on the first use of AppConfig, not at the line that reads the field.
     */
    public static final String configStringA = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String configStringB = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String configStringC = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Both aliases follow versionCode, so they change together; give one a literal only if they
     * must diverge.
     */
    public static final int appConfigInt01 = versionCode;
    public static final int appConfigInt03 = versionCode;
    public static final int DEFAULT_CHANNEL_ID = 0;
    /** Default background interval (ms) before a return to the foreground counts as a new start. */
    public static final long appConfigLong01 = 30 * 1000L;
    /**
     * This field and every text field below are decoded in declaration order during the same class
     * initialisation, each from its own pair of byte arrays.
     */
    public static final String ROOT_DIR = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configText = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText36 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText40 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText41 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText46 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText47 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText48 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText49 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText50 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText51 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText52 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText53 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText54 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText55 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText56 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText57 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText58 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText59 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText60 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText62 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText64 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appConfigText65 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
