// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a FrameLayout around one content view; a downward
// drag while the content is at its top (or autoRefresh()) shows the header and calls the OnRefreshListener,
// finishRefresh() hides the header again.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshHeader header;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null) removeView(header.getView());
        header = refreshHeader;
        View view = header.getView();
        view.setVisibility(refreshing ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    /**
     * In this stub the header appears and the listener runs at once, while the library first
     * animates the header open.
     */
    public boolean autoRefresh() {
        if (refreshing) return false;
        refreshing = true;
        if (header != null) header.getView().setVisibility(VISIBLE);
        if (onRefreshListener != null) onRefreshListener.onRefresh(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // In this stub the header is hidden at once, while the library animates it closed.
        refreshing = false;
        if (header != null) header.getView().setVisibility(GONE);
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View content = content();
            boolean atTop = content == null || !content.canScrollVertically(-1);
            if (atTop && ev.getY() - downY > touchSlop) return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() - downY > touchSlop * 4) {
            autoRefresh();
            return true;
        }
        return event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE
                || super.onTouchEvent(event);
    }
}
