/*
 * Holds the title TextView of one note row, found once when the holder is created so
 * NoteListAdapter's binding only sets the text.
 */
package com.syvetor.drama.review.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetor.drama.R;

public class NoteViewHolder extends RecyclerView.ViewHolder {

    public TextView noteNameTv;

    public NoteViewHolder(@NonNull View itemView) {
        super(itemView);
        noteNameTv = itemView.findViewById(R.id.note_name_tv);
    }
}
