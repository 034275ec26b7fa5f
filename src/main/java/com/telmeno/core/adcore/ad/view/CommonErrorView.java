/*
 * A frame holding a centred "Retry" label. The whole frame, not just the label, receives taps.
 * Both listener setters install the same click listener, so whichever is called last replaces the
 * other.
 */
package com.telmeno.core.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The "load failed, tap to retry" view of the content pages. */
public class CommonErrorView extends FrameLayout {
    public CommonErrorView(Context context) {
        this(context, null);
    }

    public CommonErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView retry = new TextView(context);
        retry.setText("Retry");
        addView(retry, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setRefreshClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setRetryListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
