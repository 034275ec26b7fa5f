/*
 * Keeps the loader settings of the global configuration in one shared instance: apply copies them
 * from a GlobalConfigBean, and the getters, two of them static, read that copy. Until apply runs,
 * every field keeps its Java default, so the bidding mode is 0, the flags are false, and the
 * strings and price are null.
 */
package com.telmeno.core.adcore.ad.loader.config;

/**
 * Loader settings of the server's global ad configuration: bidding mode and hosts, the CSJ prime-rit
 * switch, price reporting. Defaults (no server answer): client-side bidding, nothing reported.
 */
public class AdLoaderConfig {
    private static final AdLoaderConfig INSTANCE = new AdLoaderConfig();

    private int biddingMode;
    private String configFlag;
    private String configId;
    private String directBiddingHost;
    private String ip;
    private boolean bidEnabled;
    private boolean directBidding;
    private boolean priceAlreadyFormatted;
    private boolean primeRitEnabled;
    private boolean customBidRequest;
    private Double priceValue;

    public static AdLoaderConfig getInstance() {
        return INSTANCE;
    }

    /** Takes the loader settings out of the global configuration. */
    public void apply(GlobalConfigBean bean) {
        // A null bean leaves the previous settings in place rather than resetting them.
        if (bean == null) {
            return;
        }
        biddingMode = bean.biddingMode;
        configFlag = bean.configFlag;
        configId = bean.configId;
        directBiddingHost = bean.directBiddingHost;
        ip = bean.ip;
        bidEnabled = bean.bidEnabled;
        // Direct bidding is derived rather than sent: a null or empty host gives false, and any
        // other host gives true.
        directBidding = !android.text.TextUtils.isEmpty(bean.directBiddingHost);
        priceAlreadyFormatted = bean.priceAlreadyFormatted;
        primeRitEnabled = bean.primeRitEnabled;
        customBidRequest = bean.customBidRequest;
        priceValue = bean.priceValue;
    }

    public static boolean isPriceEnabled() {
        // Price reporting is switched on by the presence of a value, not by a flag, so a server
        // value of 0.0 still enables it.
        return INSTANCE.priceValue != null;
    }

    public static Double getPriceValue() {
        return INSTANCE.priceValue;
    }

    /** 1 = server-to-server bidding, else client-side. */
    public int getBiddingMode() {
        return biddingMode;
    }

    public String getConfigFlag() {
        return configFlag;
    }

    public String getConfigId() {
        return configId;
    }

    public String getDirectBiddingHost() {
        return directBiddingHost;
    }

    public String getIp() {
        return ip;
    }

    public boolean isBidEnabled() {
        return bidEnabled;
    }

    public boolean isDirectBidding() {
        return directBidding;
    }

    public boolean isPriceAlreadyFormatted() {
        return priceAlreadyFormatted;
    }

    public boolean isPrimeRitEnabled() {
        return primeRitEnabled;
    }

    public boolean useCustomBidRequest() {
        return customBidRequest;
    }
}
