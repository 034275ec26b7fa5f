package com.telmeno.core.base.net;

/** URL helpers of the config client (see NetServerUtils). */
public final class UrlHelper {
    private UrlHelper() {
    }

    public static String baseUrl() {
        return NetServerUtils.getMainHost();
    }

    public static String buildUrl(String base, String funName, String path) {
        return NetServerUtils.join(base, funName, path);
    }
}
