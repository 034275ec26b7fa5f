/*
 * A Volley error that carries the server's numeric error code and a message of its own, which
 * getMessage returns in place of Volley's message once one has been set.
 */
package com.telmeno.core.base.net;

import com.android.volley.VolleyError;

/** Error answered by the app's server: its code and message. */
public class StarbabaServerError extends VolleyError {
    private int errorCode;
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        // A message that was never set, or was set to null, falls back to VolleyError's own
        // message.
        return message != null ? message : super.getMessage();
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
