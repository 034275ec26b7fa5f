/*
 * Holds the Application and FeatureConfig given to init and runs a one-time native initialisation
 * through checkInit. checkInit passes the stored mApplication and mContentParams to nativeInit, so
 * init must run first or nativeInit receives nulls. After nativeInit returns true, later checkInit
 * calls return true at once and skip it.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

import com.telmeno.core.contentsdk.base.FeatureConfig;

public abstract class BaseContentModule implements BaseSceneModule {
    /**
     * Only checkInit sets this, from nativeInit's result. A false result leaves it false, so the
     * next checkInit call tries again.
     */
    protected boolean mInit;
    protected Application mApplication;
    protected FeatureConfig mContentParams;

    // Runs nativeInit on the first call and remembers its result.
    protected boolean checkInit(){
        long l = System.currentTimeMillis();
        if (mInit) {
            long l3 = System.currentTimeMillis();
            if (l3 - l > 1698891739182L) {
                System.out.println( l3-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Assigning and returning in one expression means a failure is not cached. With the base
        // nativeInit, which returns false, every checkInit call reaches this line.
        boolean result = mInit = nativeInit(mApplication, mContentParams);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1698891739182L) {
            System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The base version always returns false, so checkInit can only report success when a subclass
     * overrides this.
     */
    protected boolean nativeInit(Application app, FeatureConfig contentParams){
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1698891739182L) {
            System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Overrides must call super so the fields read by checkInit are set. This method only stores
     * references and starts no initialisation.
     */
    @Override
    @CallSuper
    public void init(Application context, FeatureConfig contentParams) {
        long l = System.currentTimeMillis();
        this.mApplication = context;
        this.mContentParams = contentParams;
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1698891739181L) {
            System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored Application, which is null until init has run.
     */
    @Override
    public Context getApplicationContent(){
        long l = System.currentTimeMillis();
        Application app = mApplication;
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1698891739182L) {
            System.out.println( l2-l+ com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return app;
    }
}
