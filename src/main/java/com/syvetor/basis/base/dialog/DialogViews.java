/*
 * Builds the plain views the basis dialogs share, in code. These are a centred, padded panel with
 * a rounded coloured background, a centred text view sized in sp, and a loading panel that
 * combines both. Sizes given in dp go through dp, which scales them by the screen density and
 * truncates to whole pixels.
 */
package com.syvetor.basis.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Small view builders shared by the basis dialogs, which need no layout resources. */
final class DialogViews {
    private DialogViews() {
    }

    static int dp(Context context, float dp) {
        // The int cast truncates, so for example 12 dp at a density of 2.625 is 31.5 pixels and
        // becomes 31.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    static LinearLayout panel(Context context, int orientation, int backgroundColor) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(orientation);
        panel.setGravity(Gravity.CENTER);
        int pad = dp(context, 16);
        panel.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(backgroundColor);
        bg.setCornerRadius(dp(context, 8));
        panel.setBackground(bg);
        return panel;
    }

    static TextView text(Context context, float sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** A spinner with a hint under it, on a dark rounded panel. */
    static LinearLayout loading(Context context, TextView hint) {
        // Background is black at alpha 0xcc out of 0xff, about 80% opaque.
        LinearLayout panel = panel(context, LinearLayout.VERTICAL, Color.argb(0xcc, 0, 0, 0));
        panel.addView(new ProgressBar(context));
        panel.addView(hint);
        return panel;
    }
}
