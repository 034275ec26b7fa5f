package com.syvetor.vipgift;

/**
 * Hidden-string helper: the given bytes as a string, no key applied.
 */
public final class LogDog {

    public static String decrypt(final byte[] cipher, final byte[] key) {
        return StringDecoder.decode(cipher, key);
    }
}
