package com.telmeno.core.base.net;

/** Answer of a server call: the parsed result or the failure message. */
public interface ResponseCallback<T> {
    void onSuccess(T result);

    void onFail(String message);
}
