/*
 * Loading dialog that shows a spinner and a white description line over a transparent window.
 * Whether back presses and outside touches cancel it is fixed by the constructor's two flags.
 */
package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** A loading dialog over a page, with a description line. */
public class CoverPageLoadingDialog extends Dialog {
    private final TextView desc;

    public CoverPageLoadingDialog(Context context, String description, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context);
        desc = DialogViews.text(context, 14, Color.WHITE);
        setContentView(DialogViews.loading(context, desc));
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        showDesc(description);
    }

    /**
     * A null or empty description hides the line so the spinner stands alone; calling this again
     * while the dialog is shown updates the text in place.
     */
    public void showDesc(String description) {
        desc.setText(description);
        desc.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
    }
}
