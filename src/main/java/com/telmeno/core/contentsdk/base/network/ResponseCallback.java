package com.telmeno.core.contentsdk.base.network;

/** Turns a raw response of type R into the result of type T. */
public interface ResponseCallback<T, R> {
    T onResponse(R response);
}
