/*
 * A deprecated, lazily created singleton that keeps no state. Its constructor discards the
 * context, and release and logEvent do nothing beyond timing their own run.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;

@Deprecated
public class LegacyAdManager {
    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile LegacyAdManager instance = null;

    /**
     * The context matters only on the first call, and even then the constructor ignores it, so
     * every call returns the same instance.
     */
    public static LegacyAdManager getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (LegacyAdManager.class) {
                if (instance == null) {
                    instance = new LegacyAdManager(context);
                }
            }
        }
        LegacyAdManager result = instance;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732666L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    private LegacyAdManager(Context context) {}

    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732666L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The event string is never read, so any value, including null, is accepted.
     */
    public void logEvent(String event) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891732666L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
