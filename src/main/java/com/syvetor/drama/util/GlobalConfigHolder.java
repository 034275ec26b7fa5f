package com.syvetor.drama.util;

import com.alibaba.fastjson.JSONObject;

/** Holds the global configuration block of the last index config answer. */
public class GlobalConfigHolder {
    private static final GlobalConfigHolder INSTANCE = new GlobalConfigHolder();
    private JSONObject globalConfig;

    public static GlobalConfigHolder getInstance() {
        return INSTANCE;
    }

    public void setGlobalConfig(JSONObject globalConfig) {
        this.globalConfig = globalConfig;
    }

    public JSONObject getGlobalConfig() {
        return globalConfig;
    }
}
