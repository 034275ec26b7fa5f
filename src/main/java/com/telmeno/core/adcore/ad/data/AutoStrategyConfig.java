/*
 * Plain data model for auto-strategy ad configuration, nested as config, then strategy tables,
 * then items, then ECPM intervals; Lombok @Data generates the getters, setters, equals, hashCode
 * and toString.
 */
package com.telmeno.core.adcore.ad.data;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 自动策略广告类型
 */
@Data
public class AutoStrategyConfig {
    private ArrayList<AutoStrategyConfigTables> autoStrategies;

    public static final int MANUAL_CONFIG = 2;

    public static final int AUTO_CONFIG = 5;

    /**
     * A second list of the same table type, kept separate from autoStrategies.
     */
    private ArrayList<AutoStrategyConfigTables> autoV2Strategies;

    @Data
    public static final class AutoStrategyConfigTables {
        private ArrayList<AutoStrategyConfigItem> adAutoStrategyTables;
        private String autoStrategyId;
        private int adPositionType;
        private String url;
    }

    @Data
    public static final class AutoStrategyConfigItem {
        /**
         * x颗粒
         */
        private int abscissa;

        private int bidPriceHigh;
        private int bidPriceLow;

        /**
         * ECPM intervals that belong to this item, each with its own gap bounds and probability.
         */
        private ArrayList<EcpmInterval> autoStrategyDetails;

        private List<String> adPlatforms;
    }
    @Data
    public static class EcpmInterval {
        private int ecpmGapHigh;
        private int ecpmGapLow;
        private double probability;
        private int ordinate;
    }
}
