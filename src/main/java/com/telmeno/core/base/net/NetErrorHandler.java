/*
 * Logs a Volley failure as a warning labelled with its kind; a null error is ignored.
 */
package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import unnamed.LogUtils;

/** Logs a failed server call with its kind (no network, time-out, server error). */
public final class NetErrorHandler {
    private NetErrorHandler() {
    }

    public static void handle(Context context, VolleyError error) {
        if (error == null) {
            return;
        }
        // The checks run in order. A server error adds its code, e.g. "server error 7", and any
        // other error type is named by its simple class name, such as AuthFailureError.
        String kind = error instanceof NoConnectionError ? "no connection"
                : error instanceof TimeoutError ? "timeout"
                : error instanceof StarbabaServerError ? "server error " + ((StarbabaServerError) error).getErrorCode()
                : error.getClass().getSimpleName();
        LogUtils.warn(null, "request failed (" + kind + "): " + error.getMessage());
    }
}
