// Stand-in for Sensors Analytics SensorsDataAutoTrackHelper (calls the SA plugin injects): clicks and tab/list
// selections are not recorded; loadUrl2/postUrl2 do the WebView load they replace.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackTabLayoutSelected(Object listener, Object tab) {
    }

    public static void trackListView(AdapterView<?> parent, View view, int position) {
    }

    public static void loadUrl2(Object webView, String url) {
        if (webView instanceof WebView) ((WebView) webView).loadUrl(url);
    }

    public static void postUrl2(Object webView, String url, byte[] postData) {
        if (webView instanceof WebView) ((WebView) webView).postUrl(url, postData);
    }
}
