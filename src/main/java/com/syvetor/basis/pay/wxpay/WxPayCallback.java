package com.syvetor.basis.pay.wxpay;

import android.util.Pair;

/** Result of a WeChat payment: the WeChat error code (0 paid, -2 cancelled, else failed) and its text. */
public interface WxPayCallback {
    void onResult(Pair<Integer, String> result);
}
