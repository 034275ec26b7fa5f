package com.syvetor.web.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.web.IWebBusinessService;
import com.syvetor.basis.componentprovider.web.InjectJSContainer;
import com.syvetor.basis.componentprovider.web.WebInterface;

import unnamed.AdCallback;

import wendu.dsbridge.DWebView;

/**
 * The app's web view (a DSBridge DWebView): it offers the web business service's JS interface to its pages and
 * reports each page load to the host's result callback (an AdCallback of Boolean: true loaded, false failed).
 */
public class BaseWebView extends DWebView {
    private Object resultCallback;
    private WebInterface webInterface;
    private boolean loadFailed;

    public BaseWebView(Context context) {
        super(context);
        setWebViewClient(new ResultClient());
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new ResultClient());
    }

    /** Offers the JS interface of the web business service (ARouter provider) to the pages; container hosts this view. */
    public void bindInterfaces(InjectJSContainer container) {
        IWebBusinessService service = ARouter.getInstance().navigation(IWebBusinessService.class);
        if (service == null) return;
        webInterface = service.getWebInterface();
        addJavascriptObject(webInterface, null);
        webInterface.onCreate(this, container);
    }

    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }

    public void setResultCallback(Object callback) {
        resultCallback = callback;
    }

    @SuppressWarnings("unchecked")
    public void reportResult(boolean loaded) {
        if (resultCallback instanceof AdCallback) ((AdCallback<Boolean>) resultCallback).onResult(loaded);
    }

    @Override
    public void destroy() {
        if (webInterface != null) {
            webInterface.onDestroy(this);
            webInterface = null;
        }
        super.destroy();
    }

    private final class ResultClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            loadFailed = false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) loadFailed = true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            reportResult(!loadFailed);
        }
    }
}
