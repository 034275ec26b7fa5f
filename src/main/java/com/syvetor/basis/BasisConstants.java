/*
 * Holds basis-module constants: a debug flag, a version code and ten strings, each produced by
 * StringDecoder from a pair of byte arrays. The strings are static finals assigned from a method
 * call, so they are not compile-time constants. All ten are decoded together the first time the
 * class is initialized, and any class that reads one triggers that.
 */
package com.syvetor.basis;

import com.syvetor.vipgift.StringDecoder;

public final class BasisConstants {
    /**
     * Unlike the strings, this and VERSION_CODE are compile-time constants, so other classes
     * inline their values when they are compiled and must be rebuilt to see a change.
     */
    public static final boolean DEBUG_MODE = false;
    public static final int VERSION_CODE = 3050003;

    public static final String BASIS_KEY_1 = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });

    public static final String BASIS_KEY_2 = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });

    public static final String BASIS_KEY_3 = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });

    public static final String BASIS_KEY_4 = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });

    public static final String BASIS_KEY_5 = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });
    public static final String BASIS_KEY_6 = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });
    public static final String BASIS_KEY_7 = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });
    public static final String BASIS_KEY_8 = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });
    public static final String BASIS_KEY_9 = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });
    public static final String BASIS_KEY_10 = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });
}
