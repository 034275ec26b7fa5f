package com.telmeno.core.base.net;

/** Answer of a bidding request: the parsed result or the failure message. */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFail(String message);
}
