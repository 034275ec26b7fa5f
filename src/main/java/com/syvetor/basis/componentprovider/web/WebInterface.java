package com.syvetor.basis.componentprovider.web;

import wendu.dsbridge.DWebView;

/** An object whose @JavascriptInterface methods a web view offers to its pages, told when the view comes and goes. */
public interface WebInterface {
    void onCreate(DWebView webView, InjectJSContainer container);

    void onDestroy(DWebView webView);
}
