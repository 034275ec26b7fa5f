package com.telmeno.core.adcore.core;

/** One result handed back asynchronously. */
public interface ResultCallback<T> {
    void onResult(T data);
}
