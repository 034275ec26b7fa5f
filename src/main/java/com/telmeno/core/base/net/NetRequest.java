/*
 * Builds Volley requests to the app's server and sends them. A builder collects the settings in a
 * Base instance: Builder for text answers, JsonBuilder for JSON. build() wraps that same instance
 * in a NetRequest, and request() turns it into a VolleyRequest, applies a retry policy and adds it
 * to the shared NetRequestQueue. The jsonResponse flag is set by json(), jsonArray() or
 * expectJson(). It switches both the body content type and the parsing of the answer to JSON.
 */
package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A Volley request to the app's server made by a builder. When a JSON body was given the answer is
 * delivered as a JSONObject, otherwise as the plain response text.
 */
public class NetRequest {

    /**
     * This is the builder itself, not a copy, so settings changed on the builder before request()
     * still apply.
     */
    private final Base<?> config;

    NetRequest(Base<?> config) {
        this.config = config;
    }

    /** Builder whose success listener takes the response text. */
    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Builder whose success listener takes the JSONObject of a JSON request (or the text of a plain one). */
    public static JsonBuilder requestBuilder(Context context) {
        return new JsonBuilder(context);
    }

    public Request<?> request() {
        Request<?> request = new VolleyRequest(config);
        // An explicit retryPolicy wins, and the timeout is then ignored. Otherwise timeout() in ms
        // is used with no retries, and a value of 0 or below falls back to 10000 ms; e.g.
        // timeout(0) gives a single 10 s attempt.
        RetryPolicy policy = config.retryPolicy != null ? config.retryPolicy
                : new DefaultRetryPolicy(config.timeout > 0 ? config.timeout : 10000, 0, 1.0f);
        request.setRetryPolicy(policy);
        NetRequestQueue.getInstance(config.context).add(request);
        return request;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public abstract static class Base<B extends Base<B>> {
        final Context context;
        String url;
        JSONObject json;
        JSONArray jsonArray;
        boolean jsonResponse;
        // The method is GET unless method() is called, and Volley writes a body only for methods
        // that carry one, such as POST.
        int method = Request.Method.GET;
        int timeout;
        RetryPolicy retryPolicy;
        Response.Listener successListener;
        Response.ErrorListener errorListener;

        Base(Context context) {
            // Keeps the application context when there is one, so a queued request does not hold
            // on to an Activity.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public B url(String url) {
            this.url = url;
            return (B) this;
        }

        public B json(JSONObject json) {
            this.json = json;
            // Setting a body also marks the answer as JSON. The response must then be a JSON
            // object, or the request fails with a ParseError.
            jsonResponse = true;
            return (B) this;
        }

        public B jsonObject(JSONObject json) {
            return json(json);
        }

        public B jsonArray(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
            jsonResponse = true;
            return (B) this;
        }

        public B method(int method) {
            this.method = method;
            return (B) this;
        }

        public B timeout(int timeout) {
            this.timeout = timeout;
            return (B) this;
        }

        public B retryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return (B) this;
        }

        // The listener's type is not checked: it receives a JSONObject when jsonResponse is set
        // and a String otherwise.
        public <R> B successListener(Response.Listener<R> listener) {
            this.successListener = listener;
            return (B) this;
        }

        public B fail(Response.ErrorListener listener) {
            this.errorListener = listener;
            return (B) this;
        }

        public B onFail(Response.ErrorListener listener) {
            return fail(listener);
        }

        public B errorListener(Response.ErrorListener listener) {
            return fail(listener);
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }

    public static class Builder extends Base<Builder> {
        Builder(Context context) {
            super(context);
        }

        public Builder success(Response.Listener<String> listener) {
            return successListener(listener);
        }

        public Builder onSuccess(Response.Listener<String> listener) {
            return successListener(listener);
        }
    }

    public static class JsonBuilder extends Base<JsonBuilder> {
        JsonBuilder(Context context) {
            super(context);
        }

        public <R> JsonBuilder success(Response.Listener<R> listener) {
            return successListener(listener);
        }

        public <R> JsonBuilder onSuccess(Response.Listener<R> listener) {
            return successListener(listener);
        }

        /** The answer is always parsed as JSON. */
        JsonBuilder expectJson() {
            // Lets a request without a body still have its answer parsed as JSON; AppContext's
            // requestBuilder relies on this.
            jsonResponse = true;
            return this;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class VolleyRequest extends Request<Object> {
        private final Base<?> config;

        VolleyRequest(Base<?> config) {
            // The error listener is read here, when request() runs, so fail() must be called
            // before then.
            super(config.method, config.url, config.errorListener);
            this.config = config;
        }

        @Override
        public String getBodyContentType() {
            return config.jsonResponse ? "application/json; charset=utf-8" : super.getBodyContentType();
        }

        @Override
        public byte[] getBody() {
            // A JSON object body takes precedence over a JSON array when both are set; with
            // neither, the request has no body.
            Object body = config.json != null ? config.json : config.jsonArray;
            return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
        }

        @Override
        protected Response<Object> parseNetworkResponse(NetworkResponse response) {
            try {
                // Decodes the answer with the charset from the response headers, defaulting to
                // UTF-8. Any failure, including text that is not a JSON object, becomes a
                // ParseError for the error listener.
                String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                Object result = config.jsonResponse ? new JSONObject(text) : text;
                return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }

        @Override
        protected void deliverResponse(Object response) {
            // Without a success listener, the answer is dropped.
            if (config.successListener != null) {
                config.successListener.onResponse(response);
            }
        }
    }
}
