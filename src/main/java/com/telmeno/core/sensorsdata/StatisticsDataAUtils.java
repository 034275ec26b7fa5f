package com.telmeno.core.sensorsdata;

import android.os.Build;
import android.view.Surface;

import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.UUID;

/** JSON and screen helpers of the analytics and ad statistics. */
public final class StatisticsDataAUtils {
    private static String statisticsId;

    private StatisticsDataAUtils() {
    }

    /** Puts every key of source into dest (replacing what dest has). */
    public static void copyProperties(JSONObject source, JSONObject dest) {
        if (source == null || dest == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                dest.put(key, source.opt(key));
            } catch (JSONException ignored) {
                // a key from a JSONObject is valid
            }
        }
    }

    public static void mergeJson(JSONObject source, JSONObject dest) {
        copyProperties(source, dest);
    }

    public static void mergeProperties(JSONObject source, JSONObject dest) {
        copyProperties(source, dest);
    }

    /** Width of the screen in its natural orientation. */
    public static int getScreenWidth(int rotation, int width, int height) {
        return rotated(rotation) ? height : width;
    }

    public static int getScreenHeight(int rotation, int width, int height) {
        return rotated(rotation) ? width : height;
    }

    public static String getScreenSize(int rotation, int width, int height) {
        return getScreenWidth(rotation, width, height) + "x" + getScreenHeight(rotation, width, height);
    }

    public static String getOrientation(int rotation, int width, int height) {
        return width > height ? "landscape" : "portrait";
    }

    /** The operating system (preset analytics value). */
    public static String getPresetValue() {
        return "Android";
    }

    public static String getSystemInfo() {
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    /** One random id per process, naming this run in the statistics. */
    public static synchronized String getStatisticsId() {
        if (statisticsId == null) {
            IModuleSceneAdService service = ServiceLocator.getService(IModuleSceneAdService.class);
            statisticsId = (service == null ? "" : service.getPrdId() + "-") + UUID.randomUUID();
        }
        return statisticsId;
    }

    private static boolean rotated(int rotation) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
    }
}
