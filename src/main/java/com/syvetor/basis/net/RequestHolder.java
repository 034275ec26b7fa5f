package com.syvetor.basis.net;

import com.android.volley.Request;

/** A sent ad-statistics request that the caller may cancel. */
public class RequestHolder extends RequestHandle {
    private RequestHolder(Request<?> request) {
        super(request);
    }

    public static RequestHolder create(Request<?> request) {
        return new RequestHolder(request);
    }
}
