/*
 * Works out the ad timeout in milliseconds from a JSON list of config entries, and stores both
 * that JSON and a separate integer in one MMKV store. updateConfig parses new JSON into memory
 * right away and writes the raw string to storage on a background task. getTimeoutMillis falls
 * back to the stored JSON while no timeout is known, and returns 12 seconds if nothing matches.
 * The integer value is read from storage once and then served from memory.
 */
package com.syvetor.main.view;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.utils.MmkvHolder;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import unnamed.CheckDigitUtils;
import unnamed.TaskScheduler;

public class AdTimeoutConfig {

    private static final String DEFAULT_KEY = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String CACHE_KEY = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    private static final String INT_CACHE_KEY = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}
    );
    private static final int DEFAULT_TIMEOUT_MILLIS = 12_000;
    /**
     * -1 means no matching entry has been applied yet; while it stays -1, getTimeoutMillis
     * re-reads and re-parses the stored JSON on every call.
     */
    private int timeoutMillis = -1;
    // Left null so the first read loads the persisted value.
    private Integer cachedValue = null;

    /**
     * Opened once in the constructor; all three keys of this class live in this one store.
     */
    private final MMKV cache;

    private AdTimeoutConfig() {
        cache = MmkvHolder.getInstance().mmkvWithId(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
    }

    /**
     * Holder idiom: JVM class initialization builds INSTANCE the first time getInstance runs, and
     * only once per process.
     */
    private static final class SingletonHolder {
        private static final AdTimeoutConfig INSTANCE = new AdTimeoutConfig();

    }

    public static AdTimeoutConfig getInstance() {
        return AdTimeoutConfig.SingletonHolder.INSTANCE;
    }

    /**
     * Storage errors are swallowed, so the background write never throws into the scheduler.
     */
    private void saveJson(String json) {
        try {
            cache.encode(CACHE_KEY, json);
        } catch (Exception e) {
            // ignore
        }
    }

    // Every entry with a matching keyword sets the timeout, so the last match wins.
    private void applyConfigs(List<ConfigEntry.Item> configs) {
        for (ConfigEntry.Item config : configs) {
            for (String key : config.getKeywords()) {
                if (CheckDigitUtils.containsCheckDigit(key)) {
                    // For example, delaySeconds 8 gives 8000 and 0 gives 0. The product is an int,
                    // so values above 2147483 seconds wrap around.
                    timeoutMillis = config.delaySeconds * 1000;
                    break;
                }
            }
        }
    }

    public int getTimeoutMillis() {
        if (timeoutMillis == -1) {
            // A missing key gives an empty string, which skips parsing altogether.
            String cached = cache.decodeString(CACHE_KEY, "");
            if (!TextUtils.isEmpty(cached)) {
                try {
                    List<ConfigEntry.Item> configs = JSON.parseArray(cached, ConfigEntry.Item.class);
                    // If parsing yields null or throws, timeoutMillis stays -1 and the default
                    // below applies.
                    if (configs != null) {
                        applyConfigs(configs);
                    }
                } catch (Exception ignored) {
                }
            }
        }

        // Reached when nothing is stored, the JSON fails to parse or no keyword matched. The
        // default is returned but never stored, so the next call tries the stored JSON again.
        if (timeoutMillis == -1) {
            String log = StringDecoder.decode(new byte[]{}, new byte[]{}
            );
            return DEFAULT_TIMEOUT_MILLIS;
        }

        String log = StringDecoder.decode(new byte[]{}, new byte[]{}
        ) + timeoutMillis + StringDecoder.decode(new byte[]{}, new byte[]{}
        );
        return timeoutMillis;
    }

    public int getCachedValue() {
        if (cachedValue == null) {
            // Gives -1 when the key has never been written; after this read, storage is not
            // consulted again.
            cachedValue = cache.decodeInt(INT_CACHE_KEY, -1);
        }
        return cachedValue;
    }

    /**
     * Null or empty json does nothing, leaving memory and storage as they were. A parsed list
     * takes effect in memory at once, but if no entry in it matches, the earlier timeout stays in
     * force.
     */
    public void updateConfig(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                List<ConfigEntry.Item> configs = JSON.parseArray(json, ConfigEntry.Item.class);
                if (configs != null) {
                    applyConfigs(configs);
                }
            } catch (Exception ignored) {
            }

            // Runs whether or not parsing succeeded, so the raw string is stored anyway and
            // re-parsed by getTimeoutMillis in a later process.
            TaskScheduler.getInstance().execute(() -> {
                saveJson(json);
            });
        }
    }

    /**
     * Memory is updated before storage, so later getCachedValue calls return this value without a
     * storage read.
     */
    public void setCachedValue(int value) {
        this.cachedValue = value;
        cache.encode(INT_CACHE_KEY, value);
    }

}
