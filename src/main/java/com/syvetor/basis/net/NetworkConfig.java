package com.syvetor.basis.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import com.syvetor.basis.componentprovider.LocalAccount;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.AppInfoUtils;
import com.syvetor.basis.utils.ChannelUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import unnamed.Md5Utils;

/**
 * Where the app's server is and how requests to it are built.
 * <p>
 * The host comes from the system property {@code app.server} (test environment: {@code app.server.debug}, falling
 * back to {@code app.server}); without it, {@link #DEFAULT_HOST} on this machine is used. Web pages live under
 * {@link #getBaseUrl(boolean)} = host + "/". The property {@code app.server.primary} (default true) chooses the
 * primary web path. Requests carry the common parameters below and are signed with an MD5 "sign" field.
 */
public final class NetworkConfig {
    public static final String DEFAULT_HOST = "http://127.0.0.1:8080";

    private NetworkConfig() {
    }

    public static String getHost(boolean debug) {
        String host = debug ? System.getProperty("app.server.debug") : null;
        if (TextUtils.isEmpty(host)) host = System.getProperty("app.server");
        if (TextUtils.isEmpty(host)) host = DEFAULT_HOST;
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    public static String getBaseUrl(boolean debug) {
        return getHost(debug) + "/";
    }

    public static boolean isPrimaryHostEnabled() {
        return !"false".equals(System.getProperty("app.server.primary"));
    }

    /** Joins URL parts with single slashes, skipping empty ones. */
    static String join(String... parts) {
        StringBuilder url = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) continue;
            String p = part;
            if (url.length() > 0) {
                while (p.startsWith("/")) p = p.substring(1);
                if (url.charAt(url.length() - 1) != '/') url.append('/');
            }
            url.append(p);
        }
        return url.toString();
    }

    private static boolean isUrl(String text) {
        return text != null && (text.startsWith("http://") || text.startsWith("https://"));
    }

    /** host + service path + function name. */
    public static String buildUrl(String host, String servicePath, String funName, boolean debug) {
        return join(isUrl(host) ? host : getHost(debug), servicePath, funName);
    }

    /** A function under a prefix: the prefix is a host, or a service path on the configured host. */
    public static String buildUrl(String funName, String prefix, boolean debug) {
        return isUrl(prefix) ? join(prefix, funName) : join(getHost(debug), prefix, funName);
    }

    public static String buildUrlWithHost(String host, String funName, String servicePath, boolean debug) {
        return buildUrl(host, servicePath, funName, debug);
    }

    public static String getUrl(String funName, String host, boolean debug) {
        return buildUrl(funName, host, debug);
    }

    /** The path segment naming this app on the server: its application id. */
    public static String getUrlSegment(Context context) {
        return context.getPackageName();
    }

    public static String getDeviceId(Context context) {
        return DeviceUtils.getDeviceId(context);
    }

    /** The key under which the account of this device is kept (test builds keep theirs apart). */
    public static String getDeviceKey(DebugUtils debugUtils) {
        String id = getDeviceId(AppContextHolder.getContext());
        return DebugUtils.isDebug() ? "debug_" + id : id;
    }

    public static String getUserId(Context context) {
        return LocalAccount.get().getUserId();
    }

    public static boolean isLoggedIn() {
        return DeviceUtils.getInstance().isLoggedIn();
    }

    /** The app part of the common parameters: package, version and channel. */
    public static JSONObject getAppParam(Context context) {
        JSONObject app = new JSONObject();
        try {
            String pkg = context.getPackageName();
            app.put("packageName", pkg);
            app.put("versionName", AppInfoUtils.getVersionName(context, pkg));
            app.put("versionCode", AppInfoUtils.getVersionCode(context, pkg));
            app.put("channel", ChannelUtils.getChannel(context));
        } catch (JSONException ignored) {
        }
        return app;
    }

    /** Common parameters of every request: app, device, platform and, with user, the signed-in user. */
    public static JSONObject createBaseParams(Context context, boolean withUser) {
        JSONObject params = getAppParam(context);
        try {
            params.put("deviceId", getDeviceId(context));
            params.put("platform", "android");
            params.put("timestamp", System.currentTimeMillis());
            if (withUser) {
                params.put("userId", LocalAccount.get().getUserId());
                params.put("token", LocalAccount.get().getToken());
            }
        } catch (JSONException ignored) {
        }
        return params;
    }

    public static JSONObject getCommonParams(Context context) {
        return createBaseParams(context, true);
    }

    public static JSONObject createParams(Context context) {
        return createBaseParams(context, true);
    }

    public static JSONObject buildBaseParams(Context context) {
        return createBaseParams(context, true);
    }

    public static JSONObject getParamJsonObject(Context context) {
        return createBaseParams(context, true);
    }

    /** A new JSON object holding a copy of the given parameters. */
    public static JSONObject newJson(JSONObject baseParams) {
        JSONObject json = new JSONObject();
        if (baseParams == null) return json;
        Iterator<String> keys = baseParams.keys();
        try {
            while (keys.hasNext()) {
                String key = keys.next();
                json.put(key, baseParams.opt(key));
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    /** Adds "sign": MD5 of the body without it (test builds mark the body "debug"). */
    public static JSONObject signJson(JSONObject json, boolean debug) {
        try {
            json.remove("sign");
            if (debug) json.put("debug", true);
            json.put("sign", Md5Utils.hashString(json.toString()));
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static JSONObject buildRequestBody(JSONObject json, boolean debug) {
        return signJson(json, debug);
    }

    public static JSONObject wrapParams(JSONObject json, boolean debug) {
        return signJson(json, debug);
    }

    /** MD5 of the app's signing certificate. */
    @SuppressWarnings("deprecation")
    public static String getSignature(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) return "";
            return Md5Utils.hashString(signatures[0].toCharsString());
        } catch (Exception e) {
            return "";
        }
    }

    private static NetworkCapabilities capabilities() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
    }

    public static boolean isWifiConnected() {
        NetworkCapabilities caps = capabilities();
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isMobileConnected() {
        NetworkCapabilities caps = capabilities();
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /** Whether network use is allowed now: not while blocked, and only on Wi-Fi when Wi-Fi is required. */
    public static boolean checkNetwork(Context context, boolean wifiOnly, boolean blocked) {
        if (blocked) return false;
        return wifiOnly ? isWifiConnected() : AppContextHolder.isNetworkAvailable(context);
    }
}
