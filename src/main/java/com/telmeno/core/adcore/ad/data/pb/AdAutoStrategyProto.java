package com.telmeno.core.adcore.ad.data.pb;

import java.util.ArrayList;
import java.util.List;

/** The automatic-strategy answer of the server: strategies, their tables and the eCPM intervals. */
public final class AdAutoStrategyProto {
    private AdAutoStrategyProto() {
    }

    /** The answer: strategies of the first and the second version. */
    public static class AdAutoStrategyResponse {
        public List<AdAutoStrategy> autoStrategies = new ArrayList<>();
        public List<AdAutoStrategy> autoV2Strategies = new ArrayList<>();

        public List<AdAutoStrategy> getAutoStrategiesList() {
            return autoStrategies;
        }

        public List<AdAutoStrategy> getAutoV2StrategiesList() {
            return autoV2Strategies;
        }
    }

    /** One strategy of an ad position type. */
    public static class AdAutoStrategy {
        public String autoStrategyId;
        public int adPositionType;
        public List<AdAutoStrategyTable> adAutoStrategyTables = new ArrayList<>();

        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public List<AdAutoStrategyTable> getAdAutoStrategyTablesList() {
            return adAutoStrategyTables;
        }
    }

    /** One row of a strategy: a bid price band, its networks and eCPM intervals. */
    public static class AdAutoStrategyTable {
        public int abscissa;
        public long bidPriceHigh;
        public long bidPriceLow;
        public List<String> adPlatforms = new ArrayList<>();
        public List<AdAutoStrategyDetail> autoStrategyDetails = new ArrayList<>();

        public int getAbscissa() {
            return abscissa;
        }

        public long getBidPriceHigh() {
            return bidPriceHigh;
        }

        public long getBidPriceLow() {
            return bidPriceLow;
        }

        public List<String> getAdPlatformsList() {
            return adPlatforms;
        }

        public List<AdAutoStrategyDetail> getAutoStrategyDetailsList() {
            return autoStrategyDetails;
        }
    }

    /** One eCPM interval and its probability. */
    public static class AdAutoStrategyDetail {
        public long ecpmGapHigh;
        public long ecpmGapLow;
        public int ordinate;
        public double probability;

        public long getEcpmGapHigh() {
            return ecpmGapHigh;
        }

        public long getEcpmGapLow() {
            return ecpmGapLow;
        }

        public int getOrdinate() {
            return ordinate;
        }

        public double getProbability() {
            return probability;
        }
    }
}
