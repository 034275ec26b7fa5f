package com.telmeno.core.adcore.ad.loader.config;

/** The server's global ad configuration: loader settings and the load concurrency per channel. */
public class GlobalConfigBean {
    public int biddingMode;
    public String configFlag;
    public String configId;
    public String directBiddingHost;
    public String ip;
    public boolean bidEnabled;
    public boolean priceAlreadyFormatted;
    public boolean primeRitEnabled;
    public boolean customBidRequest;
    public Double priceValue;
    public GlobalConcurrent channelConcurrentConfig;
    public AdFrequencyConfig adFrequencyConfig;

    /** Whether the show-frequency limits apply (enable == 1). */
    public static class AdFrequencyConfig {
        public int enable;
    }

    /** How many sources load at once, by source rank. */
    public static class GlobalConcurrent {
        public int defaultLimit;
        public int firstSourceLimit;
        public int secondSourceLimit;
        public int thirdSourceLimit;
        public int fourthSourceLimit;
    }
}
