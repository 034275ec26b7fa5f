/*
 * Gives one scene id three entry points: fetch the scene's configuration over the network, return
 * a fragment, or launch an activity. openEntrance asks SceneNetworkController for the config, and
 * its success callback caches it in the config field. If a listener was passed, the callback then
 * asks the registered IXiaomanSceneModule for an entrance built from the config's placeId and
 * hands it to the listener; errors go to the listener too. getFragment and startActivity read the
 * same field, so they pass the full config only after a successful openEntrance and otherwise pass
 * only the scene id.
 */
package com.telmeno.core.contentsdk.scene.xiaoman;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.contentsdk.base.model.SceneConfig;
import com.telmeno.core.contentsdk.base.module.IXiaomanSceneModule;
import com.telmeno.core.contentsdk.base.module.ModuleRegistry;
import com.telmeno.core.contentsdk.base.network.SceneNetworkController;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanEntrance;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanEntranceListener;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanFragment;

import unnamed.AppUtils2;
import unnamed.XiaomanEntrance2;

public final class SceneXiaomanEntrance implements XiaomanEntrance2 {
    private final String sceneId;
    /**
     * Stays null until openEntrance's success callback runs. It is never reset, so a later failed
     * request keeps the last good config.
     */
    private SceneConfig config;

    public SceneXiaomanEntrance(String sceneId) {
        this.sceneId = sceneId;
    }

    /**
     * Falls back to the application context when the caller passes null, so openEntrance and
     * startActivity accept a null context.
     */
    @NonNull
    private Context getContext(@Nullable Context context) {
        Context result = context;
        long counterStartTime = System.currentTimeMillis();
        if (context == null) {
            result = AdCoreContext.getApplication();
        }

        long elapsed = System.currentTimeMillis() - counterStartTime;
        if (elapsed > 1698891733293L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @NonNull
    @Override
    public XiaomanFragment getFragment() {
        long counterStartTime = System.currentTimeMillis();
        SceneXiaomanFragment fragment = new SceneXiaomanFragment();
        Bundle args = new Bundle();
        // With no fetched config, the fragment gets only the scene id. Otherwise it gets the whole
        // serialized config under a separate argument key.
        if (this.config == null) {
            args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sceneId);
        } else {
            args.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), this.config);
        }

        fragment.setArguments(args);
        long elapsed = System.currentTimeMillis() - counterStartTime;
        if (elapsed > 1698891733293L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return fragment;
    }

    @Override
    public void openEntrance(Context context, XiaomanEntranceListener entranceListener) {
        // The request is built, given both listeners and only then sent. The callbacks run later,
        // so config is usually still unchanged when this method returns.
        long counterStartTime = System.currentTimeMillis();
        (new SceneNetworkController(this.getContext(context))).getXiaomanConfig(this.sceneId).setSuccessListener((new Response.Listener() {
            public void onSuccess(SceneConfig config) {
                long counterStartTime = System.currentTimeMillis();
                // The config is cached before the listener is notified, so a listener that calls
                // getFragment or startActivity from onSuccess already gets the fetched config.
                SceneXiaomanEntrance.this.config = config;

                if (entranceListener != null) {
                    // The module lookup runs only when someone is listening. With a null listener
                    // the call just caches the config.
                    XiaomanEntrance entrance = ModuleRegistry.getModule(IXiaomanSceneModule.class).loadEntrance(config.placeId);
                    entranceListener.onSuccess(entrance);
                }

                long elapsed = System.currentTimeMillis() - counterStartTime;
                if (elapsed > 1698891733293L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onResponse(Object response) {
                long counterStartTime = System.currentTimeMillis();
                // Volley delivers the response as Object. This cast assumes the controller's
                // request yields a SceneConfig, and any other type throws ClassCastException here.
                this.onSuccess((SceneConfig) response);
                long elapsed = System.currentTimeMillis() - counterStartTime;
                if (elapsed > 1698891733293L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        })).setErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long counterStartTime = System.currentTimeMillis();
                if (entranceListener != null) {
                    // On failure the config field is left as it was, and the error is passed
                    // through unchanged.
                    entranceListener.onError(error);
                }

                long elapsed = System.currentTimeMillis() - counterStartTime;
                if (elapsed > 1698891733292L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }).sendRequest();
        long elapsed = System.currentTimeMillis() - counterStartTime;
        if (elapsed > 1698891733293L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void startActivity(Context context) {
        long counterStartTime = System.currentTimeMillis();
        Context mContext = this.getContext(context);
        Intent intent = new Intent(mContext, SceneXiaomanActivity.class);
        if (this.config == null) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sceneId);
        } else {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.config);
        }

        // Starting an activity from a non-Activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK (268435456, 0x10000000). setFlags replaces any other flags on the
        // intent.
        if (!(mContext instanceof Activity)) {
            intent.setFlags(268435456);
        }

        AppUtils2.startActivitySafely(mContext, intent);
        long elapsed = System.currentTimeMillis() - counterStartTime;
        if (elapsed > 1698891733293L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
