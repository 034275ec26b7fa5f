/*
 * Sends JSON POSTs through OkHttp, with both timeouts at 10 seconds. OkHttp runs its callbacks off
 * the main thread, so every outcome is posted to MAIN. Listeners therefore always run on the main
 * thread, and exactly one of them runs per call unless the call is canceled. The returned Call
 * lets the caller cancel it.
 */
package com.syvetor.basis.net;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.basis.utils.ServerTimeProvider;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** JSON POSTs through OkHttp; answers are delivered on the main thread like Volley's. */
public final class NetClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NetClient() {
    }

    public static Call postJson(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, body.toString())).build();
        Call call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures, timeouts and cancellation all arrive here as a VolleyError
                // wrapping the IOException.
                MAIN.post(() -> errorListener.onErrorResponse(new VolleyError(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    // The server clock is taken from the Date header before the status check, so
                    // even a failing answer updates ServerTimeProvider.
                    Date date = response.headers().getDate("Date");
                    if (date != null) ServerTimeProvider.getInstance().onServerTime(date.getTime());
                    String text = response.body() == null ? "" : response.body().string();
                    // A non-2xx answer is passed on with its status code and body bytes in a
                    // NetworkResponse, so error handlers can read both as with Volley.
                    if (!response.isSuccessful()) {
                        VolleyError error = new VolleyError(new NetworkResponse(response.code(), text.getBytes(), false, 0, null));
                        MAIN.post(() -> errorListener.onErrorResponse(error));
                        return;
                    }
                    // A body that is not a JSON object throws here and is reported through the
                    // catch below.
                    JSONObject json = new JSONObject(text);
                    MAIN.post(() -> listener.onResponse(json));
                } catch (Exception e) {
                    MAIN.post(() -> errorListener.onErrorResponse(new VolleyError(e)));
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // early return for a failing status.
                    response.close();
                }
            }
        });
        return call;
    }
}
