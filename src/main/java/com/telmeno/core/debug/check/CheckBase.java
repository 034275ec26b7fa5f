/*
 * Base of a singly linked chain of debug checks, where each check holds the one after it in next.
 * A subclass runs its own check and names its keys. Every check writes into one shared,
 * thread-safe map, so the results of all links collect in a single place.
 */
package com.telmeno.core.debug.check;

import android.content.Context;

import com.telmeno.core.adcore.ad.loader.AdSourceVersions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One check of the debug checks chain (next = the check after it): stores its results by key. */
abstract class CheckBase {
    /**
     * Static, so results outlive any single check instance; a repeated key overwrites the earlier
     * value.
     */
    private static final Map<String, String> RESULTS = new ConcurrentHashMap<>();
    final CheckBase next;

    CheckBase(CheckBase next) {
        this.next = next;
    }

    abstract String getPrimaryKey();

    /**
     * A check has no secondary key unless it overrides this.
     */
    String getSecondaryKey() {
        return null;
    }

    abstract String getFallbackKey();

    public abstract void runCheck(Context context);

    void saveResult(String key, String value) {
        // A null key or value is dropped silently, because ConcurrentHashMap rejects nulls.
        if (key != null && value != null) {
            RESULTS.put(key, value);
        }
    }

    void saveResult(String key, int value) {
        saveResult(key, String.valueOf(value));
    }

    void savePrimaryKey(String key) {
        saveResult(key, "ok");
    }

    void saveFallbackKey(String key) {
        saveResult(key, "missing");
    }

    AdSourceVersions.VersionInfo fetchVersion(String sourceName) {
        return AdSourceVersions.getVersionInfo(sourceName);
    }
}
