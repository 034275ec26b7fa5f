// Stand-in for the GDT ad SDK's NativeAdContainer: the plain frame a native ad's views are put in.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
