/*
 * Supplies note titles to a RecyclerView, kept sorted newest first. setDataAndNotify replaces the
 * contents and sends a range insert when the list was empty before, and a full data change
 * otherwise. Each bound row passes clicks to the registered NoteClickListener and reports them to
 * the analytics helper.
 */
package com.syvetor.drama.review.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetor.drama.R;
import com.syvetor.drama.review.bean.NoteBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NoteListAdapter extends RecyclerView.Adapter<NoteViewHolder> {

    /**
     * Incoming lists are copied into this list rather than stored, so sorting never reorders the
     * caller's list.
     */
    private List<NoteBean> mNoteBeanList = new ArrayList<>();
    private NoteClickListener mOnItemClickListener;

    public interface NoteClickListener {
        void onNoteClick(NoteBean noteBean);
    }

    @Override
    public int getItemCount() {
        int size = mNoteBeanList == null ? 0 : mNoteBeanList.size();
        return size;
    }

    /**
     * Returns the adapter's own list; changes made through it are not announced to the
     * RecyclerView.
     */
    public List<NoteBean> getNoteBeanList() {
        return mNoteBeanList;
    }

    public NoteClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setDataAndNotify(List<NoteBean> noteBeanList) {
        // The count is read before replacing: going from 0 to 5 notes sends an insert of 5 at
        // position 0, while going from 3 to 5 sends a full refresh.
        int oldCount = mNoteBeanList.size();
         setNoteBeanList(noteBeanList);
         if(oldCount == 0){
             notifyItemRangeInserted(0, noteBeanList.size());
         } else {
             notifyDataSetChanged();
         }

    }

    public void setNoteBeanList(List<NoteBean> noteBeanList) {
        mNoteBeanList.clear();
        mNoteBeanList.addAll(noteBeanList);
        // Sorting runs on every replacement, so the shown order never depends on the caller's
        // order; notes with equal times keep their input order because Collections.sort is stable.
        Collections.sort(mNoteBeanList, new Comparator<NoteBean>() {
            @Override
            public int compare(NoteBean o1, NoteBean o2) {
                //按创建时间排序, 新的在前
                return Long.compare(o2.getCreateTime(), o1.getCreateTime());
            }
        });
    }

    public void setOnItemClickListener(NoteClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull NoteViewHolder holder, int position) {
        holder.noteNameTv.setText(mNoteBeanList.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onNoteClick(mNoteBeanList.get(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the row still gets
        // the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false);
        return new NoteViewHolder(view);
    }
}
