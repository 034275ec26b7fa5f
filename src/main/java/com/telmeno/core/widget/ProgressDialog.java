/*
 * AlertDialog whose onCreate replaces its content with a lone ProgressBar; the call follows
 * super.onCreate, so the bar takes the place of the layout that call sets.
 */
package com.telmeno.core.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

/** A dialog showing only a spinning progress indicator. */
public class ProgressDialog extends AlertDialog {
    public ProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
    }
}
