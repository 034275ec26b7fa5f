package cn.shuzilm.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Shuzilm's device-id SDK entry (not served by any registry).
 * Keeps the key and settings it is given; there is no id service, so a query answers no id (null).
 */
public final class Main {
    private static String apiKey;
    private static final Map<String, String> CONFIG = new HashMap<>();

    private Main() {
    }

    public interface Listener {
        void handler(String queryId);
    }

    public static void init(Context context, String key) {
        apiKey = key;
    }

    public static void setConfig(String key, String value) {
        CONFIG.put(key, value);
    }

    public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
        if (listener != null) {
            listener.handler(null);
        }
    }
}
