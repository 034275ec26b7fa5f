/*
 * Posts device requests to the device-service endpoints through BaseNetController. queryStatus
 * turns the server's reply into a single boolean for a DramaAListener, while report sends a
 * key-value pair and waits for no answer. One instance, created lazily on the application context,
 * serves all callers.
 */
package com.telmeno.core.deviceActivate.operation;

import android.content.Context;

import com.android.volley.Request;
import com.syvetor.basis.utils.AppContextHolder;
import com.telmeno.core.base.net.BaseNetController;

import org.json.JSONObject;

/** Asks the server for the device's status (e.g. whether it is deactivated). */
public final class DeviceActivateOperation extends BaseNetController {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile DeviceActivateOperation instance;

    private DeviceActivateOperation(Context context) {
        super(context);
    }

    public static DeviceActivateOperation getInstance() {
        if (instance == null) {
            synchronized (DeviceActivateOperation.class) {
                if (instance == null) {
                    instance = new DeviceActivateOperation(AppContextHolder.getContext());
                }
            }
        }
        return instance;
    }

    @Override
    protected String getFunName() {
        return "device-service";
    }

    /**
     * The listener must not be null, because both the success lambda and the failure lambda call
     * it.
     */
    public void queryStatus(DramaAListener listener) {
        requestBuilder().url(getUrl("status")).json(new JSONObject()).method(Request.Method.POST)
                .success((JSONObject response) -> {
                    JSONObject data = response.optJSONObject("data");
                    // The status field can sit inside a data object or at the top level, and data
                    // wins when it is present. For example, {"data":{"status":true}} and
                    // {"status":true} both give true, and a reply with no status field gives
                    // false.
                    listener.onResult((data != null ? data : response).optBoolean("status", false));
                })
                .fail(error -> listener.onFail())
                .build().request();
    }

    /** Sends one attribution value (e.g. a price provider's result) for the device. */
    public void report(String key, String value) {
        JSONObject body = new JSONObject();
        try {
            // A null key or value becomes an empty string, so the body always carries both fields.
            body.put("key", key == null ? "" : key);
            body.put("value", value == null ? "" : value);
        } catch (org.json.JSONException ignored) {
            // plain keys and values
        }
        // No success or failure listener is set, so the outcome of a report is not seen here.
        requestBuilder().url(getUrl("report")).json(body).method(Request.Method.POST).build().request();
    }
}
