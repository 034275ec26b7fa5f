package com.telmeno.core.statistics;

import android.content.Context;

import com.telmeno.core.base.net.NetRequest;

import org.json.JSONObject;

import unnamed.StatCacheManager;
import unnamed.StatisticsFactory;

/** Where the statistics events go: the cached uploader; tracking URLs are requested as they come. */
class EventStore {
    private final Context context;

    EventStore(Context context) {
        this.context = context;
        StatCacheManager.getInstance(context).registerLifecycleCallbacks(new StatisticsFactory().create());
    }

    void record(String eventName, JSONObject data) {
        StatCacheManager.getInstance(context).recordEvent(eventName, data);
    }

    /** Calls a tracking URL (a plain GET). */
    void save(String url) {
        NetRequest.builder(context).url(url).build().request();
    }
}
