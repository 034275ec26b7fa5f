package com.telmeno.core.contentsdk.base;

/** Callback of a content request, told when the content config could not be loaded. */
public interface ContentLoadCallback {
    void onLoadedError(String message);
}
