/*
 * A dialog whose layout hosts a NoteListView, which init looks up. The back press closes it, but
 * outside touches do not. The show and dismiss overrides pass straight through to AnimationDialog.
 */
package com.syvetor.drama.review.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.drama.R;
import com.syvetor.drama.review.bean.NoteListDialogBean;
import com.syvetor.drama.review.view.NoteListView;

public class NoteListDialog extends AnimationDialog {
    /**
     * Stays null until init finds it in the inflated layout.
     */
    private NoteListView noteListView;

    public NoteListDialog(@NonNull Context context, @NonNull NoteListDialogBean noteListDialogBean) {
        super(context);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public void setData(NoteListDialogBean noteListDialogBean) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_note_list;
    }

    @Override
    protected void init() {
        noteListView = (NoteListView) findViewById(R.id.note_list_view);
    }

    @Override
    public void show() {
        super.show();
    }
}
