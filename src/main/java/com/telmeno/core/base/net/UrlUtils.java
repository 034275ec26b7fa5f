package com.telmeno.core.base.net;

/** URL helpers of the AppContext controllers (see NetServerUtils). */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String getBaseUrl() {
        return NetServerUtils.getMainHost();
    }

    public static String buildUrl(String base, String funName, String path) {
        return NetServerUtils.join(base, funName, path);
    }
}
