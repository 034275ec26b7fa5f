package com.syvetor.web.cocos.feed_display_support;

/** Hands a result (JSON text) back to the page's script. */
public interface JsCallback {
    void call(String result);
}
