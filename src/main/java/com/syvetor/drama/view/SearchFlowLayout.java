/*
 * Keeps a list of search tag strings and shows it as a row of styled, clickable text views inside
 * the FlowLayout. setFlowLayoutTags replaces the whole list and queues a full rebuild. addTag puts
 * one new tag at the front and, once ten are held, drops the last one, queuing the matching view
 * changes. The string list changes at once on the caller's thread, while view changes go through
 * post and catch up on a later pass of the UI loop. The click listener is read when each view is
 * built, so it must be set before tags arrive for those views to respond.
 */
package com.syvetor.drama.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import com.syvetor.drama.R;
import com.syvetor.drama.util.DimenUtils;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SearchFlowLayout extends FlowLayout {

    /**
     * Tags in display order, newest first after addTag; a copy-on-write list lets a loop read it
     * while another call changes it, without ConcurrentModificationException.
     */
    private List<String> flowLayoutTags = new CopyOnWriteArrayList<>();
    /**
     * Parallels the child views in the same order, so addTag can find and drop the view that
     * belongs to the removed last tag.
     */
    private List<TagTextView> tagViews = new CopyOnWriteArrayList<>();

    private OnTagClickListener onTagClickListener;

    public SearchFlowLayout(Context context) {
        super(context);
    }

    public SearchFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 全量重建所有标签视图。
     */
    private void rebuildTagViews() {
        // Clearing both the tracked list and the children first keeps repeated rebuilds from
        // stacking duplicate views.
        tagViews.clear();
        removeAllViews();
        for (int index = 0; index < flowLayoutTags.size(); index++) {
            // Each view captures the listener current at this moment; a later
            // setOnTagClickListener does not reach views already built.
            TagTextView tagTextView = new TagTextView(getContext(), flowLayoutTags.get(index), getOnTagClickListener());
            tagViews.add(tagTextView);
            addView(tagTextView);
        }
    }

    /**
     * Inserts at index 0 in both tagViews and the children, matching flowLayoutTags.add(0, ...) in
     * addTag so all three stay in the same order.
     */
    private void addTagView(String flowLayoutTag) {
        TagTextView tagTextView = new TagTextView(getContext(), flowLayoutTag, getOnTagClickListener());
        tagViews.add(0,tagTextView);
        addView(tagTextView,0);
    }

    /**
     * Only detaches the view from the layout; the caller has already taken it out of tagViews.
     */
    private void removeTagView(TagTextView tagTextView) {
        removeView(tagTextView);
    }

    public OnTagClickListener getOnTagClickListener() {
        return onTagClickListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        void onTagClick(String flowLayoutTag);
    }

    /**
     * Pill-shaped tag view; every constructor applies the same style, but only the three-argument
     * tag form sets text and a click action.
     */
    static class TagTextView extends AppCompatTextView {

        public TagTextView(@NonNull Context context) {
            super(context);
            bindData(null, null);
        }

        public TagTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            bindData(null, null);
        }

        public TagTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            bindData(null, null);
        }

        public TagTextView(@NonNull Context context, String flowLayoutTag, OnTagClickListener onTagClickListener) {
            super(context);
            bindData(flowLayoutTag, onTagClickListener);
        }


        /**
         * Style comes first, then a click action only when a listener is given, so tags built
         * without one get no click handler. A click reports the tag string, then passes the view
         * to the analytics helper.
         */
        private void bindData(String flowLayoutTag, OnTagClickListener onTagClickListener) {
            applyTagStyle();
            if (onTagClickListener != null) {
                setOnClickListener(v -> {
                    onTagClickListener.onTagClick(flowLayoutTag);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            if (flowLayoutTag != null) {
                setText(flowLayoutTag);
            }
        }

        private void applyTagStyle() {
            // Color.parseColor throws IllegalArgumentException if the decoded string is not a
            // colour it can parse, which would fail construction of every tag.
            setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
            setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            setGravity(Gravity.CENTER);
            // Horizontal padding uses the gz_dp_8 resource and vertical padding uses gz_dp_4, both
            // resolved to pixels through DimenUtils.
            setPadding(DimenUtils.getDimensionPixels(R.dimen.gz_dp_8),DimenUtils.getDimensionPixels(R.dimen.gz_dp_4),DimenUtils.getDimensionPixels(R.dimen.gz_dp_8),DimenUtils.getDimensionPixels(R.dimen.gz_dp_4));
            setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.drama_corner_14_solid_ffffff));
        }
    }

    /*--------------------------------------- 提供的公共方法 ---------------------------------------*/

    public List<String> getFlowLayoutTags() {
        // Returns the live list, not a copy; editing it directly changes the data without touching
        // the views.
        return flowLayoutTags;
    }

    public void setFlowLayoutTags(List<String> flowLayoutTagList) {
        // Null is ignored and leaves the current tags; an empty list clears everything on the next
        // rebuild.
        if (flowLayoutTagList == null) {
            return;
        }
        flowLayoutTags.clear();
        // Unlike addTag, no empty-string or duplicate filtering happens here.
        flowLayoutTags.addAll(flowLayoutTagList);

        // The rebuild runs later on the UI thread; if several calls are queued, each rebuild reads
        // the list as it stands when it runs.
        post(this::rebuildTagViews);

    }

    /**
     * 增量更新流数据布局Tag，最多保留 10 个，超出时移除最后一个
     */
    public boolean addTag(String flowLayoutTag) {
        // Rejects null, empty and whitespace-only input; an accepted tag is stored untrimmed, so "
        // a" is kept with its space.
        if (TextUtils.isEmpty(flowLayoutTag) || flowLayoutTag.trim().length() == 0) {
            return false;
        }
        // Exact, case-sensitive match, so "Drama" and "drama" count as different tags.
        for (String tag : flowLayoutTags) {
            if (flowLayoutTag.equals(tag)) {
                return false;
            }
        }
        int currentSize = flowLayoutTags.size();
        // Example: with ten tags, index 9 is removed and the new tag is inserted at 0, leaving
        // ten. The view removal is posted before the view insertion, so it runs first.
        if (currentSize >= 10) {
            flowLayoutTags.remove(currentSize - 1);
            post(() -> removeTagView(tagViews.remove(tagViews.size() - 1)));
        }
        flowLayoutTags.add(0, flowLayoutTag);
        post(() -> addTagView(flowLayoutTag));

        // True only when the tag was actually inserted.
        return true;
    }
}
