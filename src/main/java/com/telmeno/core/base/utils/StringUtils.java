package com.telmeno.core.base.utils;

/** String helpers of the bidding requests. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** The text as UTF-8 bytes of a protobuf field (null becomes empty). */
    public static com.google.protobuf.ByteString convert(String text) {
        return com.google.protobuf.ByteString.copyFromUtf8(nullToEmpty(text));
    }
}
