/*
 * Abstract presenter base that holds a view and the application context, can register with the
 * default EventBus, and clears all of this in destroy. Subclasses supply the onInitialize,
 * onLoadData and onRelease hooks. This class itself calls only onRelease, from destroy, so the
 * other two hooks must be invoked by subclasses or callers.
 */
package com.telmeno.core.base;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import unnamed.ThreadUtils2;

/**
 *  presenter基类
 *  view层框架
 */
public abstract class BasePresenter<T extends IBaseView> {

    protected Context appContext;
    protected boolean destroyed;
    protected T view;

    public BasePresenter(Context context, T view) {
        this.view = new WeakReference<>(view).get();
        // Keeps the application context rather than the context passed in; context must be
        // non-null.
        this.appContext = context.getApplicationContext();
        // needsEventBus runs during construction, before subclass fields are initialised, so an
        // override must not depend on them. It must also return the same value here and in
        // destroy, so that register and unregister stay paired.
        if (needsEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Returns false, so by default no EventBus registration happens; a subclass overrides this to
     * opt in.
     */
    protected boolean needsEventBus() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1698891733436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    protected void runWithTiming(Runnable runnable) {
        final long startTime = System.currentTimeMillis();
        ThreadUtils2.execute(runnable);
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1698891733436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void destroy() {
        final long startTime = System.currentTimeMillis();
        // View and context are cleared before onRelease runs, so onRelease sees both as null and
        // must not use them.
        destroyed = true;
        view = null;
        appContext = null;
        if (needsEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        onRelease();
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1698891733436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    protected abstract void onInitialize();

    protected abstract void onLoadData();

    protected abstract void onRelease();


}
