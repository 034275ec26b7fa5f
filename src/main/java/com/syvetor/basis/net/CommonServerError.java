/*
 * The setters are filled in by whoever parses the answer. Unset numbers stay 0 and unset strings
 * stay null.
 */
package com.syvetor.basis.net;

import com.android.volley.VolleyError;

/** A failed server answer: HTTP/protocol status, the server's error code and message, and the raw answer. */
public class CommonServerError extends VolleyError {
    private int status;
    private int errorCode;
    private String message;
    private String response;

    public CommonServerError() {
    }

    public CommonServerError(String detail) {
        super(detail);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        // A message set by the server takes precedence; otherwise the detail passed to the
        // constructor (or null) is returned.
        return message != null ? message : super.getMessage();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
