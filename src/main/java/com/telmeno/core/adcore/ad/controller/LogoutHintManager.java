/*
 * Decides whether to show a logout hint screen and keeps server-provided logout settings in a
 * preferences store. showLogoutHint first asks DeviceActivateOperation for a status, and only a
 * false result goes on to queryLogoutState. That method answers from a stored flag when the flag
 * is set. Otherwise it fetches the config with a GET through CommerceRequest, saves it, and
 * reports the logout flag, starting LogoutHintActivity when the flag is true. fetchLogoutConfig
 * exposes the POST request to callers that handle the response themselves.
 */
package com.telmeno.core.adcore.ad.controller;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Response;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.logout.LogoutHintActivity;
import com.telmeno.core.deviceActivate.operation.DeviceActivateOperation;
import com.telmeno.core.deviceActivate.operation.DramaAListener;

import org.json.JSONObject;

import unnamed.PrefsStore;

/**
 * 注销提示功能管理器
 */
public class LogoutHintManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile LogoutHintManager instance = null;

    private static final String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Built once on the application context and shared by every request this manager makes.
     */
    private final CommerceRequest requester;

    /**
     * Receives a single boolean answer; queryLogoutState may call it synchronously or later from a
     * network response.
     */
    public interface BooleanCallback {
        void onResult(boolean ret);
    }

    /**
     * Only the first call's context is used, to build the requester.
     */
    public static LogoutHintManager getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (LogoutHintManager.class) {
                if (instance == null) {
                    instance = new LogoutHintManager(context);
                }
            }
        }
        LogoutHintManager result = instance;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732657L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    private LogoutHintManager(Context context) {
        requester = new CommerceRequest(context.getApplicationContext());
    }

    /**
     * Turns a config response into stored settings. Both booleans default to false when missing or
     * not boolean, and the long is stored as 0 unless the first flag is true. For example, a
     * response with the first flag false and a long of 500 stores false, the second flag, and 0.
     * The callback receives only the first flag.
     */
    private void applyLogoutConfig(BooleanCallback callback, JSONObject obj) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean logout = obj.optBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        boolean ads = obj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // the long value is only read when the first flag is set
        long freezeTill = logout
                ? obj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) : 0L;
        // Saved before the callback runs, so a callback that reads the store already sees the new
        // values.
        saveLogoutConfig(logout, ads, freezeTill);
        callback.onResult(logout);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732658L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * The callback fires at once with true when the stored flag is set; otherwise it fires only
     * from a successful GET. No error listener is passed, so on a failed request nothing here
     * calls the callback. A stored false does not short-circuit, so each such call sends a new
     * request.
     */
    public void queryLogoutState(final BooleanCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        PrefsStore store = new PrefsStore(AdCoreContext.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (store.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            callback.onResult(true);
        } else {
            requester.fetchCommerceFlagFalse(object -> applyLogoutConfig(callback, object), null);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732658L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Reads the stored flag without any network call; returns false when the key is absent.
     */
    public boolean isLogoutAllowed() {
        long currentTimeMillis = System.currentTimeMillis();
        PrefsStore store = new PrefsStore(AdCoreContext.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean ret = store.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732658L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    /**
     * Writes the three values one after another under their keys, replacing earlier values; a zero
     * freezeTill is stored as it is.
     */
    public void saveLogoutConfig(boolean logout, boolean ads, long freezeTill) {
        long currentTimeMillis = System.currentTimeMillis();
        PrefsStore store = new PrefsStore(AdCoreContext.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.saveBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), logout);
        store.saveBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), ads);
        store.saveLong(StringDecoder.decode(new byte[]{},
                new byte[]{}), freezeTill);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732658L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Nothing is shown when the status query returns true or fails; only a false status leads to
     * the logout check. The activity is held by the nested callbacks until they run.
     */
    public void showLogoutHint(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        DeviceActivateOperation.getInstance().queryStatus(new DramaAListener() {
            @Override
            public void onResult(boolean result) {
                long callbackStart = System.currentTimeMillis();
                if (result) {
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1698891732657L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                // A second asynchronous step; the hint starts only if the logout flag comes back
                // true.
                queryLogoutState(enabled -> {
                    long lambdaStart = System.currentTimeMillis();
                    if (enabled) {
                        LogoutHintActivity.start(activity);
                    }
                    long elapsed = System.currentTimeMillis() - lambdaStart;
                    if (elapsed > 1698891732657L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                });
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1698891732657L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // A failed status query ends the flow without checking the logout state or showing
            // anything.
            @Override
            public void onFail() {
                long callbackStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1698891732657L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732658L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /////////////////////////////////////////////////////////////////////
    //////// 网络接口

    public void fetchLogoutConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Sends the POST variant and leaves parsing and storage to the given listeners; unlike
        // queryLogoutState, nothing here calls applyLogoutConfig or touches the store.
        long currentTimeMillis = System.currentTimeMillis();
        requester.fetchCommerceFlagTrue(listener, errorListener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732658L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

}
