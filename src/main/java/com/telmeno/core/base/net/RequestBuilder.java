package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.Response;

/** A plain GET of a URL whose answer text goes to the success listener (e.g. bidding notice URLs). */
public class RequestBuilder {
    private final NetRequest.Builder builder;

    private RequestBuilder(Context context) {
        builder = NetRequest.builder(context);
    }

    public static RequestBuilder create(Context context) {
        return new RequestBuilder(context);
    }

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public RequestBuilder onSuccess(Response.Listener<String> listener) {
        builder.success(listener);
        return this;
    }

    public RequestBuilder onError(Response.ErrorListener listener) {
        builder.fail(listener);
        return this;
    }

    public RequestBuilder build() {
        return this;
    }

    public void execute() {
        builder.build().request();
    }
}
