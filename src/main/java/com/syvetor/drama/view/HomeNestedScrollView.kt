/*
 * A vertical ScrollView that acts as nested-scrolling parent for a list container and a tab layout
 * found in its own inflated content. When a child scrolls content upward, this view scrolls itself
 * first and lets the child take the rest. Once this view can go no further, the tab is marked as
 * pinned and gets a background. When the child is at its own top and the pull continues downward,
 * the leftover distance scrolls this view back and unpins the tab. onMeasure gives the container
 * the viewport's height, and touch interception takes only vertical drags that start above the
 * container.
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

class HomeNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr),
    NestedScrollingParent3 {
    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var mScrollingParentHelper: NestedScrollingParentHelper? = null

    private var dramaTotalListLl: View? = null

    private val tabOutLocation = IntArray(2)

    /**
     * Window y threshold: the tab counts as scrolled to the top once the container's window top is
     * at or above this value.
     */
    private var mTopMargin = DimenUtils.getDimensionPixels(R.dimen.gz_dp_88)

    private var dramaTabLayout: TabLayout? = null

    //是否在顶部
    private var isTabOnTheTop = false

    private var dramaTabLayoutHeight = 0

    private var mDownX = 0
    private var mDownY = 0

    private var scaledTouchSlop = 0

    /**
     * Set after the first ACTION_MOVE so interception is decided once per gesture; cleared again
     * on ACTION_DOWN and ACTION_UP.
     */
    private var isInSameEvent = false


    init {
        scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Creates the helper lazily on first use, so nested-scroll bookkeeping only starts with the
     * first accepted scroll.
     */
    private fun getScrollingParentHelper(): NestedScrollingParentHelper? {
        if (mScrollingParentHelper == null) {
            mScrollingParentHelper = NestedScrollingParentHelper(this)
        }
        return mScrollingParentHelper
    }

    /**
     * Distance still left before the container reaches the threshold, floored at 0; e.g. window
     * top 300 with a margin of 264 gives 36, and window top 200 gives 0.
     */
    private fun getTabCanScrollY(): Int {
        val tabTop = getTabTopToWindow()
        return Math.max(tabTop - mTopMargin, 0)
    }

    /**
     * Writes into the shared tabOutLocation array and returns its y entry; gives 0 when the
     * container was not found.
     */
    private fun getTabTopToWindow(): Int {
        dramaTotalListLl?.let {
            dramaTotalListLl?.getLocationInWindow(tabOutLocation)
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tabOutLocation[1]
            return tabOutLocation[1]
        }
        return 0
    }

    private fun isTabScrolledTop(): Boolean {
        if (dramaTotalListLl ==null){
            return false
        }
        return getTabTopToWindow() <= mTopMargin
    }

    /**
     * ScrollView clamps scrolling to its range, so the before/after difference is the distance
     * actually moved. For example, at scrollY 500 with a maximum of 520 and dy 40, this adds 20 to
     * consumed[1] and leaves 20 for the child.
     */
    private fun onNestedScrollInternal(dy: Int, consumed: IntArray?): Int {
        val oldY = scrollY
        scrollBy(0, dy)
        val myConsumed = scrollY - oldY
        consumed?.let {
            it[1] += myConsumed
        }
        return myConsumed
    }

    /**
     * Acts only on a change of state, so repeated calls during one scroll do not reset the
     * background each time.
     */
    private fun setTabOnTheTop(isOnTop: Boolean) {
        if (isTabOnTheTop != isOnTop) {
            isTabOnTheTop = isOnTop
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isTabOnTheTop
            if (isTabOnTheTop) {
                dramaTabLayout?.setBackgroundResource(R.drawable.drama_tab_on_top_bg)
            } else {
                dramaTabLayout?.background = null
            }
        }
    }

    /**
     * 子View是否可以往下拉
     */
    private fun viewCanScrollDown(childView: View): Boolean {
        return childView.canScrollVertically(-1)
    }

    /**
     * 子View是否可以往上拉
     */
    private fun viewCanScrollUp(childView: View): Boolean {
        return childView.canScrollVertically(1)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        dramaTotalListLl = findViewById(R.id.drama_total_list_ll)
        dramaTabLayout = findViewById(R.id.drama_tab_layout)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        var intercept = false
        if (ev != null) {
            val currentX = ev.x.toInt()
            val currentY = ev.y.toInt()
            when(ev.actionMasked) {
                MotionEvent.ACTION_UP -> {
                    isInSameEvent = false
                }
                MotionEvent.ACTION_DOWN -> {
                    mDownX = currentX
                    mDownY = currentY
                    isInSameEvent = false
                    // Lets ScrollView record the down position for its own drag handling; its
                    // return value is ignored here.
                    super.onInterceptTouchEvent(ev)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!isInSameEvent){
                        val yOffset = currentY - mDownY
                        val xOffset = currentX - mDownX
                        // Only drags whose vertical distance is larger than their horizontal
                        // distance can be intercepted; horizontal drags stay with the children.
                        if (Math.abs(yOffset) > Math.abs(xOffset)){
                            dramaTotalListLl?.let {
                                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + scrollY + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentY + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.top
                                // Adding scrollY moves the touch y into content coordinates before
                                // comparing it with the container's top; e.g. scrollY 100, touch y
                                // 150 and top 300 give 250 < 300, so the drag is intercepted.
                                if (scrollY + currentY < it.top){
                                    //触摸点在列表上方，拦截滑动
                                    intercept = true
                                }
                            }
                        }
                        isInSameEvent = true
                    }

                }
            }
        }
        return intercept
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        dramaTotalListLl?.let {
            val parms = it.layoutParams
            val targetHeight: Int = measuredHeight
            // The inequality check keeps this from requesting a new layout on every measure pass
            // once the height already matches.
            if (parms.height != targetHeight) {
                parms.height = targetHeight
                it.layoutParams = parms
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + measuredHeight
            }
        }
        dramaTabLayout?.let {
            dramaTabLayoutHeight = it.measuredHeight
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * A positive dy moves content upward, and this view consumes it before the child does. Only
     * when this view moved 0 pixels, because it is at the end of its range, does the tab become
     * pinned.
     */
    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        if (dramaTotalListLl == null) {
            return
        }
        if (isScrollUp(dy) && onNestedScrollInternal(dy, consumed) <= 0) {//自身已无法继续滑动
            //悬挂在顶部
            setTabOnTheTop(true)
        }
    }

    /**
     * Negative unconsumed dy that the child could not use, because it is at its own top, scrolls
     * this view instead and unpins the tab.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        //子View已到顶部时，继续下拉由自身滑动
        if (isScrollDown(dyUnconsumed) && !viewCanScrollDown(target)) {
            onNestedScrollInternal(dyUnconsumed, consumed)
            setTabOnTheTop(false)
        }
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        getScrollingParentHelper()?.onNestedScrollAccepted(child, target, axes, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        getScrollingParentHelper()?.onStopNestedScroll(target, type)
    }

    /**
     * Returning false in both fling callbacks leaves flings to the child and normal handling.
     */
    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return false
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * The older overload does nothing; scrolling is handled in the overload that takes a consumed
     * array.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {

    }

    /**
     * Accepts every nested scroll, whatever its axis or input type.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return true
    }

    private fun isScrollDown(dy: Int): Boolean {
        return dy < 0
    }

    private fun isScrollUp(dy: Int): Boolean {
        return dy > 0
    }

}
