package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.syvetor.basis.net.NetworkConfig;

import org.json.JSONObject;

/**
 * Base of the core's built server requests (JSON API, protobuf). The builder collects URL, method, JSON body and
 * listeners; send() (also request(), submit()) has the subclass create the Volley request from the common-parameter
 * header and the body, and puts it on the queue. The subclasses read some fields under more than one name.
 */
public abstract class RequestBuilder2<R, T> {
    protected final Context context;
    /** The HTTP method, as mContext or AppContext. */
    protected final int mContext;
    protected final int AppContext;
    /** The URL, as BUILD, DramaAListener or url. */
    protected final String BUILD;
    protected final String DramaAListener;
    protected final String url;
    protected final JSONObject params;
    protected final RequestQueue queue;
    protected final RetryPolicy retryPolicy;
    protected final Response.Listener<T> responseListener;
    protected final Response.ErrorListener errorListener;
    /** Whether the answer body comes encoded (EncodeUtils). */
    protected boolean encrypted;
    protected int expectedCode;
    protected int requestMode;

    protected RequestBuilder2(BaseBuilder<R, T> builder) {
        context = builder.context;
        mContext = builder.method;
        AppContext = builder.method;
        BUILD = builder.url;
        DramaAListener = builder.url;
        url = builder.url;
        params = builder.params;
        queue = builder.queue;
        retryPolicy = builder.retryPolicy;
        responseListener = builder.successListener;
        errorListener = builder.errorListener;
    }

    /** The Volley request for this call; header = the common parameters (JSON text) sent as a request header. */
    protected abstract Request<?> createRequest(String header, JSONObject params);

    public Request<?> send() {
        Request<?> request = createRequest(NetworkConfig.getCommonParams(context).toString(), params);
        queue.add(request);
        return request;
    }

    public Request<?> request() {
        return send();
    }

    public Request<?> submit() {
        return send();
    }

    /** Collects the parts of a request; build() makes the request of the subclass. */
    public abstract static class BaseBuilder<R, T> {
        protected final Context context;
        protected final RequestQueue queue;
        protected String url;
        protected int method = Request.Method.POST;
        protected JSONObject params;
        protected RetryPolicy retryPolicy;
        protected Response.Listener<T> successListener;
        protected Response.ErrorListener errorListener;

        protected BaseBuilder(Context context, RequestQueue queue) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.queue = queue;
        }

        public abstract RequestBuilder2 build();

        public BaseBuilder<R, T> setUrl(String url) {
            this.url = url;
            return this;
        }

        public BaseBuilder<R, T> url(String url) {
            return setUrl(url);
        }

        public BaseBuilder<R, T> setMethod(int method) {
            this.method = method;
            return this;
        }

        public BaseBuilder<R, T> method(int method) {
            return setMethod(method);
        }

        public BaseBuilder<R, T> setJson(JSONObject params) {
            this.params = params;
            return this;
        }

        public BaseBuilder<R, T> setParams(JSONObject params) {
            return setJson(params);
        }

        public BaseBuilder<R, T> setRetryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public BaseBuilder<R, T> setSuccessListener(Response.Listener<T> listener) {
            this.successListener = listener;
            return this;
        }

        public BaseBuilder<R, T> success(Response.Listener<T> listener) {
            return setSuccessListener(listener);
        }

        public BaseBuilder<R, T> onSuccess(Response.Listener<T> listener) {
            return setSuccessListener(listener);
        }

        public BaseBuilder<R, T> setErrorListener(Response.ErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public BaseBuilder<R, T> fail(Response.ErrorListener listener) {
            return setErrorListener(listener);
        }

        public BaseBuilder<R, T> onError(Response.ErrorListener listener) {
            return setErrorListener(listener);
        }
    }
}
