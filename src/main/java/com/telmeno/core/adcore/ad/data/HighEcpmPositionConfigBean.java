package com.telmeno.core.adcore.ad.data;

import java.util.List;

/** Position configurations of the high-eCPM pools, by pool level. */
public class HighEcpmPositionConfigBean {
    public List<PositionConfigBean> firstConfigs;
    public List<PositionConfigBean> secondConfigs;
    public List<PositionConfigBean> thirdConfigs;
    public List<PositionConfigBean> fourthConfigs;
}
