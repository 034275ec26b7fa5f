/*
 * Static entry points that all turn cipher bytes and a key into a String by forwarding unchanged
 * to one shared StringCipher. All seven methods behave identically and differ only in name.
 */
package com.syvetor.vipgift;

import unnamed.StringCipher;

public final class StringDecoder {

    /**
     * One instance created at class load and shared by every static method. Any state StringCipher
     * keeps is therefore shared across all calls.
     */
    private static final StringCipher decoder = new StringCipher();

    /**
     * Decodes an obfuscated string from its encoded bytes and key.
     */
    public static String decode(final byte[] cipher, final byte[] key) {
        return decoder.decode(cipher, key);
    }

    /**
     * Same as decode; each method from here down is an alias with the same arguments and result.
     */
    public static String decoder(final byte[] cipher, final byte[] key) {
        return decoder.decode(cipher, key);
    }

    public static String decrypt(final byte[] cipher, final byte[] key) {
        return decoder.decode(cipher, key);
    }

    public static String sin(final byte[] cipher, final byte[] key) {
        return decoder.decode(cipher, key);
    }

    public static String decodeSensitive(final byte[] cipher, final byte[] key) {
        return decoder.decode(cipher, key);
    }

    public static String decodeSystem(final byte[] cipher, final byte[] key) {
        return decoder.decode(cipher, key);
    }

    public static String obfuscateString(final byte[] cipher, final byte[] key) {
        return decoder.decode(cipher, key);
    }
}
