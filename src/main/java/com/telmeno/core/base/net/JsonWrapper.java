package com.telmeno.core.base.net;

import org.json.JSONException;
import org.json.JSONObject;

/** Wraps a payload for the statistics cache: a copy of it (never null). */
public final class JsonWrapper {
    private JsonWrapper() {
    }

    public static JSONObject wrap(JSONObject payload) {
        if (payload == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(payload.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
