// Stand-in for the Baidu ad SDK's banner AdView (its only caller no longer loads banners).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context) {
        super(context);
    }
}
