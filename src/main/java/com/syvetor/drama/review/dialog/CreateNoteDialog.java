/*
 * A dialog that asks for a note name and passes the trimmed, non-empty name to a callback supplied
 * by the caller. Pressing create checks the text field, fires the callback, then dismisses. Cancel
 * only dismisses. Every dismissal clears the field, so the next showing of the same instance
 * starts empty.
 */
package com.syvetor.drama.review.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.basis.utils.ToastUtils;
import com.syvetor.drama.R;
import com.syvetor.vipgift.StringDecoder;

public class CreateNoteDialog extends AnimationDialog {
    private EditText noteNameEt;
    private CreateCallBack mOnCreateCallBack;

    public CreateNoteDialog(@NonNull Context context, CreateCallBack onCreateCallBack) {
        super(context);
        setCancelable(true);
        // The back press closes the dialog, but touches outside it do not.
        setCanceledOnTouchOutside(false);
        this.mOnCreateCallBack = onCreateCallBack;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The field is cleared after super.dismiss so a reused instance starts blank. noteNameEt
        // is assigned in init, so init must have run before any dismissal.
        noteNameEt.setText("");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_create_note;
    }
    @Override
    protected void init() {
        noteNameEt = (EditText) findViewById(R.id.note_name_et);
        findViewById(R.id.create_tv).setOnClickListener(view -> {
            if (noteNameEt == null || noteNameEt.getText() == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            String noteName = noteNameEt.getText().toString().trim();
            if (TextUtils.isEmpty(noteName)) {
                ToastUtils.show(this.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // With no callback, a valid name is neither delivered nor dismissed, and the dialog
            // stays open.
            if (mOnCreateCallBack != null) {
                mOnCreateCallBack.onNoteCreated(noteName);
                dismiss();
            }
        });

        findViewById(R.id.cancel_tv).setOnClickListener(view -> {
            dismiss();
        });
    }

    public interface CreateCallBack {
        void onNoteCreated(String noteName);
    }
}
