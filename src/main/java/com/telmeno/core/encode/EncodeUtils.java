package com.telmeno.core.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Transport encoding of JSON API bodies: Base64 (no wrap) of the UTF-8 text, and back. */
public final class EncodeUtils {
    private EncodeUtils() {
    }

    public static String encrypt(String text) {
        return text == null ? null : Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Decodes Base64 text; text that is not Base64 is returned as it is. */
    public static String decrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }
}
