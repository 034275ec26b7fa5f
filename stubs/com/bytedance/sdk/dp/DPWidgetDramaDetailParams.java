// Stand-in for the Pangle content SDK's DPWidgetDramaDetailParams: which drama and episode the player widget opens, with its config.
package com.bytedance.sdk.dp;

public final class DPWidgetDramaDetailParams {

    long id;
    int index = 1;
    DPDramaDetailConfig config;

    private DPWidgetDramaDetailParams() {
    }

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams id(long id) {
        this.id = id;
        return this;
    }

    public DPWidgetDramaDetailParams index(int index) {
        this.index = index;
        return this;
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        this.config = config;
        return this;
    }
}
