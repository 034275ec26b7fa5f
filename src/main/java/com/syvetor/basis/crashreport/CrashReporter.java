/*
 * Keeps a bounded, thread-shared log of server traffic for crash reports. Each public method adds
 * one prefixed line through add(). getEntries() returns a snapshot of that log.
 */
package com.syvetor.basis.crashreport;

import android.util.Log;

import com.syvetor.basis.utils.DebugUtils;

import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/** Keeps the last server exchanges and failures (for a crash report) and logs them in test builds. */
public final class CrashReporter {
    private static final String TAG = "CrashReporter";
    private static final int MAX_ENTRIES = 50;
    private static final CrashReporter INSTANCE = new CrashReporter();
    private final Deque<String> entries = new ArrayDeque<>();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    private synchronized void add(String entry) {
        if (entries.size() == MAX_ENTRIES) entries.removeFirst();
        entries.addLast(entry);
        if (DebugUtils.isDebug()) Log.d(TAG, entry);
    }

    public void logResponse(String url, String requestBody, JSONObject result) {
        add("response " + url + " " + requestBody + " -> " + result);
    }

    public void logServerError(String url, String requestBody, JSONObject result) {
        add("server error " + url + " " + requestBody + " -> " + result);
    }

    public void reportError(String url, String text) {
        add("error " + url + " " + text);
    }

    /** The kept entries, oldest first. */
    public synchronized List<String> getEntries() {
        // Copied under the lock so the caller can iterate while other threads keep logging.
        return new ArrayList<>(entries);
    }
}
