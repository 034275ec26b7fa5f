package com.telmeno.core.base.net;

import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.basis.utils.DebugUtils;

/**
 * Addresses of the app's server: the host comes from NetworkConfig; a URL is host / function / path.
 * NetUrlUtils, UrlUtils, UrlHelper, RequestHelper and NetUrlBuilder are the spellings callers use for it.
 */
public final class NetServerUtils {
    private NetServerUtils() {
    }

    public static String getMainHost() {
        return NetworkConfig.getHost(DebugUtils.isDebug());
    }

    public static String getBaseUrl() {
        return NetworkConfig.getBaseUrl(DebugUtils.isDebug());
    }

    /** Joins the parts with single slashes, skipping empty ones. */
    public static String join(String base, String... parts) {
        StringBuilder sb = new StringBuilder(base == null ? "" : base);
        for (String part : parts) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            boolean slashEnd = sb.length() > 0 && sb.charAt(sb.length() - 1) == '/';
            boolean slashStart = part.startsWith("/");
            if (slashEnd && slashStart) {
                sb.append(part, 1, part.length());
            } else if (!slashEnd && !slashStart && sb.length() > 0) {
                sb.append('/').append(part);
            } else {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
