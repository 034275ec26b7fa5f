/*
 * Feeds a RecyclerView one item_note_content row per note text, showing its text, its creation
 * time and a new marker. setDataAndNotify rebuilds the whole list and appends the added text last.
 * Binding shows the marker only on the row holding that exact object.
 */
package com.syvetor.drama.review.adapter;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetor.drama.R;
import com.syvetor.drama.review.bean.NoteContentBean;

import java.util.ArrayList;
import java.util.List;

/** The texts of a note, then the text being added (marked new). */
public class NoteContentListAdapter extends RecyclerView.Adapter<NoteContentViewHolder> {

    private final List<NoteContentBean> contents = new ArrayList<>();
    /**
     * Matched by identity in onBindViewHolder, so a separate object with the same fields in
     * noteContents gets no marker.
     */
    private NoteContentBean addedContent;

    public void setDataAndNotify(List<NoteContentBean> noteContents, NoteContentBean added) {
        contents.clear();
        if (noteContents != null) contents.addAll(noteContents);
        addedContent = added;
        // With a null added value, the list holds only the note's texts.
        if (added != null) contents.add(added);
        // Every row is redrawn because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @NonNull
    @Override
    public NoteContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_content, parent, false);
        return new NoteContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteContentViewHolder holder, int position) {
        NoteContentBean content = contents.get(position);
        holder.noteContentTv.setText(content.getContent());
        // DateFormat reads createTime as milliseconds since the epoch and renders it in the
        // device's time zone.
        holder.timeTv.setText(DateFormat.format("yyyy-MM-dd HH:mm", content.getCreateTime()));
        holder.newIconTv.setVisibility(content == addedContent ? View.VISIBLE : View.GONE);
    }
}
