// Stand-in for Sensors Analytics SensorsDataAPI: a plain recorder that keeps the identity and super properties
// and logs each tracked event; nothing is sent anywhere.
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

import org.json.JSONObject;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private final JSONObject superProperties = new JSONObject();
    private String distinctId;
    private boolean dataCollectEnabled;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /**
     * In this stub the event is only logged, and super properties are never merged in; the Sensors
     * SDK stores the event with them and sends it to its server.
     */
    public void track(String eventName, JSONObject properties) {
        Log.d("SensorsDataAPI", "track " + eventName + " " + properties + " id=" + distinctId + " collect=" + dataCollectEnabled);
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public void registerSuperProperties(JSONObject properties) {
        if (properties == null) return;
        java.util.Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                superProperties.put(key, properties.opt(key));
            } catch (Exception ignored) {
            }
        }
    }

    public void unregisterSuperProperty(String key) {
        superProperties.remove(key);
    }

    public void enableDataCollect() {
        dataCollectEnabled = true;
    }
}
