package com.syvetor.vipgift;

/**
 * Hidden-string helper: the given bytes as a string, no key applied.
 */
public final class illIIl {

    public static String li1llI1ll(final byte[] cipher, final byte[] key) {
        return StringDecoder.decode(cipher, key);
    }
}
