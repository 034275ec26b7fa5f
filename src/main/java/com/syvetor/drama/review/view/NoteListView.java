/*
 * A two-screen panel in a FrameLayout: one screen lists notes, the other shows one note's contents
 * plus a newly added item. showData stores the added item and, depending on the show type, fills
 * either the list or the content screen and switches visibility. Tapping a note fills the content
 * screen and builds a copy of that note with the added item appended, which
 * getNoteWithAddedContent returns. The list then slides out while the contents slide in, and the
 * view switches to the content screen when the animation ends. Each switch reports the new show
 * type to the registered callback, and slideOut and slideIn move the whole panel vertically.
 */
package com.syvetor.drama.review.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetor.basis.base.decoration.RecycleViewDivider;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DimensionUtils;
import com.syvetor.drama.R;
import com.syvetor.drama.review.adapter.NoteContentListAdapter;
import com.syvetor.drama.review.adapter.NoteContentViewHolder;
import com.syvetor.drama.review.adapter.NoteListAdapter;
import com.syvetor.drama.review.bean.NoteBean;
import com.syvetor.drama.review.bean.NoteContentBean;
import com.syvetor.drama.review.bean.NoteListDialogBean;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class NoteListView extends FrameLayout {
    /**
     * Rebuilt by copyNoteWithContent each time a note's contents are shown, and null until then.
     */
    private NoteBean noteWithAddedContent;
    /**
     * Set by showData and used when a note is tapped, so showData must run before any selection.
     */
    private NoteContentBean addedContent;
    private TextView titleTv;
    private RecyclerView noteListRv;
    private NoteListAdapter noteListAdapter;

    private RecyclerView noteContentListRv;
    private NoteContentListAdapter noteContentAdapter;

    private NoteListViewCallBack callBack;

    private ObjectAnimator noteListSlideOutAnimator;
    private ObjectAnimator contentSlideInAnimator;
    /**
     * Built on the first switch and reused afterwards, so the slide distance stays the list width
     * measured on that first run.
     */
    private AnimatorSet switchAnimator;

    public NoteListView(@NonNull Context context) {
        this(context, null);
    }

    public NoteListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoteListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NoteListView(@NonNull Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Builds a new NoteBean with the same id, title and times, plus a new list holding the note's
     * existing contents followed by the added item. For example, a note with 3 contents gives a
     * copy with 4, and a null or empty contents list gives a copy holding only the added item. The
     * source note's list is not changed here.
     */
    private void copyNoteWithContent(@NonNull NoteBean noteBean,
                                     @NonNull NoteContentBean addedContentBean) {
        noteWithAddedContent = new NoteBean();
        noteWithAddedContent.setId(noteBean.getId());
        noteWithAddedContent.setTitle(noteBean.getTitle());
        noteWithAddedContent.setCreateTime(noteBean.getCreateTime());
        noteWithAddedContent.setUpdateTime(noteBean.getUpdateTime());

        List<NoteContentBean> list = new ArrayList<>();
        List<NoteContentBean> contentBeanList = noteBean.getContents();
        if (contentBeanList != null && !contentBeanList.isEmpty()){
            list.addAll(contentBeanList);
        }
        list.add(addedContentBean);
        noteWithAddedContent.setContents(list);
    }

    private void initView() {
        inflate(getContext(), R.layout.layout_note_list, this);
        titleTv = findViewById(R.id.title_tv);
        noteListRv = findViewById(R.id.note_list_rv);
        noteContentListRv = findViewById(R.id.note_content_list_rv);
        initRecyclerViews();
    }

    private void showNoteList(List<NoteBean> noteBeanList) {
        // The title is reset here because the content screen replaces it with the note's title.
        titleTv.setText(AppContextHolder.getAppContext().getString(R.string.select_note));
        // A null or empty list leaves the adapter holding whatever it held before.
        if (noteBeanList != null && !noteBeanList.isEmpty()) {
            noteListAdapter.setDataAndNotify(noteBeanList);
        }
    }

    /**
     * True when the visible extent plus the scroll offset reaches the total scroll range, for
     * example extent 800 plus offset 1200 against a range of 2000.
     */
    private boolean isScrolledToBottom(RecyclerView recyclerView) {
        return (recyclerView.computeVerticalScrollExtent() +
                recyclerView.computeVerticalScrollOffset()) >=
                (recyclerView.computeVerticalScrollRange());
    }

    private void initRecyclerViews() {
        // Both lists share one divider, 1 dp high and inset 16 dp on each side.
        int dividerHeight = DimensionUtils.dpToPx(1);
        int paddingLeft = DimensionUtils.dpToPx(16);
        int paddingRight = DimensionUtils.dpToPx(16);
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(getContext(),
                LinearLayoutManager.VERTICAL, dividerHeight, paddingLeft, paddingRight,
                getContext().getColor(R.color.color_F7F7F7));

        noteListAdapter = new NoteListAdapter();
        noteListRv.setAdapter(noteListAdapter);
        noteListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        noteListRv.addItemDecoration(recycleViewDivider);
        noteListRv.setHasFixedSize(true);
        noteListAdapter.setOnItemClickListener(this::onNoteSelected);

        noteContentAdapter = new NoteContentListAdapter();
        noteContentListRv.setAdapter(noteContentAdapter);
        noteContentListRv.addItemDecoration(recycleViewDivider);
        noteContentListRv.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public void onScrollStateChanged(int state) {
                super.onScrollStateChanged(state);
                // 当滚动停止时触发动画
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    // The last row's holder gets its flicker animation only when scrolling settles
                    // at the bottom. The holder is null if that row is not currently laid out.
                    if (isScrolledToBottom(noteContentListRv)) {
                        NoteContentViewHolder noteContentViewHolder =
                                (NoteContentViewHolder) noteContentListRv.findViewHolderForAdapterPosition(noteContentAdapter.getItemCount() - 1);
                        if (noteContentViewHolder != null) {
                            noteContentViewHolder.startFlickerAnimate();
                        }
                    }
                }
            }
        });
    }

    private void showNoteContent(@NonNull NoteBean noteBean,
                                 @NonNull NoteContentBean addedContent) {
        String noteName = noteBean.getTitle();
        // The title changes only when the note has one; otherwise the previous title stays.
        if (!TextUtils.isEmpty(noteName)) {
            titleTv.setText(noteName);
        }
        copyNoteWithContent(noteBean, this.addedContent);
        // The adapter gets the note's own contents and the added item separately. The appended
        // copy is kept only for getNoteWithAddedContent.
        noteContentAdapter.setDataAndNotify(noteBean.getContents(), addedContent);
    }

    private void onNoteSelected(NoteBean noteBean) {
        showNoteContent(noteBean, this.addedContent);

        // play switch animation
        playSwitchAnimation();
    }

    private void playSwitchAnimation() {
        // The content list is made visible before animating so it can be seen sliding in. The
        // final visibility swap waits for the animation to end.
        noteContentListRv.setVisibility(VISIBLE);
        if (switchAnimator == null) {
            // Both animators move across the list's current width: the list goes from 0 to minus
            // its width, and the contents go from plus that width to 0. A 1080 px wide list
            // therefore shifts fully left while the contents enter from the right.
            noteListSlideOutAnimator = ObjectAnimator.ofFloat(noteListRv,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0, -noteListRv.getWidth());
            contentSlideInAnimator = ObjectAnimator.ofFloat(noteContentListRv,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), noteListRv.getWidth(), 0);
            switchAnimator = new AnimatorSet();
            switchAnimator.playTogether(noteListSlideOutAnimator, contentSlideInAnimator);
            switchAnimator.setDuration(500);
            switchAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    // The list's translation is reset because the switch hides it, and it must sit
                    // at 0 when shown again.
                    noteListRv.setTranslationX(0f);
                    switchShowType(NoteListDialogBean.SHOW_NOTE_CONTENT);
                }
            });
        }
        switchAnimator.start();
    }

    public NoteBean getNoteWithAddedContent() {
        return noteWithAddedContent;
    }

    public void setCallBack(NoteListViewCallBack noteListViewCallBack) {
        callBack = noteListViewCallBack;
    }

    public NoteListViewCallBack getCallBack() {
        return callBack;
    }

    public void showData(@NonNull NoteListDialogBean noteListDialogBean) {
        // addedContent is stored before either branch so that a later tap on a note appends it.
        addedContent = noteListDialogBean.getAddedNoteContent();
        if (NoteListDialogBean.SHOW_NOTE_LIST == noteListDialogBean.getShowType()) {
            showNoteList(noteListDialogBean.getNoteList());
            switchShowType(NoteListDialogBean.SHOW_NOTE_LIST);
        } else if (NoteListDialogBean.SHOW_NOTE_CONTENT == noteListDialogBean.getShowType()){
            // In content mode the selected note is shown directly, with no slide animation.
            showNoteContent(noteListDialogBean.getSelectedNote(),
                    noteListDialogBean.getAddedNoteContent());
            switchShowType(NoteListDialogBean.SHOW_NOTE_CONTENT);
        }
    }

    public void switchShowType(int showType) {
        switch (showType) {
            case NoteListDialogBean.SHOW_NOTE_LIST:
                noteListRv.setVisibility(VISIBLE);
                noteContentListRv.setVisibility(GONE);
                if (callBack != null) {
                    callBack.onShowTypeChanged(showType);
                }
                break;
            case NoteListDialogBean.SHOW_NOTE_CONTENT:
                noteListRv.setVisibility(GONE);
                noteContentListRv.setVisibility(VISIBLE);
                // Scrolls toward the end; the target is the item count, one past the last index.
                noteContentListRv.smoothScrollToPosition(noteContentAdapter.getItemCount());
                if (callBack != null) {
                    callBack.onShowTypeChanged(showType);
                }
                break;
            default:
                break;
        }
    }

    public void slideOut() {
        // Moves the whole panel 360 dp down over 500 ms, and slideIn returns it to 0, its resting
        // position.
        animate().setDuration(500)
                .translationY(DimensionUtils.dpToPx(360));
    }

    public void slideIn() {
        animate().setDuration(500)
                .translationY(0);
    }

    public interface NoteListViewCallBack {
        /**
         * Receives SHOW_NOTE_LIST or SHOW_NOTE_CONTENT after each visibility switch.
         */
        void onShowTypeChanged(int showType);
    }
}
