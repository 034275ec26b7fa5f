package com.telmeno.core.statistics.support;

import org.json.JSONObject;

/** Sees each statistics event; true = it handled the event. */
public interface StatisticsListener {
    boolean onEvent(String eventName, JSONObject extension);
}
