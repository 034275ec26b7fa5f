package com.syvetor.basis.utils;

import unnamed.ByteCipher;

/** Scrambles bytes for a request field with ByteCipher at the given version. */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static byte[] encode(byte[] bytes, int version) {
        return ByteCipher.encrypt(bytes, version);
    }
}
