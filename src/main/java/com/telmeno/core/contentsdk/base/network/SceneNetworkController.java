/*
 * Creates requests that fetch a scene configuration for a scene id. Each getter puts the scene id
 * and one fixed field into a JSON body, resolves a URL through getUrl, and builds a request with
 * timeout value 1. It then attaches a callback that maps the response JSON into a SceneConfig. The
 * request is returned unsent, so the caller decides when to dispatch it. destroy and
 * onStateChanged only delegate, leaving lifecycle cleanup to the base class, and getFunName and
 * getHost supply values to AppContext.
 */
package com.telmeno.core.contentsdk.base.network;

import android.content.Context;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.telmeno.core.contentsdk.base.LogUtils;
import com.telmeno.core.contentsdk.base.model.SceneConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class SceneNetworkController extends BaseContentNetworkController {

    public SceneNetworkController(Context context) {
        super(context);
    }

    /**
     * Only delegates, so removing the observer and the parent teardown happen in the base class.
     */
    @CallSuper
    @Override
    public void destroy() {
        long l = System.currentTimeMillis();
        super.destroy();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1698891739191L) {
            System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegating keeps the ON_DESTROY handling, so the controller is still destroyed along with
     * its activity.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        long l = System.currentTimeMillis();
        super.onStateChanged(source, event);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1698891739191L) {
            System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the built request without sending it. The SceneConfig is produced later by the
     * parser attached below.
     */
    public VolleyJsonRequest<SceneConfig> getXiaomanConfig(final String sceneId) {
        long l = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), sceneId);
            jsonObject.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            LogUtils.reportThrowable(e);
        }
        // The anonymous parser captures url and uses it in its debug log line.
        String url = getUrl(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        VolleyJsonRequest<SceneConfig> request = newContentRequest().setJsonBody(jsonObject).setUrl(url).setTimeout(1).build();
        parse(request, new ResponseCallback<SceneConfig, JSONObject>() {
            @Override
            public SceneConfig onResponse(JSONObject response) {
                long l = System.currentTimeMillis();
                // onResponse only delegates to parseSceneConfig, which does the mapping.
                SceneConfig res = parseSceneConfig(response);
                long l2 = System.currentTimeMillis();
                if (l2 - l > 1698891739191L) {
                    System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return res;
            }

            public SceneConfig parseSceneConfig(JSONObject jsonObject) {
                long l = System.currentTimeMillis();
                SceneConfig result = new SceneConfig();
                // A null response returns an empty SceneConfig whose sceneId is never set, unlike
                // the normal path, which always copies it.
                if (jsonObject == null) {
                    long l3 = System.currentTimeMillis();
                    if (l3 - l > 1698891739191L) {
                        System.out.println( l3-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
                if (LogUtils.isDebugEnabled()) {
                    LogUtils.logDebug(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + url + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
                }
                // optString returns an empty string for a missing key, so absent fields become ""
                // rather than null. For example, a response holding only the id key yields empty
                // adId, adInsertId, placeId and platformName.
                result.adId = jsonObject.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.adInsertId = jsonObject.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.placeId = jsonObject.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.id = jsonObject.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.platformName = jsonObject.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // sceneId comes from the method argument captured by the anonymous class, not from
                // the response.
                result.sceneId = sceneId;
                long l2 = System.currentTimeMillis();
                if (l2 - l > 1698891739191L) {
                    System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

        });
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1698891739191L) {
            System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Builds an unsent request the same way as getXiaomanConfig and fills the same SceneConfig
     * fields from the response.
     */
    public VolleyJsonRequest<SceneConfig> getJuXiangWanConfig(final String sceneId) {
        long l = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), sceneId);
            jsonObject.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            LogUtils.reportThrowable(e);
        }
        String url = getUrl(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        VolleyJsonRequest<SceneConfig> request = newContentRequest().setJsonBody(jsonObject).setUrl(url).setTimeout(1).build();
        parse(request, new ResponseCallback<SceneConfig, JSONObject>() {
            @Override
            public SceneConfig onResponse(JSONObject response) {
                long l = System.currentTimeMillis();
                SceneConfig res = parseSceneConfig(response);
                long l2 = System.currentTimeMillis();
                if (l2 - l > 1698891739191L) {
                    System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return res;
            }

            public SceneConfig parseSceneConfig(JSONObject jsonObject) {
                long l = System.currentTimeMillis();
                SceneConfig result = new SceneConfig();
                if (jsonObject == null) {
                    long l3 = System.currentTimeMillis();
                    if (l3 - l > 1698891739191L) {
                        System.out.println( l3-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
                if (LogUtils.isDebugEnabled()) {
                    LogUtils.logDebug(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + url + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
                }
                // Unlike the debug line above, this writes the whole response at error level on
                // every parse, whatever LogUtils.isDebugEnabled returns.
                Log.e(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
                result.adId = jsonObject.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.adInsertId = jsonObject.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.placeId = jsonObject.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.id = jsonObject.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.platformName = jsonObject.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // As in getXiaomanConfig, the scene id is taken from the argument and a null
                // response leaves it unset.
                result.sceneId = sceneId;
                long l2 = System.currentTimeMillis();
                if (l2 - l > 1698891739191L) {
                    System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

        });
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1698891739191L) {
            System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Returns a fixed string to AppContext, computed anew on each call.
     */
    @Override
    protected String getFunName() {
        long l = System.currentTimeMillis();
        String res = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1698891739191L) {
            System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * The host is whatever NetworkErrors.getNetModeMessage returns, so it follows that helper
     * rather than a value held in this class.
     */
    @Override
    protected String getHost() {
        long l = System.currentTimeMillis();
        String res = NetworkErrors.getNetModeMessage();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1698891739191L) {
            System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }
}
