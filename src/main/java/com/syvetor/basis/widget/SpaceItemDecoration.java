/*
 * Gives each item of a RecyclerView a left and a right gap, chosen by the item's adapter position
 * and the adapter's item count.
 */
package com.syvetor.basis.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Spacing of a horizontal list: before the first item, between items, after the last item. */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int first;
    private final int between;
    private final int last;

    public SpaceItemDecoration(int first, int between, int last) {
        this.first = first;
        this.between = between;
        this.last = last;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A missing adapter counts as zero items.
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Only the first item gets a left gap; every other item relies on the right gap of the
        // item before it.
        outRect.left = position == 0 ? first : 0;
        // With (8, 4, 12) and three items, for example, position 2 gets right 12, while positions
        // 0 and 1 get right 4.
        outRect.right = position == count - 1 ? last : between;
    }
}
