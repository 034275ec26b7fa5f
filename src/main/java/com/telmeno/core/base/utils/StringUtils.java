package com.telmeno.core.base.utils;

/** String helpers of the bidding requests. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** null becomes "", anything else is kept. */
    public static String convert(String text) {
        return nullToEmpty(text);
    }
}
