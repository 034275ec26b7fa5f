package com.syvetor.basis.utils;

import unnamed.ByteCipher;

/** Unscrambles bytes written by ByteCipher. */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static byte[] decrypt(byte[] bytes) {
        return ByteCipher.decrypt(bytes);
    }
}
