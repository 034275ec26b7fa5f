package com.syvetor.basis.utils;

import unnamed.Md5Utils;

/** A fixed-length storage key made from any text. */
public final class KeyUtils {
    private KeyUtils() {
    }

    public static String keyOf(String text) {
        return Md5Utils.hashString(text);
    }
}
