package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;

import wendu.dsbridge.DWebView;

/**
 * The app's web view (a DSBridge DWebView). The result callback is the page host's listener (an AdCallback or
 * ResultCallback of Boolean, classes of other layers); it is kept here for the web layer to report page results.
 */
public class BaseWebView extends DWebView {
    private Object resultCallback;

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }

    public void setResultCallback(Object callback) {
        resultCallback = callback;
    }
}
