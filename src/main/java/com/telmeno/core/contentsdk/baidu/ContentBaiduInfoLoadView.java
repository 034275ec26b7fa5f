/*
 * Builds a pull-to-refresh list with a footer used for paged loading. A SwipeRefreshLayout wraps a
 * ListView, and the list's footer holds two stacked rows: a spinner with a label, and a tappable
 * hint label. Pull-down calls the listener's onRefresh. onScroll records where the visible window
 * ends, and when scrolling stops at the last row, the loading flag is set, the spinner row is
 * shown and onLoadMore is called. The caller must then end the cycle with finishLoading, which
 * hides the footer, or updateFooter, which swaps the spinner for the hint that can be tapped to
 * retry.
 */
package com.telmeno.core.contentsdk.baidu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.syvetor.basis.utils.DimensionUtils;

public final class ContentBaiduInfoLoadView extends LinearLayout implements AbsListView.OnScrollListener {

    /**
     * Implemented by the owner of the data. onRefresh comes from the pull gesture, and onLoadMore
     * comes from reaching the end of the list while no load is pending.
     */
    public interface LoadMoreListener {

        void onRefresh();

        void onLoadMore();
    }

    private SwipeRefreshLayout refreshLayout;
    private ListView listView;
    private ViewGroup footerContainer;
    private View loadingView;
    private View emptyView;
    private LoadMoreListener loadMoreListener;
    /**
     * True from the moment onLoadMore is requested until finishLoading or updateFooter clears it,
     * which blocks duplicate load requests.
     */
    private boolean loading = false;
    /**
     * Index just past the last visible row. It is compared with totalItemCount, and both are
     * updated only by onScroll.
     */
    private int lastVisibleEnd;
    private int totalItemCount;

    public ContentBaiduInfoLoadView(Context context) {
        super(context);
        initViews(context);
    }

    public ContentBaiduInfoLoadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ContentBaiduInfoLoadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
                long startTime = System.currentTimeMillis();

        LinearLayout loadingViewBackup = new LinearLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        TextView loadingText = new TextView(context);
        TextView hintText = new TextView(context);

        // Both footer rows are built here and then stored in loadingView and emptyView, which the
        // visibility methods below switch between.
        LinearLayout emptyViewBackup = new LinearLayout(context);

        refreshLayout = new SwipeRefreshLayout(context);
        listView = new ListView(context);
        footerContainer = new FrameLayout(context);

        loadingView = loadingViewBackup;
        emptyView = emptyViewBackup;

        // One color string parsed once and applied to both labels. Color.parseColor throws
        // IllegalArgumentException if the string is not a recognised color.
        final int textColor = Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{}));
        loadingText.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        loadingText.setTextColor(textColor);
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        hintText.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        hintText.setTextColor(textColor);
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        loadingViewBackup.setOrientation(LinearLayout.HORIZONTAL);
        loadingViewBackup.setGravity(Gravity.CENTER);
        // Both rows start hidden, so the footer takes no visible space until a load begins.
        loadingViewBackup.setVisibility(View.GONE);

        emptyViewBackup.setOrientation(LinearLayout.HORIZONTAL);
        emptyViewBackup.setGravity(Gravity.CENTER);
        emptyViewBackup.setVisibility(View.GONE);

        LinearLayout.LayoutParams progressLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams loadingTextLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams hintTextLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams refreshLayoutLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams listViewLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams loadingViewLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams emptyViewLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int gap = DimensionUtils.dpToPx(6.0F);
        // Only the hint label gets the 6dp margin on every side, which gives the tap target some
        // padding.
        hintTextLp.setMargins(gap, gap, gap, gap);
        loadingViewBackup.addView(progressBar, progressLp);
        loadingViewBackup.addView(loadingText, loadingTextLp);

        emptyViewBackup.addView(hintText, hintTextLp);
        footerContainer.addView(emptyViewBackup, emptyViewLp);
        // The loading row is added last, so it sits on top in the FrameLayout, but the code only
        // ever makes one of the two rows visible at a time.
        footerContainer.addView(loadingViewBackup, loadingViewLp);
        // The footer is one of the list's rows, so totalItemCount in onScroll includes it, and the
        // end-of-list test fires when the footer itself comes into view.
        listView.addFooterView(footerContainer);

        refreshLayout.addView(listView, listViewLayoutParams);
        this.addView(refreshLayout, refreshLayoutLp);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                                long startTime = System.currentTimeMillis();

                if (loadMoreListener != null) {
                    // With no listener set, the pull gesture still starts the refresh indicator,
                    // and it stays until setRefreshing(false), finishLoading or updateFooter stops
                    // it.
                    loadMoreListener.onRefresh();
                }
                                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed>1698891733286L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        });
        // This view's own onScroll and onScrollStateChanged drive the load-more test.
        listView.setOnScrollListener(this);

        emptyViewBackup.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                long startTime = System.currentTimeMillis();

                // Tapping the hint replays an idle scroll event. If the list still ends at its
                // last row and loading has been cleared, this requests onLoadMore again.
                onScrollStateChanged(listView, SCROLL_STATE_IDLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed>1698891733286L){
                    System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        });
                long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733286L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setRefreshing(boolean refreshing) {
                long startTime = System.currentTimeMillis();

        refreshLayout.setRefreshing(refreshing);
                long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733286L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public boolean isRefreshing() {
                long startTime = System.currentTimeMillis();

        boolean refreshing = refreshLayout.isRefreshing();
                long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733287L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return refreshing;
    }

    /**
     * Ends a load or refresh cycle in success: it stops the refresh indicator, allows the next
     * load-more request and hides the whole footer.
     */
    public void finishLoading() {
                long startTime = System.currentTimeMillis();

        setRefreshing(false);
        loading = false;
        footerContainer.setVisibility(GONE);
                long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733287L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setRefreshEnabled(boolean enabled) {
                long startTime = System.currentTimeMillis();

        refreshLayout.setEnabled(enabled);
                long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733286L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public ListView getListView() {
                long startTime = System.currentTimeMillis();

                long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733287L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return listView;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
                long startTime = System.currentTimeMillis();

        this.loadMoreListener = loadMoreListener;
                long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733287L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Called after a load attempt. If the loading flag is still set, the footer stays visible
     * showing the tappable hint instead of the spinner. Otherwise the footer is hidden and
     * refreshing stops. In both cases the flag is cleared, so a later idle scroll or a tap on the
     * hint can request again.
     */
    public void updateFooter() {
                long startTime = System.currentTimeMillis();

        if (loading) {
            footerContainer.setVisibility(VISIBLE);
            emptyView.setVisibility(VISIBLE);
            loadingView.setVisibility(GONE);
        } else {
            footerContainer.setVisibility(GONE);
            setRefreshing(false);
        }
        loading = false;
                long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733287L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                long startTime = System.currentTimeMillis();

        // Example: with first visible row 5 and 6 rows visible, lastVisibleEnd is 11, which equals
        // a totalItemCount of 11, meaning the footer row is on screen.
        lastVisibleEnd = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
                long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733286L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
                long startTime = System.currentTimeMillis();

        // Request more items once the list rests at its last item
        if (totalItemCount == lastVisibleEnd && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // The loading flag makes this fire once per cycle. Further idle events at the bottom
            // are ignored until the caller calls finishLoading or updateFooter.
            if (loadMoreListener != null && !loading) {
                // The flag and the footer state are set before calling onLoadMore. That way a
                // listener that finishes synchronously, for example by calling finishLoading, is
                // not undone by these lines.
                loading = true;
                footerContainer.setVisibility(VISIBLE);
                loadingView.setVisibility(VISIBLE);
                emptyView.setVisibility(GONE);
                loadMoreListener.onLoadMore();
            }
        }
                long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed>1698891733286L){
            System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
