package com.syvetor.basis.utils;

import unnamed.Md5Utils;

/** Signature of a request body: MD5 of body, user id and timestamp. */
public final class SignUtils {
    private SignUtils() {
    }

    public static String sign(String body, String uid, String timestamp) {
        return Md5Utils.hashString(body + uid + timestamp);
    }
}
