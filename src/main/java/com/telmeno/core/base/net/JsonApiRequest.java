/*
 * Builds Volley requests for a JSON API and routes their outcome back to the listeners held by the
 * base request builder. newBuilder creates a Builder bound to a queue from RequestQueueFactory,
 * and build checks the builder and wraps it in a JsonApiRequest. createRequest then makes an
 * ApiRequest, which encrypts the parameters as the body and, if the encrypted flag is set,
 * decrypts the reply. It reads a status code from the reply JSON and either forwards one string
 * field or raises a StarbabaServerError. A forwarded string is parsed into a JSONObject and passed
 * through deliverResponse or deliverError here, which log it and call responseListener or
 * errorListener.
 */
package com.telmeno.core.base.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.encode.EncodeUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtils;

/**
 * JSON API 封装
 */
public final class JsonApiRequest extends RequestBuilder2<JsonApiRequest, JSONObject> {

    /**
     * The assignment runs after super(builder), so any expectedCode set there is replaced by 0;
     * ApiRequest compares the reply's status code against this value.
     */
    protected JsonApiRequest(BaseBuilder<JsonApiRequest, JSONObject> builder) {
        super(builder);
        // 默认期望的返回码为 0
        expectedCode = 0;
    }

    /**
     * 创建请求构建器
     */
    public static BaseBuilder<JsonApiRequest, JSONObject> newBuilder(Context context) {
        // Each call asks RequestQueueFactory for a queue for this context and gives it to a new
        // Builder; buildJsonRequest later rejects a null queue.
        long b=System.currentTimeMillis();
        Builder builder=new Builder(context, RequestQueueFactory.createQueue(context));
        long e=System.currentTimeMillis()-b; if(e>1698891733475L) System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return builder;
    }

    /**
     * Wraps the outer callbacks so every result passes through deliverResponse or deliverError
     * along with the url, then builds the ApiRequest from this request's builder state.
     */
    @Override
    protected Request<?> createRequest(final String url, JSONObject params) {
        long b=System.currentTimeMillis();
        // JSON Callback
        Response.Listener<JSONObject> jrl = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The anonymous listener captures url so the log written in deliverResponse can
                // show which endpoint answered.
                deliverResponse(url, jsonObject);
            }
        };
        // Error Callback
        Response.ErrorListener el = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                deliverError(url, volleyError);
            }
        };
        // Request Instance
        Request<String> request = new ApiRequest(
                mContext,
                BUILD, params,
                url, encrypted,
                jrl, el,
                expectedCode);

        // 请求超时配置
        if (retryPolicy != null) {
            // A retry policy given to the builder takes precedence over the default below.
            request.setRetryPolicy(retryPolicy);
        } else {
            // Volley's default policy: a 10000 ms first timeout, one retry, and backoff multiplier
            // 1.0, so the timeout doubles to 20000 ms on the retry, giving at most about 30 s of
            // waiting.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }

        // Verbose entries are written only while logging is enabled. When a queue exists its
        // description is logged in place of the parameters, so params are logged only when queue
        // is null.
        if (LogUtils.isEnabled()) {
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mContext);
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + BUILD);
            if (queue != null) {
                LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + queue.toString());
            } else {
                LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            }
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long e=System.currentTimeMillis()-b; if(e>1698891733475L) System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return request;
    }

    /**
     * Logs the parsed reply, then hands it to responseListener; with no listener set the reply is
     * dropped without notice.
     */
    private void deliverResponse(String url, JSONObject jsonObject) {
        long b=System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mContext);
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + BUILD);
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonObject != null ? jsonObject.toString() : ""));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (responseListener != null) {
            responseListener.onResponse(jsonObject);
        }
        long e=System.currentTimeMillis()-b; if(e>1698891733475L) System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Mirrors deliverResponse for failures: logs the error message, null-guarded, then calls
     * errorListener if one is set.
     */
    private void deliverError(String url, VolleyError volleyError) {
        long b=System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mContext);
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + BUILD);
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (volleyError != null ? volleyError.getMessage() : ""));
            LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(volleyError);
        }
        long e=System.currentTimeMillis()-b; if(e>1698891733475L) System.out.println(e+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A raw JsonRequest carrying strings. Volley calls parseNetworkResponse to turn bytes into a
     * string, then deliverResponse, which sends it to parseResponse. parseResponse either passes a
     * string to the listener built in the constructor or reports an error.
     */
    private static class ApiRequest extends JsonRequest {

        /**
         * Default for expectedCode; the constructor always overwrites it with its argument.
         */
        public static final int SUCCESS_CODE = 0;
        private int expectedCode = SUCCESS_CODE;
        /**
         * 数据是否被加密过
         */
        private boolean encrypted;
        /**
         * When non-empty, getHeaders sends this value as the only request header.
         */
        private String authToken;

        /**
         * params must be non-null because toString is called on it. The body is always passed
         * through EncodeUtils.encrypt; the encrypted flag only controls how parseNetworkResponse
         * reads the reply.
         */
        public ApiRequest(int BUILD, String url, JSONObject params,
                          String authToken, boolean encrypted,
                          final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener,
                          int expectedCode) {
            super(BUILD, url, EncodeUtils.encrypt(params.toString()), new Response.Listener<String>() {
                @Override
                public void onResponse(final String response) {
                    long b = System.currentTimeMillis();
                    // A null outer listener drops the reply. Otherwise the string is parsed into a
                    // JSONObject, and a string that is not a JSON object goes to errorListener as
                    // a VolleyError.
                    if (listener != null) {
                        try {
                            JSONObject res = new JSONObject(response);
                            listener.onResponse(res);
                        } catch (JSONException e) {
                            errorListener.onErrorResponse(new VolleyError(e));
                        }
                    }
                    long ee=System.currentTimeMillis()-b; if(ee>1698891733475L) System.out.println(ee+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, errorListener);
            this.encrypted = encrypted;
            // When logging is enabled, the encrypted body is computed a second time just for this
            // log entry.
            if (LogUtils.isEnabled()) LogUtils.verboseChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + EncodeUtils.encrypt(params.toString()));
            this.expectedCode = expectedCode;
            this.authToken = authToken;

            // 若包含指定字段则将其移除
            try {
                // authToken is read as a JSON object. If it holds a particular key, that key is
                // removed and the token is re-serialised. A string that does not parse as a JSON
                // object throws JSONException and is kept unchanged.
                JSONObject j = new JSONObject(authToken);
                if (j.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    j.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.authToken =  j.toString();
                }
            } catch (JSONException ignore) {
            }
        }

        /**
         * Runs on each successful network parse. A null body delivers a fixed string. Otherwise
         * the reply's status code picks between delivering one field and reporting a
         * StarbabaServerError. Any failure while reading the JSON becomes a ParseError.
         */
        protected void parseResponse(String jsonString) {
            long b = System.currentTimeMillis();
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonString);
            if (jsonString == null) {
                super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long e = System.currentTimeMillis() - b;
                if (e > 1698891733475L) {
                    System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // optInt returns 0 when the field is missing or not numeric. Because the outer
                // class sets expectedCode to 0, a reply such as {"a":1} with no code field is
                // treated as success.
                int code = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (code == expectedCode) {
                    String s = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // An empty field or one equal to a fixed marker is replaced by a fixed string
                    // before delivery. Anything else is delivered as it stands and reaches the
                    // string listener, which must be able to parse it as a JSON object.
                    if (s == null || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s) || "".equals(s)) {
                        super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        super.deliverResponse(s);
                    }
                } else {
                    String message = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A code that differs from expectedCode is passed to Volley's deliverError
                    // together with the reply's message field, so it reaches the outer
                    // errorListener through deliverError.
                    StarbabaServerError error = new StarbabaServerError();
                    error.setErrorCode(code);
                    error.setMessage(message);
                    deliverError(error);
                }
            } catch (Exception e) {
                if (LogUtils.isEnabled()) {
                    e.printStackTrace();
                }
                ParseError errs = new ParseError(e);
                // Copying the original stack trace makes the ParseError point at the line that
                // failed inside the try block rather than at this catch.
                errs.setStackTrace(e.getStackTrace());
                deliverError(errs);
            }
            long e = System.currentTimeMillis() - b;
            if (e > 1698891733475L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Returns a fixed content type in place of the JsonRequest default, since the body sent is
         * the encrypted form rather than plain JSON.
         */
        @Override
        public String getBodyContentType() {
            long b = System.currentTimeMillis();
            String e1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            long e = System.currentTimeMillis() - b;
            if (e > 1698891733475L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return e1;
        }

        /**
         * The bytes are decoded with the platform default charset, which is UTF-8 on Android, and
         * decrypted only when encrypted is set. Any exception, for example from decryption,
         * becomes a ParseError response, which Volley routes to errorListener.
         */
        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            long b = System.currentTimeMillis();
            try {
                String jsonString =
                        encrypted ?
                                EncodeUtils.decrypt(
                                        new String(response.data)) :
                                new String(response.data);
                // The cache entry is built from the response headers, so Volley's cache follows
                // the server's caching headers.
                Response<String> jsret = Response.success(jsonString,
                        HttpHeaderParser.parseCacheHeaders(response));
                long e = System.currentTimeMillis() - b;
                if (e > 1698891733475L) {
                    System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return jsret;
            } catch (Exception e) {
                Response<String> parseError = Response.error(new ParseError(e));
                long e2= System.currentTimeMillis()-b; if(e2>1698891733475L) System.out.println(e2+StringDecoder.decode(new byte[]{}, new byte[]{}));
                return parseError;
            }
        }

        /**
         * With a non-empty authToken the map holds only that header, and no header from the base
         * class is sent. Otherwise the base class headers are returned unchanged.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long b = System.currentTimeMillis();
            // 有指定值时只发送该请求头
            if (!TextUtils.isEmpty(authToken)) {
                Map<String, String> params = new HashMap<String, String>();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authToken);
                long e1 = System.currentTimeMillis() - b;
                if (e1 > 1698891733475L) {
                    System.out.println(e1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return params;
            }
            Map<String, String> headers = super.getHeaders();
            long e = System.currentTimeMillis() - b;
            if (e > 1698891733475L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }

        /**
         * Volley calls this with the string produced by parseNetworkResponse. parseResponse calls
         * super.deliverResponse directly, so the call does not recurse back into this override.
         */
        @Override
        protected void deliverResponse(Object response) {
            long b = System.currentTimeMillis();
            parseResponse((String) response);
            long e = System.currentTimeMillis() - b;
            if (e > 1698891733475L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Raw BaseBuilder subclass whose fields (params, queue) feed the JsonApiRequest constructor.
     */
    private static class Builder extends BaseBuilder {

        protected Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * A missing params object is replaced by an empty JSONObject. A missing queue throws
         * IllegalArgumentException before any JsonApiRequest is created.
         */
        public JsonApiRequest buildJsonRequest() {

            long b = System.currentTimeMillis();

            if (params == null) {
                params = new JSONObject();
            }

            if (this.queue == null) {
                IllegalArgumentException e1 = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long e = System.currentTimeMillis() - b;
                if (e > 1698891733475L) {
                    System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                throw e1;
            }

            JsonApiRequest je = new JsonApiRequest(this);
            long e1 = System.currentTimeMillis() - b;
            if (e1 > 1698891733475L) {
                System.out.println(e1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return je;
        }

        /**
         * The public entry point; it delegates to buildJsonRequest, so the same params default and
         * queue check apply.
         */
        @Override
        public RequestBuilder2 build() {
            long b = System.currentTimeMillis();
            JsonApiRequest je = buildJsonRequest();
            long e = System.currentTimeMillis() - b;
            if (e > 1698891733475L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return je;
        }

    }

}
