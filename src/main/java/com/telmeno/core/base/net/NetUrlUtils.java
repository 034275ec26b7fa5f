/*
 * Forwards host lookups and URL joins to NetServerUtils. getHost and getBaseHost return the same
 * main host.
 */
package com.telmeno.core.base.net;

/** URL helpers of the bidding and report requests (see NetServerUtils). */
public final class NetUrlUtils {
    private NetUrlUtils() {
    }

    public static String getHost() {
        return NetServerUtils.getMainHost();
    }

    public static String getBaseHost() {
        return NetServerUtils.getMainHost();
    }

    public static String buildUrl(String host, String funName, String path) {
        // Empty or null parts are skipped and slashes are merged, e.g. ("base/", "fun", "/p")
        // gives "base/fun/p".
        return NetServerUtils.join(host, funName, path);
    }

    public static String getUrl(String host, String funName, String path) {
        return NetServerUtils.join(host, funName, path);
    }
}
