/*
 * The factory methods of, wrap and create all build the same kind of handle.
 */
package com.syvetor.basis.net;

import com.android.volley.Request;

/** A sent request that the caller may cancel. */
public class RequestHandle {
    private final Request<?> request;

    protected RequestHandle(Request<?> request) {
        this.request = request;
    }

    public static RequestHandle of(Request<?> request) {
        return new RequestHandle(request);
    }

    public static RequestHandle wrap(Request<?> request) {
        return of(request);
    }

    public static RequestHandle create(Request<?> request) {
        return of(request);
    }

    public void cancel() {
        // After Volley cancels a request, its listeners are not called.
        request.cancel();
    }

    public boolean isCanceled() {
        return request.isCanceled();
    }
}
