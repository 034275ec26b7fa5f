// Stand-in for the Pangle content SDK's DPSdk: init and start succeed; factory() serves the dramas of data/dramas.json.
package com.bytedance.sdk.dp;

import android.content.Context;

import standin.StandIn;

public final class DPSdk {

    /** Told once start has finished. */
    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private static Context context;
    private static final IDPWidgetFactory FACTORY = new DPWidgetFactory();

    private DPSdk() {
    }

    public static void init(Context ctx, String appId, DPSdkConfig config) {
        context = ctx;
    }

    public static void start(StartListener listener) {
        final boolean ok = context != null;
        StandIn.post(() -> listener.onStartComplete(ok, ok ? "started" : "init was not called"));
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
