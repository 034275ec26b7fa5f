/*
 * Reports ad events to a server through one shared AdEventRequest and broadcasts each report's
 * progress on the default EventBus. getInstance lazily builds the single instance. reportAdEvent
 * wraps a tag in a JSON body and hands it to postReport. sendEvent passes a caller-built tag and
 * JSON object straight to postEvent. Subscribers to ReportStateEvent see state 1 when a report
 * starts, then state 2 or 3 when the request's success or error listener runs.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtils;
import unnamed.ReportStateEvent;

public class AdEventReporter {

    /**
     * Volatile so that a thread reading a non-null instance outside the lock sees it fully
     * constructed.
     */
    private static volatile AdEventReporter instance = null;
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private Context context;
    private AdEventRequest requester;

    /**
     * Double-checked locking: only the first call creates the instance, so only the context passed
     * on that call is used and later callers' contexts are ignored.
     */
    public static AdEventReporter getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdEventReporter.class) {
                if (instance == null) {
                    instance = new AdEventReporter(context);
                }
            }
        }
        AdEventReporter result = instance;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732666L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    private AdEventReporter(Context context) {
        // Keeps the application context rather than the caller's context, which may be an
        // Activity.
        this.context = context.getApplicationContext();
        requester = new AdEventRequest(context);
    }

    public void reportAdEvent(final String tag) {
        long currentTimeMillis = System.currentTimeMillis();
        // State 1 is posted before the body is built. If put throws, subscribers get state 1 with
        // no 2 or 3 after it, and no report is sent.
        EventBus.getDefault().post(new ReportStateEvent(1));
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), tag);
            // Both listeners only post a state code: 2 for success, 3 for error. The response body
            // and the error details are not read.
            requester.postReport(object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject obj) {
                    long responseStart = System.currentTimeMillis();
                    EventBus.getDefault().post(new ReportStateEvent(2));
                    long elapsed = System.currentTimeMillis() - responseStart;
                    if (elapsed > 1698891732665L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    long errorStart = System.currentTimeMillis();
                    EventBus.getDefault().post(new ReportStateEvent(3));
                    long elapsed = System.currentTimeMillis() - errorStart;
                    if (elapsed > 1698891732666L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });
        } catch (JSONException e) {
            // When the body cannot be built, the exception is logged under logTag and printed, and
            // the method returns without sending a request.
            LogUtils.logThrowable(logTag, e);
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732666L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike reportAdEvent, posts no ReportStateEvent and leaves the body, the response and any
     * error to postEvent.
     */
    public void sendEvent(String tag, JSONObject object) {
        long currentTimeMillis = System.currentTimeMillis();
        requester.postEvent(tag, object);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732666L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
