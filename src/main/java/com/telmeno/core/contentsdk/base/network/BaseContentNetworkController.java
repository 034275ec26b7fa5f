/*
 * Ties a network controller's lifetime to its hosting activity. The constructor resolves the
 * context to an activity; when that is a ComponentActivity, it registers the controller as a
 * lifecycle observer so ON_DESTROY calls destroy. Subclasses create requests with
 * newContentRequest and attach a response parser with parse. destroy unregisters the observer and
 * then runs the parent teardown.
 */
package com.telmeno.core.contentsdk.base.network;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telmeno.core.base.net.AppContext;

import org.json.JSONObject;

import unnamed.ActivityResolver;

abstract class BaseContentNetworkController extends AppContext implements LifecycleEventObserver {

    private Lifecycle mLifecycle;

    protected BaseContentNetworkController(Context context) {
        super(context);
        // A context that does not resolve to a ComponentActivity leaves mLifecycle null. Such a
        // controller is never destroyed automatically, and its owner must call destroy.
        Activity activity = ActivityResolver.getActivity(context);
        if (activity instanceof ComponentActivity) {
            mLifecycle = ((ComponentActivity) activity).getLifecycle();
            mLifecycle.addObserver(this);
        }
    }

    @CallSuper
    @Override
    public void destroy() {
        long l = System.currentTimeMillis();
        // Clearing the field makes a repeated destroy skip removal, but super.destroy still runs
        // on every call.
        if (mLifecycle != null) {
            mLifecycle.removeObserver(this);
            mLifecycle = null;
        }
        super.destroy();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1698891739186L) {
            System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    protected <T> void parse(VolleyJsonRequest<T> request, ResponseCallback<T, JSONObject> callback) {
        long l = System.currentTimeMillis();
        // The callback becomes the request's response parser, turning the raw JSONObject into a T.
        request.setResponseParser(callback);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1698891739186L) {
            System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    protected RequestBuilder2 newContentRequest() {
        long l = System.currentTimeMillis();
        // Builds with mContext inherited from AppContext, which is the context passed to the
        // constructor.
        RequestBuilder2 res = RequestBuilder2.create(mContext);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1698891739186L) {
            System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        long l = System.currentTimeMillis();
        // All other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1698891739186L) {
            System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
