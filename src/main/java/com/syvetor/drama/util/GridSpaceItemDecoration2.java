/*
 * Splits each columnSpace gap between the two cells beside it, so every cell loses the same total
 * width and the outer edges get no inset. Rows after the first get rowSpace above them.
 */
package com.syvetor.drama.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Equal spacing of a grid without edges: gaps between columns and between rows. */
public class GridSpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int columnSpace;
    private final int rowSpace;

    public GridSpaceItemDecoration2(int spanCount, int columnSpace, int rowSpace) {
        this.spanCount = spanCount;
        this.columnSpace = columnSpace;
        this.rowSpace = rowSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        int column = position % spanCount;
        // With spanCount 3 and columnSpace 30, the columns get (left, right) insets of (0,20),
        // (10,10) and (20,0), so each cell loses 20 and each gap is 30.
        outRect.left = column * columnSpace / spanCount;
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount;
        outRect.top = position < spanCount ? 0 : rowSpace;
    }
}
