package com.telmeno.core.base.net;

/** Answer of a server call: the parsed result or the failure message (a bidding request takes it too). */
public interface ResponseCallback<T> extends RequestCallback<T> {
}
