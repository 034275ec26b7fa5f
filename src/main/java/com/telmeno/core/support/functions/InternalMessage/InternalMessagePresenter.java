/*
 * Answers whether new internal messages are waiting, keeping the last server answer in memory and
 * reusing it for the rest of the same day. hasNewMessage either returns the cached flag at once or
 * sends a request through InternalMessageNetController. On success, handleResponse stores the flag
 * and its time before calling back; on failure, the caller gets false and the cache is left alone.
 * launchInternalMessage clears the cache before opening the message page, so the next check goes
 * to the server.
 */
package com.telmeno.core.support.functions.InternalMessage;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.CoreContext;
import com.telmeno.core.base.services.function.InternalMessage;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.support.functions.FunctionLauncher;

import org.json.JSONObject;

public class InternalMessagePresenter implements InternalMessage {
    /**
     * The three cache fields are set together in handleResponse and cleared together in
     * launchInternalMessage, and the cache is used only when all of them are set.
     */
    private boolean loaded = false;
    private long lastLoadTime = 0;
    private Boolean cachedResult;
    public InternalMessagePresenter() {
    }

    @Override
    public void launchInternalMessage(Context context) {
        long startTime = System.currentTimeMillis();
        loaded = false;
        lastLoadTime = 0;
        cachedResult = null;
        FunctionLauncher.openInternalMessagePage(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733081L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A missing key, or a value that is not a boolean, yields false through optBoolean's default.
     * The cache is stored before the callback runs, so a listener that calls hasNewMessage again
     * gets the cached flag.
     */
    private void handleResponse(CallBackListener<Boolean> callBackListener, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        boolean isOpen = false;
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isOpen = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        this.loaded = true;
        this.lastLoadTime = System.currentTimeMillis();
        this.cachedResult = isOpen;
        if (callBackListener != null) {
            callBackListener.onSuccess(cachedResult);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733081L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // The cached result is reused only when it was loaded today and someone listens for it
    @Override
    public void hasNewMessage(CallBackListener<Boolean> callBackListener) {
        long startTime = System.currentTimeMillis();
        // A null listener skips the cache and still sends a request, and that request's reply
        // refreshes the cache.
        if (loaded && cachedResult != null && lastLoadTime > 0  && isSameDay(lastLoadTime) && callBackListener != null) {
            callBackListener.onSuccess(cachedResult);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733081L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Each miss builds a new controller on the application context, and the success listener
        // routes the reply into handleResponse.
        new InternalMessageNetController(CoreContext.getApplication()).requestNewMessage(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                handleResponse(callBackListener, jsonObject);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                long errorStartTime = System.currentTimeMillis();
                if (callBackListener != null) {
                    // A failure is reported as false through onSuccess, not as an error, and the
                    // cache fields are not touched.
                    callBackListener.onSuccess(false);
                }
                long errorElapsed = System.currentTimeMillis() - errorStartTime;
                if (errorElapsed > 1698891733081L) {
                    System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733081L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Days are counted as whole 86,400,000 ms periods since the epoch, so the boundary falls at
     * UTC midnight rather than local midnight. For example, 86,399,999 lands in day 0 and
     * 86,400,000 in day 1: one millisecond apart, but different days.
     */
    private boolean isSameDay(long lastLoadTime) {
        long startTime = System.currentTimeMillis();
        boolean sameDay;
        long currentTime = System.currentTimeMillis();
        long currentDay = currentTime / (86400 *1000);
        long requestDay = lastLoadTime/ (86400*1000);
        sameDay = currentDay == requestDay;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733081L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sameDay;
    }
}
