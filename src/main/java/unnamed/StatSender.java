package unnamed;

import org.json.JSONObject;

/** Sends one batch of cached statistics events. */
public interface StatSender {
    void send(JSONObject payload);
}
