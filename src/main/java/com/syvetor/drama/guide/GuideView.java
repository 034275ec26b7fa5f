/*
 * Draws a dim layer over the whole view with a clear rectangle cut out around a target view, and
 * reports on each tap release whether the tap landed inside that rectangle. show() computes the
 * rectangle from the window positions of the target and of this view, then makes the overlay
 * visible; onDraw cuts the hole with an even-odd path. Without a holder set before show(), the dim
 * covers everything.
 */
package com.syvetor.drama.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.MainFragmentEventHandler;
import unnamed.ResultCallback;

/**
 * The new-user guide overlay: dims the screen but for the first drama of the home list (the view that the
 * MainFragmentEventHandler event names, widened by its offset). A tap on that drama answers true, elsewhere false.
 */
public class GuideView extends View {
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hole = new RectF();
    private final Path path = new Path();
    private MainFragmentEventHandler holder;
    private ResultCallback<Boolean> resultListener;

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(Color.argb(0xB3, 0, 0, 0));
        // Starts hidden; within this class only show() makes it visible.
        setVisibility(GONE);
    }

    public void setDramaHolder(MainFragmentEventHandler holder) {
        this.holder = holder;
    }

    public void setResultListener(ResultCallback<Boolean> listener) {
        this.resultListener = listener;
    }

    public void show() {
        // Cleared first, so a missing target leaves no stale hole from an earlier show().
        hole.setEmpty();
        if (holder != null && holder.view != null) {
            int[] target = new int[2];
            int[] self = new int[2];
            holder.view.getLocationInWindow(target);
            getLocationInWindow(self);
            // Converts the target's window position into this view's coordinates and widens it by
            // offset; a target at (100, 300), this view at (0, 50) and offset 10 give left 90 and
            // top 240.
            float left = target[0] - self[0] - holder.offset;
            float top = target[1] - self[1] - holder.offset;
            // Width and height grow by twice the offset, one offset per side.
            hole.set(left, top, left + holder.view.getWidth() + 2f * holder.offset,
                    top + holder.view.getHeight() + 2f * holder.offset);
        }
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // With even-odd fill the inner rectangle is covered twice and stays unpainted, which makes
        // the hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!hole.isEmpty()) {
            path.addRect(hole, Path.Direction.CW);
        }
        canvas.drawPath(path, dimPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && resultListener != null) {
            resultListener.onResult(hole.contains(event.getX(), event.getY()));
        }
        // Consumes every touch, so nothing beneath the visible overlay reacts.
        return true;
    }
}
