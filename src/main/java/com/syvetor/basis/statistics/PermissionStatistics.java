/*
 * Sends permission-page analytics events through the analytics SDK. Each public method maps to one
 * fixed event name and a single property, and all of them go through track, which builds the
 * property object and sends it. Any exception raised while building or sending is caught there, so
 * it never reaches the UI code that calls these methods.
 */
package com.syvetor.basis.statistics;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** Analytics events of the permission page: requests asked, permissions held, page closed. */
public final class PermissionStatistics {
    private PermissionStatistics() {
    }

    /**
     * A null key sends the event with an empty property object. For example,
     * trackStoragePermission(true) sends event "permission_storage" with {"granted":true}.
     */
    private static void track(String event, String key, Object value) {
        try {
            JSONObject properties = new JSONObject();
            if (key != null) properties.put(key, value);
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (Exception ignored) {
        }
    }

    public static void trackStoragePermissionRequest() {
        track("permission_request", "permission", "storage");
    }

    public static void trackPhoneStatePermissionRequest() {
        track("permission_request", "permission", "phone_state");
    }

    public static void trackStoragePermission(boolean granted) {
        track("permission_storage", "granted", granted);
    }

    public static void trackPhoneStatePermission(boolean granted) {
        track("permission_phone_state", "granted", granted);
    }

    public static void trackPermissionPageClosed(boolean closed) {
        track("permission_page_closed", "closed", closed);
    }
}
