// Stand-in for the Pangle content SDK's DPWidgetDrawParams: options of the draw (vertical feed) widget (the stand-in uses the listener; look-and-feel options have no effect on its plain view).
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {

    IDPDrawListener listener;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams enableRefresh(boolean enable) {
        return this;
    }

    public DPWidgetDrawParams progressBarStyle(int style) {
        return this;
    }

    public DPWidgetDrawParams drawContentType(int type) {
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int type) {
        return this;
    }

    public DPWidgetDrawParams showGuide(boolean show) {
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hide) {
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hide) {
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener closeListener) {
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener adListener) {
        return this;
    }
}
