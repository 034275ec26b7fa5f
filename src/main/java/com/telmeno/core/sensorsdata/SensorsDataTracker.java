/*
 * Collects analytics events and profile updates and either sends them straight to SensorsDataApi
 * or holds them in a queue, depending on DeviceActivateManager.isActivated(). While that check is
 * true, track and profile calls are queued, and initialize(false) later rebuilds the device
 * property map and replays the queue. Each track payload is built from three layers: the shared
 * immutable presetProperties map, the persisted profile JSON in profileStore, and the caller's
 * properties, plus network and same-day flags. Every read-modify-write of profileStore runs inside
 * synchronized(profileStore), and the pending list locks on itself.
 */
package com.telmeno.core.sensorsdata;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.android.volley.Response;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.deviceActivate.DeviceActivateManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeviceInfoHelper;
import unnamed.JsonConfigStore;
import unnamed.LogUtils;
import unnamed.NetworkTypeHelper;
import unnamed.TimedStore;

public class SensorsDataTracker {

    /**
     * Log tag passed to LogUtils when the app's package info cannot be read in
     * buildPresetProperties.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Unmodifiable device and app map that seeds every track payload; it is null until the
     * constructor (when not activated) or initialize(false) assigns it.
     */
    private Map<String, Object> presetProperties;
    /**
     * Android ID read alongside presetProperties; it is added to that map only when non-empty.
     */
    private String deviceId = null;
    /**
     * Created lazily by enqueueEvent; the list object itself is the lock for adds and for the
     * replay in initialize(false).
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Created on the first isToday call that finds a stored date, then reused for later calls.
     */
    private SimpleDateFormat dateFormat;

    /**
     * Persisted JSON of profile properties that is copied into each track event; mergeProfile,
     * removeProfile and clearProfile write it, always under synchronized(profileStore).
     */
    private final JsonConfigStore profileStore;
    /**
     * Supplies the previous date string that isToday compares with today; this class only reads
     * from it.
     */
    private final TimedStore identityStore;

    // 私有构造函数，确保单例模式
    private SensorsDataTracker() {
        // Device data is gathered here only when the device is not activated; otherwise
        // presetProperties stays null until initialize(false) runs.
        if (!DeviceActivateManager.getInstance().isActivated()) {
            deviceId = DeviceInfoHelper.getAndroidId(AdCoreContext.getContext());
            presetProperties = buildPresetProperties();
        }
        profileStore = new JsonConfigStore();
        identityStore = new TimedStore();
    }

    /**
     * Holder idiom: the JVM initializes this nested class once, on the first getInstance call, so
     * the private constructor runs a single time.
     */
    private static class InstanceHolder {
        private static final SensorsDataTracker INSTANCE = new SensorsDataTracker();
    }

    public static SensorsDataTracker getInstance() {
        long methodStart = System.currentTimeMillis();
        SensorsDataTracker instance = InstanceHolder.INSTANCE;
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1698891732950L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Builds a flat map of platform, SDK, OS, model, app version, screen and device-id values.
     * Each optional source sits in its own try or null check, so one failing lookup leaves its key
     * out or uses a fallback rather than aborting the whole map.
     */
    private Map<String, Object> buildPresetProperties() {
        long methodStart = System.currentTimeMillis();
        Map<String, Object> properties = new HashMap<>();
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // If the service lookup or either getter throws, both SDK version keys are omitted and the
        // exception is swallowed.
        try {
            IModuleSceneAdService moduleSceneAdService = ServiceLocator.getService(IModuleSceneAdService.class);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), moduleSceneAdService.getSDKVersionName());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), moduleSceneAdService.getSDKVersionCode());
        } catch (Exception e) {
        }
        // Build.VERSION.RELEASE can be null, so a fixed fallback string is stored instead of null.
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : Build.VERSION.RELEASE);
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StatisticsDataAUtils.getPresetValue());
        String model = Build.MODEL;
        // An empty or null model gets a fixed fallback; otherwise surrounding whitespace is
        // trimmed before storing.
        if (TextUtils.isEmpty(model)) {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
        }
        // A failed package lookup only logs and omits the app version key; the remaining
        // properties are still built.
        try {
            PackageInfo packageInfo = AdCoreContext.getContext().getPackageManager().getPackageInfo(AdCoreContext.getContext().getPackageName(), 0);
            String str = packageInfo.versionName;
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        } catch (Exception e) {
            LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.logThrowable(logTag, e);
        }
        // DisplayMetrics gives the starting size, which can leave out system bars; on API 17 and
        // later getRealSize replaces it with the full physical display size, e.g. 1080x2160 could
        // become 1080x2340.
        DisplayMetrics dm = AdCoreContext.getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        try {
            WindowManager windowManager = (WindowManager) AdCoreContext.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = windowManager.getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                Point realSize = new Point();
                display.getRealSize(realSize);
                screenWidth = realSize.x;
                screenHeight = realSize.y;
            }
            // Orientation and screen size are derived from the rotation together with the width
            // and height chosen above.
            properties.put(StringDecoder.decode(new byte[]{9, 66, 85, 74, 87, 81, 87, 109, 64, 94, 87, 89, 89}, new byte[]{}), StatisticsDataAUtils.getOrientation(rotation, screenWidth, screenHeight));
            properties.put(StringDecoder.decode(new byte[]{9, 66, 85, 74, 87, 81, 87, 109, 95, 82, 90, 74, 89, 66}, new byte[]{}), StatisticsDataAUtils.getScreenSize(rotation, screenWidth, screenHeight));
        } catch (Exception e) {
            // Reached when anything in the window-manager block throws: the raw width and height
            // are stored in place of the orientation and size values.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenHeight);
        }
        // Null or empty deviceId adds no key, so the map never carries an empty device id.
        if (!TextUtils.isEmpty(deviceId)) {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        // Wrapped as unmodifiable because this one instance is shared by every track call, which
        // copies it into a new JSONObject rather than changing it.
        Map<String, Object> result = Collections.unmodifiableMap(properties);
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1698891732951L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true when no previous date is stored. Otherwise the timestamp is formatted with the
     * lazily built date pattern, and the result is true only when that string equals the stored
     * one.
     */
    private boolean isToday(long timestamp) {
        long methodStart = System.currentTimeMillis();
        String previousDate = identityStore.load();
        if (TextUtils.isEmpty(previousDate)) {
            long methodDuration = System.currentTimeMillis() - methodStart;
            if (methodDuration > 1698891732951L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
            }
            // Formatting uses the default locale, so the stored string must have been written in
            // the same pattern for the equality test to match.
            String currentDate = dateFormat.format(timestamp);
            boolean isSameDay = previousDate.equals(currentDate);
            long methodDuration = System.currentTimeMillis() - methodStart;
            if (methodDuration > 1698891732951L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return isSameDay;
        }
    }

    /**
     * Appends to the pending list, creating it on first use; the list keeps insertion order, so
     * replay follows call order.
     */
    private void enqueueEvent(EventType type, String eventName, JSONObject properties) {
        long methodStart = System.currentTimeMillis();
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(type, eventName, properties));
        }
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1698891732951L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Track events go to SensorsDataApi.trackEvent. PROFILE_SET and PROFILE_SET_ONCE go to the
     * matching profile call with the given listeners. Any other type that is not a track type
     * sends nothing.
     */
    private void dispatchEvent(EventType type, String eventName, JSONObject properties, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long methodStart = System.currentTimeMillis();
        if (DeviceActivateManager.getInstance().isActivated()) {
            // Events are held back in this state; initialize(false) replays them
            enqueueEvent(type, eventName, properties);
            long methodDuration = System.currentTimeMillis() - methodStart;
            if (methodDuration > 1698891732951L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            try {
                if (type.isTrack()) {
                    // Built fresh on each call from presetProperties, so per-event additions never
                    // reach the shared map.
                    JSONObject copyProperties = new JSONObject(presetProperties);
                    // The stored profile is read under the same lock its writers use, so a
                    // half-finished merge cannot be read.
                    synchronized (profileStore) {
                        JSONObject persistentProps = profileStore.readJson();
                        StatisticsDataAUtils.copyProperties(persistentProps, copyProperties);
                    }
                    // Caller properties are applied after the stored profile; how clashing keys
                    // resolve is decided inside copyProperties.
                    StatisticsDataAUtils.copyProperties(properties, copyProperties);
                    String currentNetworkType = NetworkTypeHelper.getNetworkTypeName(AdCoreContext.getContext());
                    // The boolean records whether the current network type name equals one fixed
                    // name, and the name itself is stored next to it.
                    boolean networkTypeMatches = currentNetworkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    copyProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkTypeMatches);
                    copyProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentNetworkType);
                    long time = System.currentTimeMillis();
                    // isToday is given the current time, so this flag is true when no date is
                    // stored or the stored date matches today.
                    copyProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isToday(time));
                    // When the payload already holds this key and the preset map also has one, the
                    // preset value is written last, so profile or caller data cannot set it.
                    if (copyProperties.has(StringDecoder.decode(new byte[]{}, new byte[]{})) && presetProperties.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        copyProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), presetProperties.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    SensorsDataApi.getInstance().trackEvent(eventName, copyProperties);
                } else if (type.isProfile()) {
                    // Profile updates carry only the caller's properties: no preset,
                    // stored-profile or network data is added.
                    JSONObject profileProperties = new JSONObject();
                    StatisticsDataAUtils.copyProperties(properties, profileProperties);
                    if (type == EventType.PROFILE_SET) {
                        SensorsDataApi.getInstance().profileSet(profileProperties, successListener, errorListener);
                    } else if (type == EventType.PROFILE_SET_ONCE) {
                        SensorsDataApi.getInstance().profileSetOnce(profileProperties, successListener, errorListener);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long methodDuration = System.currentTimeMillis() - methodStart;
            if (methodDuration > 1698891732951L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Shared path for track, profileSet and queue replay; listeners are always null here.
     */
    private void trackInternal(EventType type, String eventName, JSONObject properties) {
        long methodStart = System.currentTimeMillis();
        dispatchEvent(type, eventName, properties, null, null);
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1698891732951L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void trackWithProperties(String eventName, JSONObject properties) {
        long methodStart = System.currentTimeMillis();
        trackInternal(EventType.TRACK, eventName, properties);
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1698891732951L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses an empty JSONObject so the payload holds only the preset, profile and automatic fields.
     */
    public void track(String eventName) {
        long methodStart = System.currentTimeMillis();
        trackInternal(EventType.TRACK, eventName, new JSONObject());
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1698891732951L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever readJson gives back; the lock only keeps this read from overlapping a
     * write.
     */
    public JSONObject getProfileData() {
        long methodStart = System.currentTimeMillis();
        JSONObject profileData;
        synchronized (profileStore) {
            profileData = profileStore.readJson();
        }
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1698891732950L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return profileData;
    }

    /**
     * A null argument is ignored. Otherwise the stored JSON is read, merged with the argument and
     * written back, all in one lock so concurrent merges don't overwrite each other.
     */
    public void mergeProfile(JSONObject properties) {
        long methodStart = System.currentTimeMillis();
        if (properties == null) {
            long methodDuration = System.currentTimeMillis() - methodStart;
            if (methodDuration > 1698891732950L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            synchronized (profileStore) {
                JSONObject existingProps = profileStore.readJson();
                StatisticsDataAUtils.mergeProperties(properties, existingProps);
                profileStore.writeJson(existingProps);
            }
            long methodDuration = System.currentTimeMillis() - methodStart;
            if (methodDuration > 1698891732950L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Replaces the stored profile with an empty object, so later track events carry no stored
     * profile fields.
     */
    public void clearProfile() {
        long methodStart = System.currentTimeMillis();
        synchronized (profileStore) {
            profileStore.writeJson(new JSONObject());
        }
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1698891732950L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read, remove and write happen in one lock; removing a key that is not present leaves the
     * stored JSON unchanged.
     */
    public void removeProfile(String key) {
        long methodStart = System.currentTimeMillis();
        synchronized (profileStore) {
            JSONObject existingProps = profileStore.readJson();
            existingProps.remove(key);
            profileStore.writeJson(existingProps);
        }
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1698891732950L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sent with no success or error listener.
     */
    public void profileSet(JSONObject properties) {
        long methodStart = System.currentTimeMillis();
        trackInternal(EventType.PROFILE_SET, null, properties);
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1698891732951L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls dispatchEvent directly so the listeners reach SensorsDataApi. If the event is queued
     * instead, PendingEvent keeps no listeners, so the replay sends it with null ones.
     */
    public void profileSetOnce(JSONObject properties, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long methodStart = System.currentTimeMillis();
        dispatchEvent(EventType.PROFILE_SET_ONCE, null, properties, successListener, errorListener);
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1698891732951L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With delay true it does nothing. With delay false it re-reads the Android ID, rebuilds
     * presetProperties and then replays the queue. Rebuilding first lets replayed track events use
     * the fresh map.
     */
    public void initialize(boolean delay) {
        long methodStart = System.currentTimeMillis();
        if (!delay) {
            deviceId = DeviceInfoHelper.getAndroidId(AdCoreContext.getContext());
            presetProperties = buildPresetProperties();
            // Replay runs in stored order while holding the list lock, and the list is cleared
            // once every entry has been passed to trackInternal.
            if (pendingEvents != null) {
                synchronized (pendingEvents) {
                    for (PendingEvent event : pendingEvents) {
                        trackInternal(event.type, event.eventName, event.properties);
                    }
                    pendingEvents.clear();
                }
            }
        }
        long methodDuration = System.currentTimeMillis() - methodStart;
        if (methodDuration > 1698891732951L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Queue record holding only type, name and properties; profile callbacks are not kept, so
     * replay passes null listeners.
     */
    private class PendingEvent {
        EventType type;
        String eventName;
        JSONObject properties;

        public PendingEvent(EventType type, String eventName, JSONObject properties) {
            this.type = type;
            this.eventName = eventName;
            this.properties = properties;
        }
    }
}
