/*
 * Checks that summarizeConfig gives text for an empty AutoStrategyConfig, which must contain "0".
 * It also checks that once the plain strategy list holds one table with id "s7", the summary names
 * that id, even though the V2 list is never set.
 */
package com.telmeno.core.adcore.ad.data;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The summary of an auto-strategy configuration: the strategies it holds, whichever of its lists are set. */
@RunWith(RobolectricTestRunner.class)
public class AutoStrategyConfigMapperTest {
    @Test
    public void aConfigWithoutTheV2ListIsSummarized() {
        AutoStrategyConfig config = new AutoStrategyConfig();
        assertTrue(AutoStrategyConfigMapper.summarizeConfig(config).contains("0"));

        AutoStrategyConfig.AutoStrategyConfigTables table = new AutoStrategyConfig.AutoStrategyConfigTables();
        table.setAutoStrategyId("s7");
        config.setAutoStrategies(new ArrayList<>(List.of(table)));
        assertTrue(AutoStrategyConfigMapper.summarizeConfig(config).contains("s7"));
    }
}
