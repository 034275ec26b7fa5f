/*
 * Builds analytics events as a JSON property map and hands them to one of two reporting back ends.
 * newEvent creates an EventBuilder, whose constructor first passes the new builder to
 * AdReportUtils.reportDeviceInfo. Callers then chain put, withScene and withContent and finish
 * with send or submit. send routes the name and properties through trackSensors to a lazily
 * fetched static tracker. submit hands them to StatisticsReporter for the context from
 * AdCoreContext. Each builder owns its own JSONObject, so separate events never share properties.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.base.utils.JsonUtils2;
import com.telmeno.core.contentsdk.base.LogUtils;
import com.telmeno.core.contentsdk.base.model.ContentConfig;
import com.telmeno.core.contentsdk.base.model.SceneConfig;
import com.telmeno.core.sensorsdata.SensorsDataTracker;
import com.telmeno.core.statistics.StatisticsReporter;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportTracker {
    private static final String eventName = StringDecoder.decode(new byte[] {},
            new byte[] {});
    /**
     * Filled by trackSensors on its first call and reused for every later event; null until then.
     */
    private static SensorsDataTracker sensorsTracker;

    public static EventBuilder newEvent(String event) {
        long threshold = 1698891739192L;
        // start and the elapsed check after the work time this call; a line goes to standard
        // output only when the elapsed milliseconds exceed threshold, and the same pattern wraps
        // the other methods here.
        long start = System.currentTimeMillis();
                    EventBuilder eventBuilder = new EventBuilder(event);
                    long end = System.currentTimeMillis() - start;
                    if (end > threshold) {
                        System.out.println(end + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
                    }
                    return eventBuilder;

            }

    /**
     * Collects one event's name and properties; every setter returns this for chaining, and
     * nothing is reported until send or submit runs.
     */
    public static class EventBuilder {
        private final String eventName;
        private final JSONObject params;

        EventBuilder(String eventName) {
            this.eventName = eventName;
            this.params = new JSONObject();
            // Runs before the caller can add anything, so any key this call puts into params can
            // be overwritten by a later put with the same key.
            AdReportUtils.reportDeviceInfo(this);
        }

        /**
         * 将事件数据上报
         */
        public void send() {
            long threshold = 1698891739191L;
            long start = System.currentTimeMillis();
            // The debug string is built only when debug logging is on, so the concatenation and
            // JSON formatting cost nothing otherwise.
            if (LogUtils.isDebugEnabled()) {
                String loginfo = StringDecoder.decode(new byte[] {},
                        new byte[] {}) + eventName + StringDecoder.decode(new byte[] {},
                        new byte[] {});
                loginfo += params.toString() + StringDecoder.decode(new byte[] {},
                        new byte[] {});
                LogUtils.logDebugWithTag(StringDecoder.decode(new byte[] {},
                        new byte[] {}), JsonUtils2.formatJson(loginfo));
            }

            // The builder's own JSONObject is passed here, not a copy made by this method.
            trackSensors(eventName, params);
            long end = System.currentTimeMillis() - start;
            if (end > threshold) {
                System.out.println(end + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }


        }

        public EventBuilder withScene(@Nullable SceneConfig config) {
            long threshold = 1698891739191L;
            long start = System.currentTimeMillis();
                // A null config returns the builder unchanged, so callers may pass an optional
                // scene without checking it.
                if (config == null) {
                    long end = System.currentTimeMillis() - start;
                    if (end > threshold) {
                        System.out.println(end + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
                    }
                    return this;
                }

                AdReportUtils.reportSceneConfig(this, config);
                long end = System.currentTimeMillis() - start;
                if (end > threshold) {
                    System.out.println(end + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }
                return this;

        }

        /**
         * Same debug logging as send, but the event goes to StatisticsReporter instead of
         * trackSensors; calling both hands the event to both.
         */
        public void submit() {
            long threshold = 1698891739191L;
            long start = System.currentTimeMillis();
            if (LogUtils.isDebugEnabled()) {
                String loginfo = StringDecoder.decode(new byte[] {},
                        new byte[] {}) + eventName + StringDecoder.decode(new byte[] {},
                        new byte[] {});
                loginfo += params.toString() + StringDecoder.decode(new byte[] {},
                        new byte[] {});
                LogUtils.logDebugWithTag(StringDecoder.decode(new byte[] {},
                        new byte[] {}), JsonUtils2.formatJson(loginfo));
            }
            StatisticsReporter.getInstance(AdCoreContext.getContext()).sendEvent(eventName, params);
            long end = System.currentTimeMillis() - start;
            if (end > threshold) {
                System.out.println(end + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
        }

        public EventBuilder put(@NonNull String key, @Nullable Object value) {
            long threshold = 1698891739191L;
            long start = System.currentTimeMillis();
                // An empty key or null value is dropped without logging, e.g. put("", 5) and
                // put("k", null) both leave params unchanged. A repeated key replaces its earlier
                // value, since JSONObject.put overwrites.
                if (TextUtils.isEmpty(key) || value == null) {
                    long end = System.currentTimeMillis() - start;
                    if (end > threshold) {
                        System.out.println(end + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
                    }
                    return this;
                }
                try {
                    params.put(key, value);
                } catch (JSONException e) {
                    LogUtils.reportThrowable(e);
                }
                long end = System.currentTimeMillis() - start;
                if (end > threshold) {
                    System.out.println(end + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }
                return this;

        }

        public EventBuilder withContent(@Nullable ContentConfig config) {
            long threshold = 1698891739191L;
            long start = System.currentTimeMillis();
                // Same null rule as withScene.
                if (config == null) {
                    long end = System.currentTimeMillis() - start;
                    if (end > threshold) {
                        System.out.println(end + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
                    }
                    return this;
                }

                AdReportUtils.reportContentConfig(this, config);
                long end = System.currentTimeMillis() - start;
                if (end > threshold) {
                    System.out.println(end + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }
                return this;

        }

    }

    /**
     * 神策数据上报
     */
    private static void trackSensors(String event, JSONObject properties) {
        long threshold = 1698891739192L;
        long start = System.currentTimeMillis();
                // The outer test skips locking once the tracker is set; the inner test stops a
                // thread that waited on the lock from fetching it again.
                if (sensorsTracker == null) {
                    synchronized (ReportTracker.class) {
                        if (sensorsTracker == null) {
                            sensorsTracker = SensorsDataTracker.getInstance();
                        }
                    }
                }
                sensorsTracker.trackWithProperties(event, properties);

                long l = System.currentTimeMillis() - start;
                if (l > threshold) {
                    System.out.println(l + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }

    }

}
