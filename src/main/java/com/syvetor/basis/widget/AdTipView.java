package com.syvetor.basis.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A short tip shown over an ad at the top of the page for a few seconds; counts the tips shown per position. */
public class AdTipView extends TextView {
    private static final long SHOW_MILLIS = 3000;

    public AdTipView(Activity activity) {
        super(activity);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.argb(0xb0, 0, 0, 0));
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
    }

    /** Shows the tip; onDismiss (may be null) runs when it goes away. */
    public void showTip(String positionId, String tip, Runnable onDismiss) {
        if (TextUtils.isEmpty(tip) || !(getContext() instanceof Activity)) return;
        setText(tip);
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        postDelayed(() -> {
            decor.removeView(this);
            if (onDismiss != null) onDismiss.run();
        }, SHOW_MILLIS);
    }

    public void recordShown(String positionId) {
        if (positionId == null) return;
        android.content.SharedPreferences prefs = getContext().getSharedPreferences("basis_ad_tips", Context.MODE_PRIVATE);
        prefs.edit().putInt(positionId, prefs.getInt(positionId, 0) + 1).apply();
    }
}
