/*
 * Network controller of the statistics-service function that serves both sides of a
 * DelayedEventBatcher built with this object: recordEvent and flush go to the batcher, and send
 * POSTs a given payload as JSON to the upload URL.
 */
package com.telmeno.core.statistics.cache.net;

import android.content.Context;

import com.android.volley.Request;
import com.telmeno.core.base.net.BaseNetController;

import org.json.JSONObject;

import unnamed.DelayedEventBatcher;
import unnamed.EventTracker;
import unnamed.StatSender;

/** Caches statistics events (DelayedEventBatcher) and uploads the batches to the statistics server. */
public class StatCacheNetController extends BaseNetController implements EventTracker, StatSender {
    private final DelayedEventBatcher batcher;

    public StatCacheNetController(Context context) {
        super(context);
        batcher = new DelayedEventBatcher(this);
    }

    @Override
    protected String getFunName() {
        return "statistics-service";
    }

    @Override
    public void recordEvent(String key, JSONObject fields) {
        batcher.track(key, fields);
    }

    @Override
    public void flush() {
        batcher.flush();
    }

    @Override
    public void send(JSONObject payload) {
        // No success or failure listener is attached, so nothing is told whether the upload
        // worked.
        requestBuilder().url(getUrl("upload")).json(payload).method(Request.Method.POST).build().request();
    }
}
