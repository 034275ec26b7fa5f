/*
 * Wraps a ContentJsonRequest helper, registers itself as the helper's success and error listener,
 * and turns each helper callback into posted deliveries. A JSON response goes as-is to the JSON
 * listener captured at construction, and, when a parser is set, it is turned into a T and handed
 * to the typed success listener. An error is converted by NetworkErrors.toUserError and passed to
 * both the captured fallback listener and the one set by the caller. The typed listener, error
 * listener and parser are read only when a response arrives, so they must be set before
 * sendRequest or ensureUserLoggedIn starts the call. ensureUserLoggedIn runs a login first when no
 * user id is known, then sends.
 */
package com.telmeno.core.contentsdk.base.network;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.contentsdk.base.LogUtils;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ExecutorHelper;

public final class VolleyJsonRequest<T> extends BaseNetRequest implements Response.Listener, Response.ErrorListener {
    /**
     * Does the actual request work. Sending, cancelling, merged JSON and params all delegate to
     * it, and it calls back into onResponse and onErrorResponse here.
     */
    private final ContentJsonRequest requestHelper;
    /**
     * Holds the last string returned by getMergedJson; it is only written, never read, in this
     * class.
     */
    private String cachedBody;
    /**
     * Copied from the superclass's requestListener once in the constructor, so a later change to
     * that field does not reach this copy.
     */
    private final Response.Listener<JSONObject> jsonSuccessListener;
    /**
     * Receives the parsed T. It is called only when responseParser is also set.
     */
    private Response.Listener<T> successListener;
    /**
     * Copied from the superclass's requestErrorListener at construction. It is notified before
     * errorListener on every error.
     */
    private final Response.ErrorListener fallbackErrorListener;
    private Response.ErrorListener errorListener;
    /**
     * Turns the raw JSONObject into T. Without it only the JSON listener hears about a success.
     */
    private ResponseCallback<T, JSONObject> responseParser;
    
    protected VolleyJsonRequest(RequestBuilder2 builder) {
        super(builder.helper);
        requestHelper = new ContentJsonRequest(builder);
        jsonSuccessListener = requestListener;
        fallbackErrorListener = requestErrorListener;
        // Registering this object means every helper result passes through the conversion and
        // posting logic below rather than reaching callers directly.
        requestHelper.setSuccessListener(this);
        requestHelper.setErrorListener(this);
    }

    @Override
    protected String getMergedJson(boolean forceReload) throws JSONException {
        long startTime = System.currentTimeMillis();

        // Returns the helper's string unchanged and also keeps it in cachedBody.
        cachedBody = requestHelper.getMergedJson(forceReload);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891739189L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return cachedBody;
    }

    /**
     * Starts the helper's request right away without checking for a user; use ensureUserLoggedIn
     * when a login may be needed first.
     */
    public final void sendRequest() {
        long startTime = System.currentTimeMillis();
        requestHelper.execute();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891739189L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns a wildcard type, unlike setSuccessListener, so chaining after this call loses T.
     */
    public VolleyJsonRequest<?> setErrorListener(Response.ErrorListener listener) {

        long startTime = System.currentTimeMillis();
        errorListener = listener;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891739189L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return this;
    }

    @Override
    protected JSONObject getJsonParams() {
        long startTime = System.currentTimeMillis();
        
        // Delegates entirely to the helper; this class adds no parameters of its own.
        JSONObject result = requestHelper.getJsonParams();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891739189L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public VolleyJsonRequest<T> setSuccessListener(Response.Listener<T> listener) {

        long startTime = System.currentTimeMillis();
        successListener = listener;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891739189L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return this;
    }

    /**
     * Sends the request once a user is known, logging in first when no user id is present.
     * Does nothing but log when the user service is unavailable.
     */
    public final void ensureUserLoggedIn() {

        long startTime = System.currentTimeMillis();
        
        IUserService userService;
        try {
            // Any exception from the locator ends the method after a log line, so no request is
            // sent and no listener is told.
            userService = ServiceLocator.getService(IUserService.class);
        } catch (Exception e) {
            LogUtils.logMessage(StringDecoder.decode(new byte[] {}, new byte[] {}));
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1698891739189L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        WxUserLoginResult wxInfo = userService.getWxUserInfo();
        // A missing login result is treated like a missing user id.
        String userId = wxInfo == null ? null : wxInfo.getUserId();
        // TextUtils.isEmpty treats null and "" the same, so either one triggers a login before
        // sending.
        if (TextUtils.isEmpty(userId)) {
            userService.loginByAdHead(
                    new Response.Listener() {
                        // Ignores the login result and simply sends. The request is expected to
                        // pick up the new user through its own helper.
                        public void onUserLoggedIn(WxUserLoginResult result) {

                            long startTime = System.currentTimeMillis();
                            
                            sendRequest();

                            long elapsedTime = System.currentTimeMillis() - startTime;
                            if (elapsedTime > 1698891739189L) {
                                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                        }

                        @Override
                        public void onResponse(Object response) {

                            long startTime = System.currentTimeMillis();

                            // Casts without checking. A response of any other type throws
                            // ClassCastException on the login callback's thread.
                            onUserLoggedIn((WxUserLoginResult) response);

                            long elapsedTime = System.currentTimeMillis() - startTime;
                            if (elapsedTime > 1698891739189L) {
                                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            long startTime = System.currentTimeMillis();
                            
                            // Login failures take the same path as request failures, so they are
                            // converted and reach both error listeners.
                            VolleyJsonRequest.this.onErrorResponse(error);

                            long elapsedTime = System.currentTimeMillis() - startTime;
                            if (elapsedTime > 1698891739189L) {
                                System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                        }
                    });
        }

        else {
            // A user id is already present, so the request goes out at once.
            sendRequest();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891739189L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Only cancels the helper's current call and starts no new one.
     */
    public final void refreshCache() {
        long startTime = System.currentTimeMillis();
        requestHelper.cancelCall();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891739189L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Makes two independent deliveries: the raw JSON first, then the parsed value. Each one is
     * posted separately, so they may run after this method returns.
     */
    public void deliverJsonResponse(final JSONObject response) {
        long startTime = System.currentTimeMillis();
        
        if (jsonSuccessListener != null) {
            ExecutorHelper.postRunnable(new Runnable() {
                @Override
                public void run() {

                    long startTime = System.currentTimeMillis();
                    
                    jsonSuccessListener.onResponse(response);

                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1698891739188L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }
            });
        }
        
        // Reads the parser into a local once, so the null check and the call use the same
        // instance.
        ResponseCallback<T, JSONObject> callback = responseParser;
        if (callback != null) {
            // Parsing runs on the calling thread before any post. An exception from the parser
            // goes back to the caller after the JSON delivery has already been posted.
            final T o = callback.onResponse(response);
            // A null T from the parser is still delivered; only a null listener skips this step.
            if (successListener != null) {
                ExecutorHelper.postRunnable(new Runnable() {
                    @Override
                    public void run() {

                        long startTime = System.currentTimeMillis();
                        
                        successListener.onResponse(o);

                        long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1698891739188L) {
                            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    }
                });
            }
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891739189L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Package-private, so only code in this package can attach a parser.
     */
    VolleyJsonRequest<T> setResponseParser(ResponseCallback<T, JSONObject> responseParser) {

        long startTime = System.currentTimeMillis();
        this.responseParser = responseParser;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891739189L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return this;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        long startTime = System.currentTimeMillis();
        
        // Converts the error once and passes the same converted object to both listeners.
        final VolleyError response = NetworkErrors.toUserError(error);
        ExecutorHelper.postRunnable(new Runnable() {
            @Override
            public void run() {

                long startTime = System.currentTimeMillis();
                
                // The fallback listener always runs first. Either listener may be null and is then
                // skipped.
                if (fallbackErrorListener != null) {
                    fallbackErrorListener.onErrorResponse(response);
                }
                if(errorListener != null) {
                    errorListener.onErrorResponse(response);
                }

                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1698891739189L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        });

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891739189L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    @Override
    public void onResponse(Object response) {

        long startTime = System.currentTimeMillis();
        
        // Casts without checking. The helper is expected to deliver a JSONObject, and anything
        // else throws ClassCastException here.
        deliverJsonResponse((JSONObject) response);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891739189L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
