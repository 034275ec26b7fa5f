/*
 * Builds and keeps the one AdSourceConfig handed to the ad SDK. The first getAdSdk call puts it
 * together from the request, static AppConfig values, current network state, channel and device
 * helpers, and a list of log categories that buildLogConfigs derives from the request's feature
 * flags. Every later call returns that same object untouched.
 */
package com.syvetor.syhsdk;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.flags.bean.AdRequestConfig;
import com.syvetor.basis.componentprovider.flags.bean.FeatureFlags;
import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EnvironmentChecker;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdSourceConfig;
import com.telmeno.core.base.log.LogConfigE;
import com.telmeno.core.deviceActivate.DeviceActivateManager;

import java.util.ArrayList;
import java.util.List;

import com.hh.config.AppConfig;
import unnamed.ChannelHelper;
import unnamed.DeviceActivator;
import unnamed.DeviceChecker;

public class AdSdkManager {

    /**
     * Reading the holder here initializes it along with AdSdkManager, so the instance exists as
     * soon as this class loads.
     */
    private static final AdSdkManager INSTANCE = AdSdkManager.SingletonHolder.INSTANCE;
    /**
     * Null until the first getAdSdk call and never reset afterward.
     */
    private AdSourceConfig adSdk;

    private static class SingletonHolder {
        private static final AdSdkManager INSTANCE = new AdSdkManager();
    }

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only the first request shapes the result. The adUnitId, position, slotType, launchActivity
     * and featureFlags of later requests are ignored because the cached object is returned.
     */
    public AdSourceConfig getAdSdk(@NonNull AdRequestConfig request) {
        if (adSdk == null) {
            // Network type is read once, at build time: 0 on Wi-Fi, 2 on mobile data, 1 when
            // neither is connected. The device ID and privacy check are passed as lambdas, so they
            // run whenever the SDK calls them and see the state at that moment. The privacy check
            // is given the inverse of the device's activation state. The app name resource fills
            // both the name and the label. The channel-allowed boolean becomes 1 or 0.
            adSdk = AdSourceConfig.builder()
                    .setAdUnitId(request.adUnitId)
                    .setNetworkType(NetworkConfig.isWifiConnected() ? 0 :
                            (NetworkConfig.isMobileConnected() ? 2 : 1))
                    .setAppKey(AppConfig.appConfigText21)
                    .setAppSecret(AppConfig.appConfigText26)
                    .setSlot(AppConfig.appConfigText27)
                    .setPlacement(AppConfig.appConfigText27)
                    .setChannel(AppConfig.appConfigText28)
                    .setTag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setUserAgent(AppConfig.appConfigText41)
                    .setChannelId(ChannelHelper.getChannel(AppContextHolder.getInstance()))
                    .setVersion(AppConfig.appConfigText64)
                    .setVersionCode(AppConfig.appConfigInt03)
                    .setTimeout(AppConfig.appConfigInt01)
                    .setAppName(AppContextHolder.getInstance().getResources().getString(R.string.app_name))
                    .setDescription("")
                    .setDeviceIdSupplier(() -> ComponentManager.ComponentExecutorProvider.getExecutor().getConfig().getDeviceId())
                    .setRegion(AppConfig.appConfigText29)
                    .setCountry(AppConfig.appConfigText30)
                    .setLanguage(AppConfig.appConfigText10)
                    .setPrivacyCheck(() -> NetworkConfig.checkNetwork(AppContextHolder.getInstance(), false,
                            !DeviceActivateManager.getInstance().isActivated()))
                    .setExtra(null)
                    .setAppLabel(AppContextHolder.getInstance().getResources().getString(R.string.app_name))
                    .setTestMode(SdkConstants.DEBUG_MODE)
                    .setBrand(AppConfig.appConfigText40)
                    .setModel(AppConfig.appConfigText46)
                    .setOsVersion(AppConfig.appConfigText47)
                    .setSdkVersion(AppConfig.appConfigText48)
                    .setBuildType(AppConfig.appConfigText49)
                    .setFlavor(AppConfig.appConfigText50)
                    .setBuildId(AppConfig.appConfigText51)
                    .setRegistryId(AppConfig.appConfigText52)
                    .setGroupId(AppConfig.appConfigText53)
                    .setPackageName(AppConfig.appConfigText54)
                    .setInstallSource(AppConfig.appConfigText55)
                    .setStoreName(AppConfig.appConfigText56)
                    .setMarket(AppConfig.appConfigText57)
                    .setSubscriptionId(AppConfig.appConfigText58)
                    .setPartner(AppConfig.appConfigText59)
                    .setVendor(AppConfig.appConfigText36)
                    .setMetaData(MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .setApiKey(AppConfig.appConfigText60)
                    .setSecret(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ))
                    .setPosition(request.position)
                    .setRegionCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setLogTag(DebugUtils.getLogTag())
                    .setTrackingEnabled(true)
                    .setStatistics(AdStatistics.class)
                    .setNotListed(EnvironmentChecker.isAppNotListed())
                    .setChannelAllowed(EnvironmentChecker.isChannelAllowed() ? 1 : 0)
                    .setFlags(0)
                    .setPresetList(EnvironmentChecker.getPresetList())
                    .setActivator(new DeviceActivator())
                    .setSlotType(request.slotType)
                    .setLaunchActivityClass(request.launchActivity)
                    .setBrandMatch(DeviceChecker.resolveBrandFromContext(AppContextHolder.getInstance()))
                    .setSecondaryMatch(DeviceChecker.resolveBrand())
                    .setBlockedNames(DeviceChecker.buildNameList())
                    .setLogConfigs(buildLogConfigs(request.featureFlags))
                    .build();
        }
        // After the first call this is the same object every time.
        return adSdk;
    }

    /**
     * Each true flag adds one log category, in the fixed order of the checks below. For example,
     * with only isEnabled and isCache true the result is [USER_TAG, AD_SOURCE]; with every flag
     * false it is an empty array.
     */
    private LogConfigE[] buildLogConfigs(FeatureFlags flags) {
        // Without flags the result is AD_LOAD and AD_SOURCE, the same as flags with only
        // isTrialActive and isCache set.
        if (flags == null) {
            return new LogConfigE[]{LogConfigE.AD_LOAD, LogConfigE.AD_SOURCE};
        }

        List<LogConfigE> configs = new ArrayList<>();
        if (flags.isEnabled()) {
            configs.add(LogConfigE.USER_TAG);
        }
        if (flags.isVisible()) {
            configs.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }
        if (flags.isLocked()) {
            configs.add(LogConfigE.AD_STATIST_LOG);
        }
        if (flags.isExpired()) {
            configs.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }
        if (flags.isTrialActive()) {
            configs.add(LogConfigE.AD_LOAD);
        }
        if (flags.isPremium()) {
            configs.add(LogConfigE.HIGH_ECPM);
        }
        if (flags.isDark()) {
            configs.add(LogConfigE.NET_REQUEST);
        }
        if (flags.isAds()) {
            configs.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (flags.isSync()) {
            configs.add(LogConfigE.WIND_CONTROL);
        }
        if (flags.isDebug()) {
            configs.add(LogConfigE.BEHAVIOR);
        }
        if (flags.isCache()) {
            configs.add(LogConfigE.AD_SOURCE);
        }
        if (flags.isTracking()) {
            configs.add(LogConfigE.PUSH);
        }
        if (flags.isOffline()) {
            configs.add(LogConfigE.AD_LOADER_INTERCEPT);
        }

        // Passing a size-zero array lets toArray allocate one of exactly the right length.
        return configs.toArray(new LogConfigE[0]);
    }

    /**
     * Private, so the holder is the only source of an instance.
     */
    private AdSdkManager() {
    }
}
