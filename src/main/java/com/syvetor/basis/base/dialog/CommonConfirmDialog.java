/*
 * Confirm dialog built in code from DialogViews, with no layout resource: a white rounded panel
 * stacking a title, a sub-title and a row of two equal-width buttons. Texts are set after
 * construction. Button clicks go to whatever listener is set at click time, and with no listener a
 * click does nothing. A button click does not close the dialog, so the listener has to dismiss it
 * when needed.
 */
package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A confirm dialog: title, sub-title and two buttons (A = cancel, B = confirm). */
public class CommonConfirmDialog extends Dialog {
    public interface OnBtnClickListener {
        void onCancel();

        void onConfirm();
    }

    private final TextView title;
    private final TextView subTitle;
    private final TextView btnA;
    private final TextView btnB;
    private OnBtnClickListener listener;

    public CommonConfirmDialog(Context context) {
        super(context);
        LinearLayout panel = DialogViews.panel(context, LinearLayout.VERTICAL, Color.WHITE);
        title = DialogViews.text(context, 17, Color.BLACK);
        subTitle = DialogViews.text(context, 14, Color.DKGRAY);
        LinearLayout buttons = new LinearLayout(context);
        btnA = DialogViews.text(context, 15, Color.GRAY);
        btnB = DialogViews.text(context, 15, Color.BLACK);
        int pad = DialogViews.dp(context, 12);
        btnA.setPadding(pad, pad, pad, pad);
        btnB.setPadding(pad, pad, pad, pad);
        // Width 0 with weight 1 on both buttons splits the row evenly between them.
        buttons.addView(btnA, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(btnB, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(title);
        panel.addView(subTitle);
        panel.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(panel);
        // A transparent window background leaves only the panel's rounded shape visible.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listener field is read when the button is clicked, so setOnBtnClickListener works
        // whether it is called before or after show.
        btnA.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
        btnB.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm();
        });
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setSubTitle(String text) {
        subTitle.setText(text);
    }

    public void setBtnAText(String text) {
        btnA.setText(text);
    }

    public void setBtnBText(String text) {
        btnB.setText(text);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }
}
