package com.syvetor.drama.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spacing of a grid: gaps between columns and rows, and left/right edges of the grid. */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int columnSpace;
    private final int rowSpace;
    private final int leftEdge;
    private final int rightEdge;

    public GridSpaceItemDecoration(int spanCount, int columnSpace, int rowSpace, int leftEdge, int rightEdge) {
        this.spanCount = spanCount;
        this.columnSpace = columnSpace;
        this.rowSpace = rowSpace;
        this.leftEdge = leftEdge;
        this.rightEdge = rightEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        int column = position % spanCount;
        // share the width so that every cell keeps the same size
        int total = leftEdge + rightEdge + columnSpace * (spanCount - 1);
        int each = total / spanCount;
        outRect.left = leftEdge + column * columnSpace - column * each;
        outRect.right = each - outRect.left;
        outRect.top = position < spanCount ? 0 : rowSpace;
    }
}
