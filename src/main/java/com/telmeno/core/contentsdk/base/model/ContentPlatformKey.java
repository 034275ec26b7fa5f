package com.telmeno.core.contentsdk.base.model;

/** App keys of one content platform, as sent by the server. */
public class ContentPlatformKey {
    public String platform;
    public String platformType;
    public String appId;
    public String appKey;
    public String appPartner;
    public String appWebKey;
    public String appSecureKey;
}
