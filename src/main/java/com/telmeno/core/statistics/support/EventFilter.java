package com.telmeno.core.statistics.support;

import org.json.JSONObject;

/** Decides whether a statistics event is kept from upload (true = filtered out). */
public interface EventFilter {
    boolean filterEvent(String eventId, JSONObject data);
}
