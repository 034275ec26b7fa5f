/*
 * Gives callers a Volley queue from NetRequestQueue's instance; createQueue builds nothing of its
 * own and returns the same queue that getQueue returns.
 */
package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.RequestQueue;

/** Hands out the shared Volley queue. */
public final class RequestQueueFactory {
    private RequestQueueFactory() {
    }

    public static RequestQueue getQueue(Context context) {
        return NetRequestQueue.getInstance(context).getQueue();
    }

    public static RequestQueue createQueue(Context context) {
        return getQueue(context);
    }
}
