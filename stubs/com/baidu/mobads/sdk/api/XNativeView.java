// Stand-in for the Baidu ad SDK's XNativeView: the video view of a native ad; render shows a placeholder (progress options have no effect).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIn;

public class XNativeView extends FrameLayout {

    private NativeResponse item;

    public XNativeView(Context context) {
        super(context);
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    public void render() {
        removeAllViews();
        if (item != null) {
            addView(StandIn.placeholder(getContext(), item.getTitle()));
        }
    }
}
