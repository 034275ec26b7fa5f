/*
 * Holds one ad network's credentials; AdCache.loadAll keys these by platform.
 */
package com.telmeno.core.adcore.ad.loader.config;

/** The server's credentials of one ad network. */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;

    @Override
    public String toString() {
        // Shows only whether each credential is set, so logging the object leaves the credential
        // values out.
        return "AdSourceIDConfig{platform=" + platform + ", appId set=" + (appId != null) + ", appKey set="
                + (appKey != null) + ", appSecret set=" + (appSecret != null) + "}";
    }
}
