/*
 * Spinner dialog whose hint starts hidden and appears once setHint gets non-empty text; touching
 * outside does not cancel it.
 */
package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** A spinner with an optional hint; the colour resource, when given, colours the hint. */
public class LoadingV2Dialog extends Dialog {
    private final TextView hint;

    public LoadingV2Dialog(Context context) {
        this(context, 0);
    }

    public LoadingV2Dialog(Context context, int hintColorRes) {
        super(context);
        // A colour resource id of 0, which the one-argument constructor passes, keeps the hint
        // white; any other id is resolved through ContextCompat.
        hint = DialogViews.text(context, 14, hintColorRes == 0 ? Color.WHITE : ContextCompat.getColor(context, hintColorRes));
        hint.setVisibility(View.GONE);
        setContentView(DialogViews.loading(context, hint));
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }

    public void setHint(String text) {
        hint.setText(text);
        // Null or empty text hides the hint again.
        hint.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
