/*
 * Keeps one JSONObject of properties. init loads it from preferences and registers it as analytics
 * super properties. upload merges keys into it and saves it, record is upload with a single
 * "userId", and clear unregisters every key and wipes both the memory and the stored copy. All
 * access locks the class, including the JavaScript bridge.
 */
package com.syvetor.basis.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Compliance properties of this device and user (compliance degree, id check digits, maker, user id). They are kept
 * locally (SharedPreferences "basis_compliance"), sent with every analytics event as super properties, and offered
 * to web pages as window.ComplianceUploader.properties().
 */
public final class ComplianceUploader {
    private static final String PREFS = "basis_compliance";
    private static final String KEY = "properties";
    /**
     * Shared state that init and clear replace with a new object and upload changes in place.
     */
    private static JSONObject properties = new JSONObject();

    private ComplianceUploader() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Application application) {
        try {
            // A missing key reads as "{}". Stored text that is not valid JSON falls back to an
            // empty object, so init still completes.
            properties = new JSONObject(prefs().getString(KEY, "{}"));
        } catch (Exception e) {
            properties = new JSONObject();
        }
        // The properties are registered even when the object is empty.
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    }

    /** Adds the given properties; with sendNow they also go with the analytics events from now on. */
    public static synchronized void upload(JSONObject props, boolean sendNow) {
        if (props == null) return;
        try {
            Iterator<String> keys = props.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A key already present is overwritten. For example, stored {"a":1} plus upload
                // {"a":2,"b":3} gives {"a":2,"b":3}. If put throws partway through, the keys
                // merged before that point stay.
                properties.put(key, props.opt(key));
            }
        } catch (Exception ignored) {
        }
        // The merged object is saved whether or not sendNow is set. Without sendNow, the new keys
        // reach analytics only at the next registration, which is the next init or a later upload
        // with sendNow.
        prefs().edit().putString(KEY, properties.toString()).apply();
        if (sendNow) SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    }

    public static void record(String userId) {
        try {
            // Any exception raised while building the object or uploading it is swallowed here.
            upload(new JSONObject().put("userId", userId), true);
        } catch (Exception ignored) {
        }
    }

    public static synchronized void clear() {
        // Each key is unregistered before the object is replaced, because afterwards the old keys
        // are no longer known.
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            SensorsDataAPI.sharedInstance().unregisterSuperProperty(keys.next());
        }
        properties = new JSONObject();
        prefs().edit().remove(KEY).apply();
    }

    @SuppressLint({"AddJavascriptInterface", "JavascriptInterface"})
    public static void attachWebView(WebView webView) {
        if (webView == null) return;
        // The anonymous object is exposed to page scripts under the name "ComplianceUploader".
        // Only its @JavascriptInterface method, properties(), is callable from them.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String properties() {
                // This locks the same monitor as the static synchronized methods, so a page never
                // reads the object in the middle of an upload.
                synchronized (ComplianceUploader.class) {
                    return properties.toString();
                }
            }
        }, "ComplianceUploader");
    }
}
