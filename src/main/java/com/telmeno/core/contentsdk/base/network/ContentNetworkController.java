/*
 * Builds two JSON requests on top of the base controller: one posts a config key and turns the
 * reply into a ContentConfig stamped with this controller's session id, the other fetches an
 * encrypted list of platform keys, decrypts it and indexes each entry by platform plus platform
 * type. Each request method builds a VolleyJsonRequest, attaches a ResponseCallback through parse
 * and returns the request unsent, so the caller adds listeners and calls sendRequest. The static
 * update runs the key request when the executor is idle and passes any non-null result to
 * PlatformKeyManager. Config request outcomes are sent to ReportTracker tagged with the session
 * id.
 */
package com.telmeno.core.contentsdk.base.network;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.LogUtils;
import com.telmeno.core.contentsdk.base.PlatformKeyManager;
import com.telmeno.core.contentsdk.base.model.ContentConfig;
import com.telmeno.core.contentsdk.base.model.ContentPlatformKey;
import com.telmeno.core.contentsdk.base.model.ModelConstants;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdReportUtils;
import unnamed.ExecutorHelper;
import unnamed.ReportTracker;
import unnamed.RsaDecryptor;

public final class ContentNetworkController extends BaseContentNetworkController {

    /**
     * Generated once per instance and read by every callback when it runs, so a setSessionId call
     * before the response arrives changes the id that is reported and stored on the config.
     */
    private String mSessionId = AdReportUtils.generateUniqueId();
    /**
     * Written by getContentConfig and read later by its callback's debug log, so a second call on
     * the same instance before the first response arrives changes the URL the first one logs.
     */
    private String mUrl;

    public ContentNetworkController(Context context) {
        super(context);
    }

    /**
     * The Context is copied to a final local for the anonymous Runnable, and a fresh controller is
     * built inside the idle task. A null map leaves PlatformKeyManager untouched, but an empty
     * map, which parseKeys returns when the decrypted text is not a JSON array, is still passed to
     * update.
     */
    public static void update(Context context) {
        final Context contextCache = context;
        ExecutorHelper.postIdle(new Runnable() {
            @Override
            public void run() {
                VolleyJsonRequest<Map<String, ContentPlatformKey>> request = new ContentNetworkController(contextCache).getContentKeyConfig();
                request.setSuccessListener(new Response.Listener<Map<String, ContentPlatformKey>>() {
                    @Override
                    public void onResponse(Map<String, ContentPlatformKey> keysMap) {
                        if (keysMap == null) {
                            return;
                        }
                        PlatformKeyManager.getInstance().update(keysMap);
                    }
                }).sendRequest();
            }
        });
    }

    @CallSuper
    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * The body is a one-field JSON object carrying configKey; with a null configKey, org.json's
     * put removes the mapping, so an empty object is sent.
     */
    public VolleyJsonRequest<ContentConfig> getContentConfig(@Nullable String configKey) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    configKey);
        } catch (JSONException exception) {
            // The exception is only reported, and the request is still built with whatever body
            // exists.
            LogUtils.reportThrowable(exception);
        }

        // Stored in the field rather than a local because the callback's debug log reads it.
        mUrl = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The error listener only sends a tracker event tagged with the session id; no
        // ContentConfig is produced on failure.
        VolleyJsonRequest<ContentConfig> contentConfigRequestVolleyJsonRequest = newContentRequest()
                .setUrl(mUrl)
                .setJsonBody(jsonObject)
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ReportTracker.newEvent(StringDecoder.decode(new byte[]{},
                                new byte[]{})).put(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}), mSessionId).send();
                    }
                }).build();

        // The cast assumes parse hands this callback a JSONObject or null.
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public Object onResponse(Object response) {
                return parseConfig((JSONObject) response);
            }

            private ContentConfig parseConfig(@Nullable JSONObject response) {
                // A missing body is reported and yields null instead of a config.
                if (response == null) {
                    ReportTracker.newEvent(StringDecoder.decode(new byte[]{},
                            new byte[]{})).put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), mSessionId).send();
                    return null;
                }

                String jsonStr = response.toString();
                // fastjson maps the JSON fields onto ContentConfig by name; a null result gets its
                // own tracker event and a null return.
                ContentConfig config = JSON.parseObject(jsonStr, ContentConfig.class);
                if (config == null) {
                    ReportTracker.newEvent(StringDecoder.decode(new byte[]{},
                            new byte[]{})).put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), mSessionId).send();
                    return null;
                }
                // Guarded so the URL and full body are only concatenated when debug logging is on.
                if (LogUtils.isDebugEnabled()) {
                    LogUtils.logDebug(StringDecoder.decode(new byte[]{},
                            new byte[]{}) +
                            mUrl + StringDecoder.decode(new byte[]{},
                            new byte[]{}) +
                            jsonStr);
                }
                // Stamped before the success event so the config sent with withContent already
                // carries the session id.
                config.setSessionId(mSessionId);
                ReportTracker.newEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{})).withContent(config).send();
                return config;
            }
        };
        parse(contentConfigRequestVolleyJsonRequest, responseCallback);
        return contentConfigRequestVolleyJsonRequest;
    }

    /**
     * setMethod(1) is Volley's POST; the request carries a single parameter whose value is
     * ModelConstants.maxIntText.
     */
    public VolleyJsonRequest<Map<String, ContentPlatformKey>> getContentKeyConfig() {

        final String url = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        VolleyJsonRequest<Map<String, ContentPlatformKey>> contentConfigRequestVolleyJsonRequest = newContentRequest().setUrl(url).setMethod(1).addParam(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                ModelConstants.maxIntText).build();

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public Object onResponse(Object response) {
                return parseKeys((JSONObject) response);
            }

            // Returns null for a null response or an empty encrypted field; otherwise always a
            // map, possibly empty.
            private Map<String, ContentPlatformKey> parseKeys(@Nullable JSONObject response) {
                if (response == null) {
                    return null;
                }
                // The key list arrives encrypted and has to be decrypted before parsing
                String encrypt = response.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (TextUtils.isEmpty(encrypt)) {
                    return null;
                }
                // The decrypted text is expected to be a JSON array of key entries and is fed
                // straight to JSONArray.
                String decrypt = RsaDecryptor.decrypt(encrypt, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                if (LogUtils.isDebugEnabled()) {
                    LogUtils.logDebug(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + url
                    );
                }
                // LinkedHashMap keeps the entries in the order the server listed them.
                Map<String, ContentPlatformKey> platformKeyMap = new LinkedHashMap<>();
                JSONArray jsonArray = null;
                // A parse failure leaves jsonArray null, so an empty map is returned rather than
                // null.
                try {
                    jsonArray = new JSONArray(decrypt);
                } catch (JSONException e) {
                    LogUtils.reportThrowable(e);
                }
                if (jsonArray == null) {
                    return platformKeyMap;
                }
                // One try wraps the whole loop, so a JSONException in one entry's nested object
                // stops the remaining entries while keeping those already added.
                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        ContentPlatformKey key = new ContentPlatformKey();
                        key.platform = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        key.platformType = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        key.appId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        key.appKey = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // This field holds a JSON object serialized as a string; only when it is
                        // non-empty are partner, web key and secure key read, otherwise they are
                        // left unset here.
                        String string = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(string)) {
                            JSONObject keysObject = new JSONObject(string);
                            key.appPartner = keysObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            key.appWebKey = keysObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            key.appSecureKey = keysObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The secure key falls back to a second field when the first is
                            // missing or empty.
                            if (TextUtils.isEmpty(key.appSecureKey)) {
                                key.appSecureKey = keysObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // For one platform value, appId is replaced by the value from the
                            // nested object; calling equals on the constant keeps the comparison
                            // null-safe.
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key.platform)) {
                                key.appId = keysObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        // The map key is the two strings joined, for example platform "a" and type
                        // "b" give "ab"; a later entry with the same pair overwrites the earlier
                        // value but keeps its original position.
                        platformKeyMap.put(key.platform + key.platformType, key);
                    }
                } catch (JSONException e) {
                    LogUtils.reportThrowable(e);
                }
                return platformKeyMap;
            }
        };
        parse(contentConfigRequestVolleyJsonRequest, responseCallback);
        return contentConfigRequestVolleyJsonRequest;
    }

    /**
     * Returns the application context of mContext rather than mContext itself, so holders do not
     * retain a shorter-lived context.
     */
    public Context getContext() {
        return mContext.getApplicationContext();
    }

    @Override
    protected String getFunName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    protected String getHost() {
        // The host comes from NetworkErrors.getNetModeHint() and is reread on every call.
        return NetworkErrors.getNetModeHint();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        super.onStateChanged(source, event);
    }

    /**
     * Affects events and configs produced after this call, including callbacks of requests already
     * sent.
     */
    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

}
