/*
 * Maps an ad auto-strategy protobuf response into AutoStrategyConfig objects and builds a text
 * summary of the result. parseConfig walks two strategy lists, legacy and v2. It turns each
 * strategy into a table, each table row into a config item through buildConfigItems, and each
 * row's detail list into eCPM intervals through buildEcpmIntervals. The v2 path goes through the
 * public buildStrategyTables, and the legacy path inlines the same three setter calls.
 * summarizeConfig reads the finished config back and renders a count plus the strategy ids.
 */
package com.telmeno.core.adcore.ad.data;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

public class AutoStrategyConfigMapper {

    /**
     * Returns null rather than an empty list when the input is null or has no elements, so callers
     * reading the table items of a strategy must handle null.
     */
    private static ArrayList<AutoStrategyConfig.AutoStrategyConfigItem> buildConfigItems(List<AdAutoStrategyProto.AdAutoStrategyTable> autoStrategyConfigItemList) {
        long startTime = System.currentTimeMillis();
        ArrayList<AutoStrategyConfig.AutoStrategyConfigItem> autoStrategyConfigItems = null;
        if (autoStrategyConfigItemList != null && autoStrategyConfigItemList.size() > 0) {
            autoStrategyConfigItems = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable autoStrategyConfigItem : autoStrategyConfigItemList) {
                AutoStrategyConfig.AutoStrategyConfigItem item = new AutoStrategyConfig.AutoStrategyConfigItem();
                item.setAbscissa(autoStrategyConfigItem.getAbscissa());
                // The bid prices are narrowed to int by cast, so any fractional part or high bits
                // of the source type are not kept.
                item.setBidPriceHigh((int) autoStrategyConfigItem.getBidPriceHigh());
                item.setBidPriceLow((int) autoStrategyConfigItem.getBidPriceLow());
                item.setAutoStrategyDetails(buildEcpmIntervals(autoStrategyConfigItem.getAutoStrategyDetailsList()));
                // The platform list from the message is handed to the item as is, with no
                // per-element conversion.
                item.setAdPlatforms(autoStrategyConfigItem.getAdPlatformsList());
                autoStrategyConfigItems.add(item);
            }
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732669L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoStrategyConfigItems;
    }

    /**
     * Like buildConfigItems, returns null for a null or empty detail list instead of an empty
     * list. One interval is produced per detail, in the same order.
     */
    private static ArrayList<AutoStrategyConfig.EcpmInterval> buildEcpmIntervals(List<AdAutoStrategyProto.AdAutoStrategyDetail> autoStrategyDetailsList) {
        long startTime = System.currentTimeMillis();
        ArrayList<AutoStrategyConfig.EcpmInterval> ecpmIntervals = null;
        if (autoStrategyDetailsList != null && autoStrategyDetailsList.size() > 0) {
            ecpmIntervals = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail details : autoStrategyDetailsList) {
                AutoStrategyConfig.EcpmInterval interval = new AutoStrategyConfig.EcpmInterval();
                interval.setEcpmGapHigh((int) details.getEcpmGapHigh());
                interval.setEcpmGapLow((int) details.getEcpmGapLow());
                interval.setOrdinate(details.getOrdinate());
                interval.setProbability(details.getProbability());
                ecpmIntervals.add(interval);
            }
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732669L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpmIntervals;
    }

    /**
     * The response must be non-null because it is dereferenced at once. Unlike the two helpers, a
     * non-null but empty strategy list still leaves an empty, non-null tables list on the config.
     */
    public static AutoStrategyConfig parseConfig(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startTime = System.currentTimeMillis();
        AutoStrategyConfig config = new AutoStrategyConfig();
        // The tables list is attached to the config before it is filled, and the same list object
        // is then appended to.
        List<AdAutoStrategyProto.AdAutoStrategy> configItemList = response.getAutoStrategiesList();
        if (configItemList != null) {
            ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> tables = new ArrayList<>();
            config.setAutoStrategies(tables);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : configItemList) {
                AutoStrategyConfig.AutoStrategyConfigTables table = new AutoStrategyConfig.AutoStrategyConfigTables();
                table.setAutoStrategyId(strategy.getAutoStrategyId());
                table.setAdPositionType(strategy.getAdPositionType());
                table.setAdAutoStrategyTables(buildConfigItems(strategy.getAdAutoStrategyTablesList()));
                tables.add(table);
            }
        }
        List<AdAutoStrategyProto.AdAutoStrategy> v2Strategies = response.getAutoV2StrategiesList();
        if (v2Strategies != null) {
            ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> tables = new ArrayList<>();
            config.setAutoV2Strategies(tables);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : v2Strategies) {
                // Each v2 strategy goes through buildStrategyTables, which does the same mapping
                // as the legacy loop above.
                AutoStrategyConfig.AutoStrategyConfigTables table = buildStrategyTables(strategy);
                tables.add(table);
            }
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732669L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Converts one strategy on its own. Its table items are null when the strategy carries no
     * table rows.
     */
    public static AutoStrategyConfig.AutoStrategyConfigTables buildStrategyTables(AdAutoStrategyProto.AdAutoStrategy strategy) {
        long startTime = System.currentTimeMillis();
        AutoStrategyConfig.AutoStrategyConfigTables table = new AutoStrategyConfig.AutoStrategyConfigTables();
        table.setAutoStrategyId(strategy.getAutoStrategyId());
        table.setAdPositionType(strategy.getAdPositionType());
        table.setAdAutoStrategyTables(buildConfigItems(strategy.getAdAutoStrategyTablesList()));
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732669L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return table;
    }

    /**
     * config must be non-null. The count covers legacy and v2 tables together, but the listed ids
     * come from only one of the two lists.
     */
    public static String summarizeConfig(AutoStrategyConfig config) {
        long startTime = System.currentTimeMillis();
        ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> legacyTables = config.getAutoStrategies();
        ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> newTables = config.getAutoV2Strategies();
        StringBuilder configInfo = new StringBuilder();
        List<AutoStrategyConfig.AutoStrategyConfigTables> tables = new ArrayList<>();
        int legacyTableSize = 0;
        String legacyTablePrefix = "";
        if (legacyTables != null) {
            legacyTableSize = legacyTables.size();
        }
        if (legacyTableSize > 0) {
            legacyTablePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            tables.addAll(legacyTables);
        }
        int newTableSize = newTables != null ? newTables.size() : 0;
        // For example, 2 legacy and 3 v2 tables give tableSum 5 whichever list supplies the ids.
        int tableSum = legacyTableSize + newTableSize;
        // When there are no legacy tables the prefix is still empty here, so this branch lists the
        // v2 tables instead. For example, 0 legacy and 3 v2 give a count of 3 and three v2 ids. A
        // null v2 list is replaced by an empty one so addAll does not get null.
        if (TextUtils.isEmpty(legacyTablePrefix)) {
            legacyTablePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            tables.addAll(newTables != null ? newTables : new ArrayList<>());
        }
        configInfo.append(legacyTablePrefix);
        configInfo.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        configInfo.append(tableSum);
        configInfo.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The id section, with its opening and closing pieces, is written only when at least one
        // table exists. Each id is followed by a separator.
        if (tableSum > 0) {
            configInfo.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AutoStrategyConfig.AutoStrategyConfigTables table : tables) {
                configInfo.append(table.getAutoStrategyId());
                configInfo.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            configInfo.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String result = configInfo.toString();

        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732669L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
