// Stand-in for the Pangle content SDK's DPWidgetNewsParams: options of the news widgets (the stand-in uses the listener and the channel category).
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {

    IDPNewsListener listener;
    String category;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetNewsParams adListener(IDPAdListener adListener) {
        return this;
    }

    public DPWidgetNewsParams channelCategory(String category) {
        this.category = category;
        return this;
    }

    public DPWidgetNewsParams showRefreshAnim(boolean show) {
        return this;
    }
}
