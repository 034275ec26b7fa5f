// Stand-in for Sensors Analytics SensorsDataAutoTrackHelper (calls the SA plugin injects): clicks and tab/list
// selections are not recorded; loadUrl2/postUrl2 (called after the app's own loadUrl/postUrl) record nothing either.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;
import android.widget.AdapterView;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackTabLayoutSelected(Object listener, Object tab) {
    }

    public static void trackListView(AdapterView<?> parent, View view, int position) {
    }

    public static void loadUrl2(Object webView, String url) {
    }

    public static void postUrl2(Object webView, String url, byte[] postData) {
    }
}
