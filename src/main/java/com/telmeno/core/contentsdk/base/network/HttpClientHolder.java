/*
 * Lazily builds one OkHttpClient that every request reuses, with write, read and connect timeouts
 * of 15 000 ms (15 seconds) and a logging interceptor added.
 */
package com.telmeno.core.contentsdk.base.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import com.syvetor.vipgift.StringDecoder;

final class HttpClientHolder {

    /**
     * Stays null until the first getClient call succeeds, then is reused.
     */
    private static OkHttpClient instance;

    public static OkHttpClient getClient() {
        long startTime = System.currentTimeMillis();
        // The outer check skips the lock once the client exists; the inner check stops a second
        // build when two threads race past the first.
        if (instance == null) {
            try {
                synchronized (HttpClientHolder.class) {
                    if (instance == null) {
                        instance = new OkHttpClient.Builder()
                                .writeTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                                .readTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                                .connectTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                                .addInterceptor(new LoggingInterceptor())
                                .build();
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891739187L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                // The builder's error is rethrown and the instance stays null, so the next call
                // tries again.
                throw e;
            }
        }
        OkHttpClient client = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891739187L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return client;
    }
}
