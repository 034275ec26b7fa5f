/*
 * Sends a JSON POST over OkHttp and reports the outcome to the Volley-style success and error
 * listeners held by the base request. execute builds the request: the body comes from
 * getJsonParams, and one header carries the JSON from getMergedJson(false). It enqueues the
 * request on the shared client from HttpClientHolder and keeps the Call so cancelCall can stop it.
 * The callbacks run on OkHttp's thread: failures go to deliverError, and responses go to
 * parseResponse, which routes a success code to the success listener and anything else to the
 * error listener. Listeners must be set before the response arrives, or the result is dropped.
 */
package com.telmeno.core.contentsdk.base.network;

import android.text.TextUtils;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.utils.ByteUtils;
import com.telmeno.core.contentsdk.base.LogUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method measures its own run time and prints it only past a threshold
 * that no real call duration reaches.
 */
final class ContentJsonRequest extends BaseNetRequest {
    /**
     * Supplies the helper passed to the base request and the params map that getMergedJson adds to
     * the header JSON.
     */
    private RequestBuilder2 config;
    /**
     * Set by each execute, so a second execute replaces the first call and cancelCall can then
     * reach only the latest one.
     */
    private Call activeCall;

    ContentJsonRequest(RequestBuilder2 config) {
        super(config.helper);
        this.config = config;
    }

    /**
     * Always builds a POST to the inherited url, and execute rebuilds it on every run, so the body
     * and header reflect the params at send time.
     */
    private Request buildRequest() {
        long startTime = System.currentTimeMillis();
        Request request = new Request.Builder()
                .url(url)
                .post(buildRequestBody())
                .headers(buildHeaders())
                .build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891739188L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return request;
    }

    private RequestBody buildRequestBody() {
        long startTime = System.currentTimeMillis();
        // The body text is the JSON params serialized with toString, rebuilt on every call.
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[] {}, new byte[] {})),
                getJsonParams().toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891739188L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return requestBody;
    }

    private Headers buildHeaders() {
        long startTime = System.currentTimeMillis();
        Headers headers;
        String mergedJson = null;
        try {
            // A JSONException is only logged, and mergedJson stays null, so the request still goes
            // out, just without the header.
            mergedJson = getMergedJson(false);
        } catch (JSONException e) {
            LogUtils.logThrowable(StringDecoder.decode(new byte[] {}, new byte[] {}), e);
        }
        // Null or empty JSON gives a header set with no entries rather than a header with an empty
        // value.
        if (mergedJson == null || mergedJson.isEmpty()) {
            headers = Headers.of();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739188L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return headers;
        }
        // addUnsafeNonAscii lets the value keep non-ASCII characters, which OkHttp's plain add
        // would reject, since param values may hold such text.
        headers = new Headers.Builder().addUnsafeNonAscii(StringDecoder.decode(new byte[] {}, new byte[] {}), mergedJson).build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891739188L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return headers;
    }

    @Override
    public JSONObject getJsonParams() {
        long startTime = System.currentTimeMillis();
        JSONObject jsonParams = super.getJsonParams();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891739188L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return jsonParams;
    }

    /**
     * Adds the configured params to the merged JSON for every key it does not already have.
     * @param ignorePublic passed on to the base implementation
     * @return the merged JSON string, unchanged when it is empty or there are no params
     * @throws JSONException if the merged JSON cannot be parsed
     */
    @Override
    public String getMergedJson(boolean ignorePublic) throws JSONException {
        long startTime = System.currentTimeMillis();
        // The base result is returned untouched when it is empty or no params map is configured,
        // so nothing is parsed in that case.
        String mergedJson = super.getMergedJson(ignorePublic);
        Map<String, String> map = config.params;
        if (TextUtils.isEmpty(mergedJson) || map == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739188L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return mergedJson;
        }

        // Throws JSONException if the base string is not a JSON object, and the caller decides
        // what to do with it.
        JSONObject merged = new JSONObject(mergedJson);
        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            // Base values win over params; base {"a":"1"} with params {a=2, b=3} gives
            // {"a":"1","b":"3"}.
            if (!merged.has(next)) {
                merged.put(next, map.get(next));
            }
        }
        String result = merged.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891739188L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Cancels the running call and drops both listeners.
     */
    public final void cancelCall() {
        long startTime = System.currentTimeMillis();
        // The call is only cancelled and cleared when it is still live; an already cancelled call
        // stays referenced.
        if (activeCall != null && !activeCall.isCanceled()) {
            activeCall.cancel();
            activeCall = null;
        }
        // The listeners are cleared every time, so a callback that has already passed the
        // isCanceled check finds null listeners and delivers nothing.
        errorListener = null;
        successListener = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891739188L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Package-private and should be called before execute so that no early response is lost.
     */
    void setSuccessListener(Listener<JSONObject> successListener) {
        long startTime = System.currentTimeMillis();
        this.successListener = successListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891739188L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    void setErrorListener(ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        this.errorListener = errorListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891739188L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Sends the request asynchronously.
     */
    public final void execute() {
        long startTime = System.currentTimeMillis();
        // buildRequest runs here on the caller's thread, so the header and body work happens
        // before enqueueing.
        activeCall = HttpClientHolder.getClient().newCall(buildRequest());
        activeCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                long startTime = System.currentTimeMillis();
                // Cancellation also lands here as an IOException; after cancelCall the error
                // listener is null, so nothing is reported.
                deliverError(e);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891739188L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                long startTime = System.currentTimeMillis();
                // A response that arrives after cancellation is ignored and its body is never
                // read.
                if (call.isCanceled()) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698891739188L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return;
                }
                parseResponse(response);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891739188L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891739188L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void deliverError(Exception e) {
        long startTime = System.currentTimeMillis();
        // The local copy guards against cancelCall nulling the field between the null check and
        // the callback.
        ErrorListener listener = errorListener;
        if (listener == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739188L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // When the conversion yields null, the listener is not called at all.
        VolleyError volleyError = NetworkErrors.toVolleyError(e);
        if (volleyError != null) {
            listener.onErrorResponse(volleyError);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891739188L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void parseResponse(Response response) throws IOException {
        long startTime = System.currentTimeMillis();
        ResponseBody body = response.body();
        if (body == null) {
            // The missing body is reported as an error object and is not thrown.
            deliverError(new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891739188L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        // Reads the whole body into memory; an IOException here propagates out of onResponse.
        String text = ByteUtils.bytesToString(body.bytes());
        try {
            JSONObject json = new JSONObject(text);
            // optInt gives 0 when the code is missing or not numeric, so a reply without a code is
            // compared as 0.
            int code = json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (code == SUCCESS_CODE) {
                // optJSONObject gives null when the data entry is missing or is not an object, so
                // the success listener can receive null.
                JSONObject jsonDataResponse = json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
                Listener<JSONObject> listener = successListener;
                if (listener != null) {
                    listener.onResponse(jsonDataResponse);
                }
            } else {
                // optString gives an empty string when the message is missing.
                String message = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                StarbabaServerError starbabaServerError = new StarbabaServerError();
                starbabaServerError.setErrorCode(code);
                starbabaServerError.setMessage(message);
                deliverError(starbabaServerError);
            }
        } catch (JSONException e) {
            // A body that is not valid JSON reaches the error listener as the JSONException.
            deliverError(e);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891739188L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
