/*
 * A subclass may set an endpoint that takes the place of the service/function path.
 */
package com.syvetor.basis.net;

import android.content.Context;

/** A server API addressed by an endpoint path. */
public abstract class BaseNetController extends BaseNetModel {
    public BaseNetController(Context context) {
        super(context);
    }

    protected String getEndpoint() {
        return "";
    }

    @Override
    protected String getServicePath() {
        String endpoint = getEndpoint();
        // A null or empty endpoint falls back to the joined service and function names.
        return endpoint == null || endpoint.isEmpty() ? super.getServicePath() : endpoint;
    }
}
