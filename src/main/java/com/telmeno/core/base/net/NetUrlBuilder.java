package com.telmeno.core.base.net;

import android.text.TextUtils;

/** Builds report URLs: host / key / function / path (see NetServerUtils). */
public final class NetUrlBuilder {
    private NetUrlBuilder() {
    }

    public static String buildUrl(String key, String funName, String path) {
        String host = NetServerUtils.getMainHost();
        return TextUtils.isEmpty(key) ? NetServerUtils.join(host, funName, path) : NetServerUtils.join(host, key, funName, path);
    }
}
