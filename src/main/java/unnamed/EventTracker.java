package unnamed;

import org.json.JSONObject;

/** Takes statistics events; recordEvent and track are two names for handing one in. */
public interface EventTracker {
    void flush();

    default void recordEvent(String key, JSONObject fields) {
        track(key, fields);
    }

    default void track(String event, JSONObject data) {
    }

    default void schedule(int delay) {
    }
}
