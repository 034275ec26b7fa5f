package com.telmeno.core.deviceActivate;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.syvetor.basis.utils.AppContextHolder;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.deviceActivate.operation.DeviceActivateOperation;
import com.telmeno.core.deviceActivate.operation.DramaAListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device's standing on the app's server: a device the server no longer accepts is deactivated and gets no ads.
 * The status is asked again each time the app comes to the foreground and kept across starts; the ad core reports
 * its values (eCPM, show counts) here for the server's decision.
 */
public final class DeviceActivator extends BaseNetController {
    private static final String PREFS = "device_activator";
    private static final String KEY_DEACTIVATED = "deactivated";
    private static volatile DeviceActivator instance;

    private DeviceActivator(Context context) {
        super(context);
    }

    public static DeviceActivator getInstance() {
        if (instance == null) {
            synchronized (DeviceActivator.class) {
                if (instance == null) {
                    instance = new DeviceActivator(AppContextHolder.getContext());
                }
            }
        }
        return instance;
    }

    @Override
    protected String getFunName() {
        return "device-service";
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isDeactivated() {
        return prefs().getBoolean(KEY_DEACTIVATED, false);
    }

    /** Asks the server whether the device is still accepted; a failed query keeps the last answer. */
    public void onAppForeground() {
        DeviceActivateOperation.getInstance().queryStatus(new DramaAListener() {
            @Override
            public void onResult(boolean result) {
                prefs().edit().putBoolean(KEY_DEACTIVATED, !result).apply();
            }

            @Override
            public void onFail() {
            }
        });
    }

    /** Sends one value of the ad core (key, value) to the server. */
    public void report(String key, String value) {
        JSONObject body = new JSONObject();
        try {
            body.put("key", key);
            body.put("value", value);
        } catch (JSONException ignored) {
            // plain values
        }
        requestBuilder().url(getUrl("report")).json(body).method(Request.Method.POST).build().request();
    }
}
