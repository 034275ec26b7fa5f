/*
 * Keeps one Volley RequestQueue for the process. It is created lazily on the first getInstance
 * call and shared by every later one.
 */
package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The one Volley queue of the app's requests. */
public final class NetRequestQueue {
    private static volatile NetRequestQueue instance;
    private final RequestQueue queue;

    private NetRequestQueue(Context context) {
        // Uses the application context so the queue does not keep an Activity alive.
        queue = Volley.newRequestQueue(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static NetRequestQueue getInstance(Context context) {
        // Double-checked locking on the volatile field creates the queue only once; the context
        // passed in any later call is ignored.
        if (instance == null) {
            synchronized (NetRequestQueue.class) {
                if (instance == null) {
                    instance = new NetRequestQueue(context);
                }
            }
        }
        return instance;
    }

    public RequestQueue getQueue() {
        return queue;
    }

    public <T> Request<T> add(Request<T> request) {
        return queue.add(request);
    }
}
