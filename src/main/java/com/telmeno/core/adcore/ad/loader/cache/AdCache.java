/*
 * Holds the server's ad configurations in memory and in a private SharedPreferences file so they
 * survive a restart. Position configurations go through a ConcurrentHashMap that is filled lazily
 * from the stored JSON and written through by putConfig. The global configuration is read once and
 * kept, while network credentials are parsed afresh on every loadAll. Storage depends on
 * AdCoreContext having a context; without one, only the in-memory map works.
 */
package com.telmeno.core.adcore.ad.loader.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.config.AdSourceIDConfig;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;
import com.telmeno.core.adcore.core.AdCoreContext;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The last configurations the server sent, kept for the next start: one per position, the global one and
 * the ad networks' credentials.
 */
public final class AdCache {
    private static final String PREFS = "ad_config_cache";
    private static final String KEY_GLOBAL = "global";
    private static final String KEY_SOURCES = "sources";
    private static final String KEY_POSITION = "position_";

    /**
     * Keyed by position id; a miss falls back to the JSON stored under KEY_POSITION plus the id.
     */
    private static final Map<String, PositionConfigBean> CONFIGS = new ConcurrentHashMap<>();
    private static volatile GlobalConfigBean globalConfig;
    private static volatile boolean ready;

    private AdCache() {
    }

    /** A configuration answer has arrived since start. */
    public static boolean isReady() {
        return ready;
    }

    public static void onConfigResponse(String positionId) {
        // The position id is not used; any response marks the whole cache ready.
        ready = true;
    }

    public static PositionConfigBean getConfig(String positionId) {
        if (positionId == null) {
            return null;
        }
        PositionConfigBean bean = CONFIGS.get(positionId);
        // A parsed configuration is kept in memory so later calls skip parsing; an absent one, or
        // one that parses to null, is looked up in storage again next time.
        if (bean == null) {
            SharedPreferences prefs = prefs();
            String json = prefs != null ? prefs.getString(KEY_POSITION + positionId, null) : null;
            if (json != null) {
                bean = JSON.parseObject(json, PositionConfigBean.class);
                if (bean != null) {
                    CONFIGS.put(positionId, bean);
                }
            }
        }
        return bean;
    }

    public static void putConfig(String positionId, PositionConfigBean bean) {
        if (positionId == null || bean == null) {
            return;
        }
        CONFIGS.put(positionId, bean);
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply() writes in the background, so callers see the memory map first.
            prefs.edit().putString(KEY_POSITION + positionId, JSON.toJSONString(bean)).apply();
        }
    }

    public static GlobalConfigBean getGlobalConfig() {
        // Kept only once a non-null value is read; while storage has none, it is checked again on
        // each call.
        if (globalConfig == null) {
            SharedPreferences prefs = prefs();
            String json = prefs != null ? prefs.getString(KEY_GLOBAL, null) : null;
            globalConfig = json != null ? JSON.parseObject(json, GlobalConfigBean.class) : null;
        }
        return globalConfig;
    }

    /** The credentials of the ad networks by platform name. */
    public static Map<String, AdSourceIDConfig> loadAll() {
        Map<String, AdSourceIDConfig> result = new HashMap<>();
        SharedPreferences prefs = prefs();
        String json = prefs != null ? prefs.getString(KEY_SOURCES, null) : null;
        if (json != null) {
            for (AdSourceIDConfig config : JSON.parseArray(json, AdSourceIDConfig.class)) {
                if (config != null && config.platform != null) {
                    // Entries without a platform are skipped; with two entries for one platform,
                    // the later one wins.
                    result.put(config.platform, config);
                }
            }
        }
        return result;
    }

    private static SharedPreferences prefs() {
        Context context = AdCoreContext.getContext();
        return context != null ? context.getSharedPreferences(PREFS, Context.MODE_PRIVATE) : null;
    }
}
