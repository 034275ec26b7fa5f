/*
 * A vertical ScrollView that acts as the nested-scrolling parent for a drama home screen: it finds
 * the list container, tab layout and tab strip after inflation, then stretches the list container
 * to its own measured height. When scroll moves content toward its end, it scrolls itself first,
 * and once it cannot move further it marks the tab as pinned by giving the tab strip a background.
 * When the scrolling child is back at its top and a downward scroll is left over, it scrolls
 * itself back and clears that state. Drags that start above the list are intercepted so this view
 * scrolls directly; flings are left to the child.
 */
package com.syvetor.drama.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ScrollView

import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper

import com.google.android.material.tabs.TabLayout
import com.syvetor.drama.R
import com.syvetor.drama.util.DimenUtils
import com.syvetor.vipgift.StringDecoder
import kotlin.math.abs

/**
 * 首页嵌套滚动容器：
 * 1.向上滚动时自身先消费滚动，自身滚不动后tab置顶
 * 2.向下滚动且子view无法继续下滑时，自身下滑并取消tab置顶
 */
class HomeNestedScrollViewB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr), NestedScrollingParent3 {

    val TAG = StringDecoder.decodeSystem(byteArrayOf(), byteArrayOf())
    private var mDownX = 0
    private var mDownY = 0
    private var isInSameEvent = false // 是否是同一event流

    private var dramaTotalListLl: View? = null
    private var dramaTabLayout: TabLayout? = null
    private var dramaTabLayoutHeight = 0
    private var dramaTabLl: View? = null

    private var mScrollingParentHelper: NestedScrollingParentHelper? = null
    private var scaledTouchSlop = 0
    /**
     * Reused buffer for getLocationInWindow; index 1 holds the window y of the list container.
     */
    private val tabOutLocation = IntArray(2) //列表布局在窗口中的位置
    private var isTabOnTheTop = false //tab已在窗口顶部
    /**
     * Distance from the window top at which the tab counts as pinned.
     */
    private var mTopMargin: Int = DimenUtils.getDimensionPixels(R.dimen.gz_dp_88) //自定义距离可顶部距离

    init {
        val configuration = ViewConfiguration.get(context)
        scaledTouchSlop = configuration.scaledTouchSlop
    }

    /**
     * Created on first access and reused afterwards.
     */
    private val scrollingParentHelper: NestedScrollingParentHelper?
        private get() {
            if (mScrollingParentHelper == null) {
                mScrollingParentHelper = NestedScrollingParentHelper(this)
            }
            return mScrollingParentHelper
        }

    /**
     * 返回值大于0，tab还未置顶
     */
    private fun getTabCanScrollY(): Int {
        // Example: with the container top at 500 px and mTopMargin at 264 px this returns 236;
        // once the top reaches 264 or less it returns 0.
        return Math.max(getTabTopToWindow() - mTopMargin, 0)
    }

    /**
     * tab到窗口顶部的距离
     */
    private fun getTabTopToWindow(): Int {
        // getLocationInWindow returns Unit, so run yields a non-null value and the let block runs
        // whenever the container exists; with no container the result is 0.
        dramaTotalListLl?.run {
            this.getLocationInWindow(tabOutLocation)
        }?.let {
            val spaceToTop = tabOutLocation[1]
            val message = StringDecoder.decodeSystem(byteArrayOf(), byteArrayOf()) + spaceToTop
            return spaceToTop
        }
        return 0
    }

    private fun isTabScrolledTop(): Boolean {
        // A missing container gives false here, even though getTabTopToWindow would report 0.
        return dramaTotalListLl != null && getTabTopToWindow() <= mTopMargin
    }

    private fun onNestedScrollInternal(dy: Int, consumed: IntArray?): Int {
        // Consumption is measured from the actual scrollY change, so clamping at the scroll range
        // is reflected. Example: scrollY 400, maximum 420, dy 50 scrolls to 420, returns 20 and
        // adds 20 to consumed[1].
        val oldScrollY = scrollY
        scrollBy(0, dy)
        val myConsumed = scrollY - oldScrollY
        consumed?.run {
            consumed[1] += myConsumed
        }
        return myConsumed
    }

    private fun setTabOnTheTop(isTop: Boolean) {
        // Only a change of state touches the background, so repeated scroll events do not reset
        // it.
        if (isTabOnTheTop != isTop) {
            isTabOnTheTop = isTop
            val message = StringDecoder.decodeSystem(byteArrayOf(), byteArrayOf()) + isTabOnTheTop
            if (isTabOnTheTop) {
                dramaTabLl?.setBackgroundResource(R.drawable.drama_tab_on_top_bg)
            } else {
                dramaTabLl?.background = null
            }
        }
    }

    /**
     * A direction of -1 asks whether the view can still move its content toward the top.
     */
    private fun viewCanScrollDown(view: View): Boolean {
        return view.canScrollVertically(-1)
    }

    private fun viewCanScrollUp(view: View): Boolean {
        return view.canScrollVertically(1)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If an id is absent, the field stays null and the nested-scroll handling does nothing.
        dramaTotalListLl = findViewById<View>(R.id.drama_total_list_ll)
        dramaTabLayout = findViewById<TabLayout>(R.id.drama_tab_layout)
        dramaTabLl = findViewById<View>(R.id.drama_tab_ll)
    }

    /**
     * 竖直滑动且按下位置在列表上方时拦截事件
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The intercept decision is made once per gesture: after the touch slop is crossed on
        // either axis, isInSameEvent stays true and later moves are not checked again.
        var needIntercept = false
        ev?.let {
            val moveX = ev.x.toInt()
            val moveY = ev.y.toInt()
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    mDownX = moveX
                    mDownY = moveY
                    isInSameEvent = false
                    // Lets ScrollView record the down event; its result is ignored, so ACTION_DOWN
                    // itself is never intercepted.
                    super.onInterceptTouchEvent(ev)
                }

                MotionEvent.ACTION_UP -> {
                    isInSameEvent = false
                }

                MotionEvent.ACTION_MOVE -> {
                    if (!isInSameEvent) {
                        val moveOffsetY = moveY - mDownY
                        val moveOffsetX = moveX - mDownX
                        // Example: with slop 24, a move of dx 5 and dy 30 crosses the slop and
                        // counts as vertical.
                        isInSameEvent = abs(moveOffsetY) > scaledTouchSlop || abs(moveOffsetX) > scaledTouchSlop
                        if (isInSameEvent && abs(moveOffsetY) > abs(moveOffsetX)) {
                            //竖直滑
                            val tabLl = dramaTotalListLl
                            tabLl?.let {
                                val message = StringDecoder.decodeSystem(byteArrayOf(), byteArrayOf()) + scrollY +
                                        StringDecoder.decodeSystem(byteArrayOf(), byteArrayOf()) + moveY +
                                        StringDecoder.decodeSystem(byteArrayOf(), byteArrayOf()) + tabLl.top
                                // Adding scrollY turns the touch y into content coordinates. A
                                // touch above the list container's top is intercepted, so this
                                // view scrolls instead of the list.
                                if (scrollY + moveY < tabLl.top) {
                                    //需要拦截
                                    return true
                                }
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
        // Every other case returns false and leaves events to the children.
        return needIntercept
    }

    // 高度不同时才设置，防止反复触发重新布局
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        dramaTotalListLl?.let {
            val layoutParams = it.layoutParams
            // Setting the container's height to this view's height makes it fill exactly one
            // viewport.
            if (layoutParams.height != measuredHeight) {
                layoutParams.height = measuredHeight
                it.layoutParams = layoutParams
                val message = StringDecoder.decodeSystem(byteArrayOf(), byteArrayOf()) + measuredHeight
            }
        }
        dramaTabLayout?.let {
            dramaTabLayoutHeight = dramaTabLayout!!.measuredHeight
        }
        StringDecoder.decodeSystem(byteArrayOf(), byteArrayOf())
    }

    /**
     * 向上滚动时自身先滚动，自身滚不动时tab置顶
     */
    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Without the list container, pre-scroll is left entirely to the child.
        if (dramaTotalListLl == null) {
            return
        }
        // A positive dy is offered to this view first. If it consumes nothing because it is
        // already at its end, the tab is pinned and the whole dy stays with the child.
        if (isScrollUp(dy)) {
            val selfConsumed = onNestedScrollInternal(dy, consumed)
            if (selfConsumed <= 0) {
                setTabOnTheTop(true)
            }
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Only leftover upward-content movement (negative dy) is taken, and only when the child is
        // already at its top. This view then scrolls back and unpins the tab.
        if (isScrollDown(dyUnconsumed) && !viewCanScrollDown(target)) {
            onNestedScrollInternal(dyUnconsumed, consumed)
            setTabOnTheTop(false)
        }
    }

    /**
     * Acceptance and stop are only recorded in the helper; they change no scroll state here.
     */
    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        scrollingParentHelper?.onNestedScrollAccepted(child, target, axes, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        scrollingParentHelper?.onStopNestedScroll(target, type)
    }

    private fun isScrollDown(dy: Int): Boolean {
        return dy < 0
    }

    private fun isScrollUp(dy: Int): Boolean {
        return dy > 0
    }

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        // Returning false here and in onNestedPreFling lets the child handle flings itself.
        return false
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * This overload has an empty body; only the overload with the consumed array scrolls this
     * view.
     */
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
    }

    /**
     * Every nested scroll is accepted, whatever its axes or input type.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return true
    }
}
