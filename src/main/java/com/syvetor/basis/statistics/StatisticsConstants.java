/*
 * Holds twenty-eight string constants, each produced by a StringDecoder.decode call while the
 * class is being initialized. Because every initializer is a method call, none of these fields is
 * a compile-time constant. The Java compiler therefore does not copy their values into the classes
 * that use them. Each read goes through this class, and the first read triggers its static
 * initialization, which decodes all the fields at once. After that the values are fixed for as
 * long as the class stays loaded.
 */
package com.syvetor.basis.statistics;

import com.syvetor.vipgift.StringDecoder;

public class StatisticsConstants {
    /**
     * The initializers run in the order they are written, during class initialization. If decode
     * throws for any field, the first access fails with ExceptionInInitializerError. Every later
     * access to the class then fails with NoClassDefFoundError, so a decoding failure makes every
     * constant unreachable, not just the one that failed.
     */
    public static final String constantString01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String constantString28 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
