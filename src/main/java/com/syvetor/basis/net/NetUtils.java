/*
 * Each method forwards unchanged to NetworkConfig. For getUrl, a host that is a full URL is joined
 * with the function name directly; otherwise the configured host comes first.
 */
package com.syvetor.basis.net;

import android.content.Context;

import org.json.JSONObject;

/** NetworkConfig under the names the ad requests use. */
public final class NetUtils {
    private NetUtils() {
    }

    public static String getUrl(String funName, String host, boolean debug) {
        return NetworkConfig.getUrl(funName, host, debug);
    }

    public static JSONObject getBaseParams(Context context) {
        return NetworkConfig.getCommonParams(context);
    }

    public static JSONObject buildBody(JSONObject json, boolean debug) {
        return NetworkConfig.buildRequestBody(json, debug);
    }
}
