/*
 * Holds one ad position's configuration: the ordinary ad sources, the bidding sources and
 * position-wide facts such as strategy ids and types, eCPM limit, show limit and restrictions.
 * Three checks derive answers from the two strategy-type ints and the two source lists. Every
 * other member is a plain get/set that validates nothing, so lists and strings stay null and
 * numbers stay zero until set. The nested item describes one source and repeats much of the
 * position's context; AdLoader copies its placement id, position type, property, style, muted
 * value, ip and eCPM into its own fields when it is built.
 */
package com.telmeno.core.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

/** The server's configuration of one ad position: its strategy and the ad sources to try in order. */
public class PositionConfigBean {
    /**
     * May stay null; isEmpty treats null and an empty list alike, and callers of getAdConfig must
     * check for null themselves.
     */
    private ArrayList<PositionConfigItem> adConfig;
    /**
     * Bidding sources, with the same null rules as adConfig; a position whose sources are only
     * here is not empty.
     */
    private ArrayList<PositionConfigItem> bidConfigs;
    private String adPoolId;
    private String adPoolName;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String autoStrategyId;
    /**
     * Compared for equality with AutoStrategyConfig.AUTO_CONFIG by isAlgStrategy; any other value
     * means the position does not follow the automatic strategy.
     */
    private int autoStrategyType;
    /**
     * Only its sign is read: any positive value marks a bidding strategy, while zero (the value
     * when unset) or a negative value does not.
     */
    private int bidStrategyType;
    private String cpAdPosId;
    private String crowdId;
    private double ecpmLimit;
    private String ip;
    private List<String> limitAdId;
    private List<String> limitPlatform;
    private String limitStg;
    private String moduleId;
    private String moduleName;
    private int muted;
    private int showLimit;
    private String stgId;
    private String stgName;
    private String vAdPosId;
    private String vadPosName;
    private boolean usePreStg;
    private boolean localCacheConfig;
    private String useLocalStgReason;

    /** The position follows the server's automatic (algorithm) strategy. */
    public boolean isAlgStrategy() {
        return autoStrategyType == AutoStrategyConfig.AUTO_CONFIG;
    }

    /** The position runs a bidding strategy. */
    public boolean isBidStrategy() {
        // Example: bidStrategyType 1 or 3 gives true; 0 or -1 gives false.
        return bidStrategyType > 0;
    }

    /** No ad source is configured. */
    public boolean isEmpty() {
        // True only when both lists are null or empty, whatever the strategy types say. For
        // example, adConfig null with one bid item gives false, and adConfig empty with bidConfigs
        // null gives true.
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    /**
     * Getters hand out the stored list itself, not a copy, so a caller that edits the returned
     * list edits this bean; setters likewise keep the caller's list.
     */
    public ArrayList<PositionConfigItem> getAdConfig() { return adConfig; }
    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) { this.adConfig = adConfig; }
    public ArrayList<PositionConfigItem> getBidConfigs() { return bidConfigs; }
    public void setBidConfigs(ArrayList<PositionConfigItem> bidConfigs) { this.bidConfigs = bidConfigs; }
    public String getAdPoolId() { return adPoolId; }
    public void setAdPoolId(String adPoolId) { this.adPoolId = adPoolId; }
    public String getAdPoolName() { return adPoolName; }
    public void setAdPoolName(String adPoolName) { this.adPoolName = adPoolName; }
    public String getAdPosName() { return adPosName; }
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    public int getAdPositionType() { return adPositionType; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    public String getAutoStrategyId() { return autoStrategyId; }
    public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
    public int getAutoStrategyType() { return autoStrategyType; }
    public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
    public int getBidStrategyType() { return bidStrategyType; }
    public void setBidStrategyType(int bidStrategyType) { this.bidStrategyType = bidStrategyType; }
    public String getCpAdPosId() { return cpAdPosId; }
    public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
    public String getCrowdId() { return crowdId; }
    public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
    public double getEcpmLimit() { return ecpmLimit; }
    public void setEcpmLimit(double ecpmLimit) { this.ecpmLimit = ecpmLimit; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public List<String> getLimitAdId() { return limitAdId; }
    public void setLimitAdId(List<String> limitAdId) { this.limitAdId = limitAdId; }
    public List<String> getLimitPlatform() { return limitPlatform; }
    public void setLimitPlatform(List<String> limitPlatform) { this.limitPlatform = limitPlatform; }
    public String getLimitStg() { return limitStg; }
    public void setLimitStg(String limitStg) { this.limitStg = limitStg; }
    public String getModuleId() { return moduleId; }
    public void setModuleId(String moduleId) { this.moduleId = moduleId; }
    public String getModuleName() { return moduleName; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public int getMuted() { return muted; }
    public void setMuted(int muted) { this.muted = muted; }
    public int getShowLimit() { return showLimit; }
    public void setShowLimit(int showLimit) { this.showLimit = showLimit; }
    public String getStgId() { return stgId; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    public String getStgName() { return stgName; }
    public void setStgName(String stgName) { this.stgName = stgName; }
    public String getVAdPosId() { return vAdPosId; }
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    public String getVadPosName() { return vadPosName; }
    public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
    public boolean isUsePreStg() { return usePreStg; }
    public void setUsePreStg(boolean usePreStg) { this.usePreStg = usePreStg; }
    public boolean isLocalCacheConfig() { return localCacheConfig; }
    public void setLocalCacheConfig(boolean localCacheConfig) { this.localCacheConfig = localCacheConfig; }
    public String getUseLocalStgReason() { return useLocalStgReason; }
    public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }

    /** One ad source of the position: network, placement id, ad type and the position's context. */
    public static class PositionConfigItem {
        /**
         * Network name; AdLoader.getAdPlatform returns it, or null when the loader was built
         * without an item.
         */
        private String adPlatform;
        /**
         * Placement id at the network; AdLoader takes it as its positionId, which becomes the
         * statistics placement id and the prefix of the loader's session id.
         */
        private String adId;
        private int adType;
        /**
         * AdLoader passes it, together with the container or activity, to NativeAdLayFactory when
         * it renders a native ad.
         */
        private int adStyle;
        private int priorityS;
        /**
         * AdLoader compares it with PROPERTY_BIDDING (5), and only the value 5 puts the loader in
         * bidding mode. In that mode updateEcpmPrice(1500, "8") sets the price to 15.0 (cents
         * divided by 100); with property 0 it parses "8" instead and sets 8.0.
         */
        private int property;
        /**
         * Starting eCPM of the loader and its statistics. A bid or network price later overwrites
         * the loader's copy, not this field: item ecpm 12.5 starts the loader at 12.5, and an S2S
         * bid of 30.0 moves the loader to 30.0 while this item still says 12.5.
         */
        private double ecpm;
        private boolean useIcon;
        private String adProductID;
        /**
         * Becomes the statistics ad position id of the loader built from this item.
         */
        private String adPositionID;
        private String vAdPosId;
        private String vadPosName;
        private String stgId;
        private String stgName;
        private String crowdId;
        private String moduleId;
        private String moduleName;
        private String cpAdPosId;
        private String adPosName;
        /**
         * AdLoader keeps it as positionType and records it with the winner's eCPM and source type
         * when it reports a bidding result.
         */
        private int adPositionType;
        private String adPositionTypeName;
        private int maxShowCount;
        private double ecpmLimit;
        private int muted;
        private String ip;
        private String autoStrategyId;
        private int autoStrategyType;
        private int bidStrategyType;

        /**
         * Accessors of the item are as plain as the position's. Unset fields keep Java defaults,
         * so adId may be null and property may be 0, which does not count as bidding.
         */
        public String getAdPlatform() { return adPlatform; }
        public void setAdPlatform(String adPlatform) { this.adPlatform = adPlatform; }
        public String getAdId() { return adId; }
        public void setAdId(String adId) { this.adId = adId; }
        public int getAdType() { return adType; }
        public void setAdType(int adType) { this.adType = adType; }
        public int getAdStyle() { return adStyle; }
        public void setAdStyle(int adStyle) { this.adStyle = adStyle; }
        public int getPriorityS() { return priorityS; }
        public void setPriorityS(int priorityS) { this.priorityS = priorityS; }
        public int getProperty() { return property; }
        public void setProperty(int property) { this.property = property; }
        public double getEcpm() { return ecpm; }
        public void setEcpm(double ecpm) { this.ecpm = ecpm; }
        public boolean isUseIcon() { return useIcon; }
        public void setUseIcon(boolean useIcon) { this.useIcon = useIcon; }
        public String getAdProductID() { return adProductID; }
        public void setAdProductID(String adProductID) { this.adProductID = adProductID; }
        public String getAdPositionID() { return adPositionID; }
        public void setAdPositionID(String adPositionID) { this.adPositionID = adPositionID; }
        public String getVAdPosId() { return vAdPosId; }
        public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
        public String getVadPosName() { return vadPosName; }
        public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
        public String getStgId() { return stgId; }
        public void setStgId(String stgId) { this.stgId = stgId; }
        public String getStgName() { return stgName; }
        public void setStgName(String stgName) { this.stgName = stgName; }
        public String getCrowdId() { return crowdId; }
        public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
        public String getModuleId() { return moduleId; }
        public void setModuleId(String moduleId) { this.moduleId = moduleId; }
        public String getModuleName() { return moduleName; }
        public void setModuleName(String moduleName) { this.moduleName = moduleName; }
        public String getCpAdPosId() { return cpAdPosId; }
        public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
        public String getAdPosName() { return adPosName; }
        public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
        public int getAdPositionType() { return adPositionType; }
        public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
        public String getAdPositionTypeName() { return adPositionTypeName; }
        public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
        public int getMaxShowCount() { return maxShowCount; }
        public void setMaxShowCount(int maxShowCount) { this.maxShowCount = maxShowCount; }
        public double getEcpmLimit() { return ecpmLimit; }
        public void setEcpmLimit(double ecpmLimit) { this.ecpmLimit = ecpmLimit; }
        public int getMuted() { return muted; }
        public void setMuted(int muted) { this.muted = muted; }
        public String getIp() { return ip; }
        public void setIp(String ip) { this.ip = ip; }
        public String getAutoStrategyId() { return autoStrategyId; }
        public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
        public int getAutoStrategyType() { return autoStrategyType; }
        public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
        public int getBidStrategyType() { return bidStrategyType; }
        public void setBidStrategyType(int bidStrategyType) { this.bidStrategyType = bidStrategyType; }
    }
}
