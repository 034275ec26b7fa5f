/*
 * Groups named constants into nested interfaces: three string sets, each value produced at
 * initialization by StringDecoder.decode from two byte arrays, and one set of int codes. Callers
 * read them as, for example, ConfigStrings.SecondStringSet.KEY_ONE.
 */
package com.syvetor.web;

import com.syvetor.vipgift.StringDecoder;

public interface ConfigStrings {

    // Each value is decoded when its interface is first initialized
    interface FirstStringSet {
        String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These values come from a method call, so they are not compile-time constants and callers
     * read them at run time. If any decode call throws, this interface fails to initialize and
     * every later access to it fails too.
     */
    interface SecondStringSet {
        String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_FIVE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SIX = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SEVEN = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_EIGHT = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_NINE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TEN = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_ELEVEN = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TWELVE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_THIRTEEN = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_FOURTEEN = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_FIFTEEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface ThirdStringSet {
        String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Unlike the decoded strings, these are compile-time constants that javac copies into
     * referencing classes, so changing one requires recompiling those callers.
     */
    interface IntCodes {
        int VALUE_ONE = 0x1;
        int VALUE_TWO = 0x2;
        int VALUE_THREE = 0x3;
        int VALUE_FOUR = 0x4;
    }

}
