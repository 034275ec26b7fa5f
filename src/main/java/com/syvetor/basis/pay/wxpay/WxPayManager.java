package com.syvetor.basis.pay.wxpay;

/** Holds the callback of the WeChat payment in progress until WeChat answers. */
public final class WxPayManager {
    private static final WxPayManager INSTANCE = new WxPayManager();
    private WxPayCallback callback;

    public static WxPayManager getInstance() {
        return INSTANCE;
    }

    public synchronized WxPayCallback getCallback() {
        return callback;
    }

    public synchronized void setCallback(WxPayCallback callback) {
        this.callback = callback;
    }
}
