/*
 * Holds the ad core's start configuration as plain fields. It is filled once through the Builder
 * and then read by AdCoreContext and its Env view. The Builder writes straight into a single
 * instance, and build returns that same object without validation. Any value never set stays null,
 * 0 or false. Network keys live in an indexed array with one getter per index. Besides the loaded
 * flag, which can be set later, isAdEnabled asks the device activator on every call instead of
 * reading a field.
 */
package com.telmeno.core.adcore.core;

import com.telmeno.core.base.log.LogConfigE;
import com.telmeno.core.deviceActivate.DeviceActivator;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import unnamed.CdidCallback;

/**
 * The ad core's start configuration (built by the app's {@code AdSdkManager}): app identity, channel,
 * device and build facts, the network keys, and the app hooks (statistics, activator, launch activity).
 */
public class AdSourceConfig {
    private String adUnitId;
    private int networkType;
    /**
     * Served both as getAppKey and as getAppId, and AdCoreContext passes it on through getAppId
     * and getProductId.
     */
    private String appKey;
    private String appSecret;
    private String slot;
    private String placement;
    /**
     * Read by AdCoreContext.getChannel and Env.getAppChannel.
     */
    private String channel;
    /**
     * Returned by Env.getStatisticsTag.
     */
    private String tag;
    private String userAgent;
    /**
     * Returned by AdCoreContext.getChannelCode.
     */
    private String channelId;
    private String version;
    private int versionCode;
    private int timeout;
    private String appName;
    private String description;
    private Supplier<String> deviceIdSupplier;
    private String region;
    private String country;
    private String language;
    private BooleanSupplier privacyCheck;
    private Object extra;
    /**
     * When set, this label wins over appName in getDisplayName.
     */
    private String appLabel;
    /**
     * AdCoreContext.isDebug and all its aliases read this flag. It also picks the default network
     * host through NetworkConfig.getHost.
     */
    private boolean testMode;
    private String brand;
    private String model;
    private String osVersion;
    private String sdkVersion;
    private String buildType;
    private String flavor;
    private String buildId;
    private String registryId;
    private String groupId;
    private String packageName;
    private String installSource;
    private String storeName;
    private String market;
    private String subscriptionId;
    private String partner;
    private String vendor;
    private String metaData;
    private String apiKey;
    private String secret;
    private String position;
    private String regionCode;
    private String logTag;
    /**
     * isLogEnabled and isTrackingEnabled both return this flag.
     */
    private boolean trackingEnabled;
    /**
     * AdCoreContext.trackEvent creates a fresh instance of this class with newInstance for every
     * event. The event is uploaded only when the instance implements IThirdPartyStatistics. If the
     * class cannot be created, or is missing, the event is silently dropped.
     */
    private Class<?> statistics;
    private boolean notListed;
    private int channelAllowed;
    private int flags;
    private List<String> presetList;
    /** The app's device activator. */
    private Object activator;
    private int slotType;
    private String brandMatch;
    private String secondaryMatch;
    private List<String> blockedNames;
    private LogConfigE[] logConfigs;
    private String userId;
    private String shuzilmKey;
    private CdidCallback cdidCallback;
    /**
     * Returned by Env.getTargetActivityClass.
     */
    private Class<?> launchActivityClass;
    private Class<?> taskHandlerClass;
    private boolean installCheckEnabled;
    private boolean reportDisabled;
    /**
     * Returned by Env.getAppSid, getAppSId and getBaiduAppSid alike.
     */
    private String appSid;
    /** Keys of the ad networks, in the order the source manager registers them (1..37). */
    private final String[] sourceKeys = new String[38];
    /** An ad has been requested since start. */
    private boolean loaded;

    /**
     * Every call starts a new, empty configuration.
     */
    public static Builder builder() {
        return new Builder();
    }

    /** Ads are on unless the device was deactivated. */
    public boolean isAdEnabled() {
        // No field is read here: the answer comes from the DeviceActivator singleton on each call,
        // so it can change after the configuration is built.
        return !DeviceActivator.getInstance().isDeactivated();
    }

    public boolean isLogEnabled() {
        return trackingEnabled;
    }

    public String getDisplayName() {
        // appLabel is preferred when not null. With appLabel null and appName "Demo", the result
        // is "Demo". With both null, the result is null.
        return appLabel != null ? appLabel : appName;
    }

    public String getAppId() {
        // An alias of getAppKey: there is no separate app id field.
        return appKey;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * The only setter on the configuration itself, so this flag can change after build while the
     * other fields are fixed by the Builder.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public String getAppKey() { return appKey; }
    public String getChannel() { return channel; }
    public String getTag() { return tag; }
    public String getChannelId() { return channelId; }
    public String getAppName() { return appName; }
    public String getAppLabel() { return appLabel; }
    public boolean isTestMode() { return testMode; }
    public boolean isTrackingEnabled() { return trackingEnabled; }
    public Class<?> getStatistics() { return statistics; }
    public String getUserId() { return userId; }
    public String getShuzilmKey() { return shuzilmKey; }
    public CdidCallback getCdidCallback() { return cdidCallback; }
    public Class<?> getLaunchActivityClass() { return launchActivityClass; }
    public Class<?> getTaskHandlerClass() { return taskHandlerClass; }
    public boolean isInstallCheckEnabled() { return installCheckEnabled; }
    public boolean isReportDisabled() { return reportDisabled; }
    public String getAppSid() { return appSid; }

    /**
     * Getters start at index 1, so slot 0 of the array is never returned. A key never set returns
     * null.
     */
    public String getSourceKey1() { return sourceKeys[1]; }
    public String getSourceKey2() { return sourceKeys[2]; }
    public String getSourceKey3() { return sourceKeys[3]; }
    public String getSourceKey4() { return sourceKeys[4]; }
    public String getSourceKey5() { return sourceKeys[5]; }
    public String getSourceKey6() { return sourceKeys[6]; }
    public String getSourceKey7() { return sourceKeys[7]; }
    public String getSourceKey8() { return sourceKeys[8]; }
    public String getSourceKey9() { return sourceKeys[9]; }
    public String getSourceKey10() { return sourceKeys[10]; }
    public String getSourceKey11() { return sourceKeys[11]; }
    public String getSourceKey12() { return sourceKeys[12]; }
    public String getSourceKey13() { return sourceKeys[13]; }
    public String getSourceKey14() { return sourceKeys[14]; }
    public String getSourceKey15() { return sourceKeys[15]; }
    public String getSourceKey16() { return sourceKeys[16]; }
    public String getSourceKey17() { return sourceKeys[17]; }
    public String getSourceKey18() { return sourceKeys[18]; }
    public String getSourceKey19() { return sourceKeys[19]; }
    public String getSourceKey20() { return sourceKeys[20]; }
    public String getSourceKey21() { return sourceKeys[21]; }
    public String getSourceKey22() { return sourceKeys[22]; }
    public String getSourceKey23() { return sourceKeys[23]; }
    public String getSourceKey24() { return sourceKeys[24]; }
    public String getSourceKey25() { return sourceKeys[25]; }
    public String getSourceKey26() { return sourceKeys[26]; }
    public String getSourceKey27() { return sourceKeys[27]; }
    public String getSourceKey28() { return sourceKeys[28]; }
    public String getSourceKey29() { return sourceKeys[29]; }
    public String getSourceKey30() { return sourceKeys[30]; }
    public String getSourceKey31() { return sourceKeys[31]; }
    public String getSourceKey32() { return sourceKeys[32]; }
    public String getSourceKey33() { return sourceKeys[33]; }
    public String getSourceKey34() { return sourceKeys[34]; }
    public String getSourceKey35() { return sourceKeys[35]; }
    public String getSourceKey36() { return sourceKeys[36]; }
    public String getSourceKey37() { return sourceKeys[37]; }

    /** Builder of the configuration; network keys are set by their index. */
    public static class Builder {
        /**
         * One shared instance: every setter writes into it directly, and there is no copy on
         * build.
         */
        private final AdSourceConfig c = new AdSourceConfig();

        public Builder setAdUnitId(String v) { c.adUnitId = v; return this; }
        public Builder setNetworkType(int v) { c.networkType = v; return this; }
        public Builder setAppKey(String v) { c.appKey = v; return this; }
        public Builder setAppSecret(String v) { c.appSecret = v; return this; }
        public Builder setSlot(String v) { c.slot = v; return this; }
        public Builder setPlacement(String v) { c.placement = v; return this; }
        public Builder setChannel(String v) { c.channel = v; return this; }
        public Builder setTag(String v) { c.tag = v; return this; }
        public Builder setUserAgent(String v) { c.userAgent = v; return this; }
        public Builder setChannelId(String v) { c.channelId = v; return this; }
        public Builder setVersion(String v) { c.version = v; return this; }
        public Builder setVersionCode(int v) { c.versionCode = v; return this; }
        public Builder setTimeout(int v) { c.timeout = v; return this; }
        public Builder setAppName(String v) { c.appName = v; return this; }
        public Builder setDescription(String v) { c.description = v; return this; }
        public Builder setDeviceIdSupplier(Supplier<String> v) { c.deviceIdSupplier = v; return this; }
        public Builder setRegion(String v) { c.region = v; return this; }
        public Builder setCountry(String v) { c.country = v; return this; }
        public Builder setLanguage(String v) { c.language = v; return this; }
        public Builder setPrivacyCheck(BooleanSupplier v) { c.privacyCheck = v; return this; }
        public Builder setExtra(Object v) { c.extra = v; return this; }
        public Builder setAppLabel(String v) { c.appLabel = v; return this; }
        /**
         * Turns on debug behaviour in AdCoreContext and the debug host choice in NetworkConfig.
         */
        public Builder setTestMode(boolean v) { c.testMode = v; return this; }
        public Builder setBrand(String v) { c.brand = v; return this; }
        public Builder setModel(String v) { c.model = v; return this; }
        public Builder setOsVersion(String v) { c.osVersion = v; return this; }
        public Builder setSdkVersion(String v) { c.sdkVersion = v; return this; }
        public Builder setBuildType(String v) { c.buildType = v; return this; }
        public Builder setFlavor(String v) { c.flavor = v; return this; }
        public Builder setBuildId(String v) { c.buildId = v; return this; }
        public Builder setRegistryId(String v) { c.registryId = v; return this; }
        public Builder setGroupId(String v) { c.groupId = v; return this; }
        public Builder setPackageName(String v) { c.packageName = v; return this; }
        public Builder setInstallSource(String v) { c.installSource = v; return this; }
        public Builder setStoreName(String v) { c.storeName = v; return this; }
        public Builder setMarket(String v) { c.market = v; return this; }
        public Builder setSubscriptionId(String v) { c.subscriptionId = v; return this; }
        public Builder setPartner(String v) { c.partner = v; return this; }
        public Builder setVendor(String v) { c.vendor = v; return this; }
        public Builder setMetaData(String v) { c.metaData = v; return this; }
        public Builder setApiKey(String v) { c.apiKey = v; return this; }
        public Builder setSecret(String v) { c.secret = v; return this; }
        public Builder setPosition(String v) { c.position = v; return this; }
        public Builder setRegionCode(String v) { c.regionCode = v; return this; }
        public Builder setLogTag(String v) { c.logTag = v; return this; }
        public Builder setTrackingEnabled(boolean v) { c.trackingEnabled = v; return this; }
        /**
         * The class needs a constructor newInstance can call, or trackEvent drops every event.
         */
        public Builder setStatistics(Class<?> v) { c.statistics = v; return this; }
        public Builder setNotListed(boolean v) { c.notListed = v; return this; }
        public Builder setChannelAllowed(int v) { c.channelAllowed = v; return this; }
        public Builder setFlags(int v) { c.flags = v; return this; }
        public Builder setPresetList(List<String> v) { c.presetList = v; return this; }
        public Builder setActivator(Object v) { c.activator = v; return this; }
        public Builder setSlotType(int v) { c.slotType = v; return this; }
        public Builder setBrandMatch(String v) { c.brandMatch = v; return this; }
        public Builder setSecondaryMatch(String v) { c.secondaryMatch = v; return this; }
        public Builder setBlockedNames(List<String> v) { c.blockedNames = v; return this; }
        public Builder setLogConfigs(LogConfigE[] v) { c.logConfigs = v; return this; }
        public Builder setUserId(String v) { c.userId = v; return this; }
        public Builder setShuzilmKey(String v) { c.shuzilmKey = v; return this; }
        public Builder setCdidCallback(CdidCallback v) { c.cdidCallback = v; return this; }
        public Builder setLaunchActivityClass(Class<?> v) { c.launchActivityClass = v; return this; }
        public Builder setTaskHandlerClass(Class<?> v) { c.taskHandlerClass = v; return this; }
        public Builder setInstallCheckEnabled(boolean v) { c.installCheckEnabled = v; return this; }
        public Builder setReportDisabled(boolean v) { c.reportDisabled = v; return this; }
        public Builder setAppSid(String v) { c.appSid = v; return this; }

        /**
         * The index must be 0..37. A larger or negative index throws
         * ArrayIndexOutOfBoundsException, and setting an index twice keeps the last key.
         */
        public Builder setSourceKey(int index, String key) { c.sourceKeys[index] = key; return this; }

        /**
         * Returns the Builder's own instance, so calling a setter after build still changes the
         * built configuration, and a second build returns the same object.
         */
        public AdSourceConfig build() {
            return c;
        }
    }
}
