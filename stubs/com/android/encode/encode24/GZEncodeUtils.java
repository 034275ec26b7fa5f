package com.android.encode.encode24;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for GZEncodeUtils (the request-body encoder of a closed library no registry serves).
 * aEn3 encodes a text as Base64 of its UTF-8 bytes; aDe3 reverses that (text that is not Base64 comes back as is).
 */
public final class GZEncodeUtils {
    private GZEncodeUtils() {
    }

    public static String aEn3(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String aDe3(String text) {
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
