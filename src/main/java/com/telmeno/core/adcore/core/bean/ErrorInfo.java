/*
 * Immutable pair of an error code and message; AdWorker uses code -1 for its own failures.
 */
package com.telmeno.core.adcore.core.bean;

/** An ad error: code and message. */
public class ErrorInfo {
    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
