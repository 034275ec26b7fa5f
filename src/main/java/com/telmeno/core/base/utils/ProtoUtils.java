package com.telmeno.core.base.utils;

import com.google.protobuf.ByteString;

/** Protobuf helpers: text to UTF-8 ByteString (null gives the empty one). */
public final class ProtoUtils {
    private ProtoUtils() {
    }

    public static ByteString toByteString(String text) {
        return text == null ? ByteString.EMPTY : ByteString.copyFromUtf8(text);
    }
}
