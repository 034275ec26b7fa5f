/*
 * Extends RecyclerView and overrides its nested-scrolling child hooks and touch interception. Each
 * override passes its arguments to RecyclerView's own implementation and returns that result
 * unchanged, so scrolling, flinging and gesture capture behave as in a plain RecyclerView.
 * RecyclerView drives the order: startNestedScroll finds a parent, dispatchNestedPreScroll offers
 * the parent each delta before the list scrolls, dispatchNestedScroll hands over what the list
 * could not use, and the fling pair runs when a drag ends with velocity.
 */
package com.syvetor.drama.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.syvetor.drama.R
import com.syvetor.drama.util.DimenUtils
import com.syvetor.vipgift.StringDecoder

class NestedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * A member, not a companion constant, so it is computed again for each instance.
     */
    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private var minTop: Int = DimenUtils.getDimensionPixels(R.dimen.gz_dp_84)
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return super.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    /**
     * RecyclerView skips its own fling when this returns true, meaning a parent consumed the
     * velocity first.
     */
    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {

        return super.dispatchNestedPreFling(velocityX, velocityY)
    }

    // The debug messages below are built but not logged.
    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean {
        val result0 =  StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$dx" +  StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$dy" + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type
        if (consumed != null) {
           val consumedText =  StringDecoder.decode(byteArrayOf(), byteArrayOf()) + consumed[0] +  StringDecoder.decode(byteArrayOf(), byteArrayOf()) + consumed[1]
        }
        // The parent writes the distance it takes into consumed[0] and consumed[1], and
        // RecyclerView scrolls only the rest: with dy = 30 and a parent taking 20, consumed[1]
        // becomes 20 and the list moves 10.
        val result1 = super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
        val resultText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result1
        return result1
    }

    /**
     * Overload without a type argument; the six-argument version below carries touch versus
     * non-touch.
     */
    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        val result0 =  StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dxConsumed +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dyConsumed +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dxUnconsumed +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dyUnconsumed
        // The unconsumed values are what this list could not scroll: at the top of the list, a dy
        // of -40 passes on as dyUnconsumed = -40 for the parent to use.
        val result1 = super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
        val resultText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result1
        return result1
    }


    /**
     * When this is false, none of the dispatch methods reach a parent.
     */
    override fun isNestedScrollingEnabled(): Boolean {
        val result = super.isNestedScrollingEnabled()
        val result0 = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result
        return result
    }


    /**
     * A true result from super means RecyclerView takes over the gesture, for example once a drag
     * passes the touch slop; the action checks below do not change it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val result = super.onInterceptTouchEvent(ev)

        ev?.let {
            when (it.getActionMasked()) {
                MotionEvent.ACTION_DOWN -> {
                   val result0 =  StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result
                }
                MotionEvent.ACTION_MOVE -> {
                   val result0 =  StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result
                }
                MotionEvent.ACTION_UP -> {
                    val result0 =  StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result
                }
            }
        }

        return result
    }


    /**
     * In the standard helper, disabling also stops any nested scroll already in progress.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        val result0 =  StringDecoder.decode(byteArrayOf(), byteArrayOf()) + enabled
        super.setNestedScrollingEnabled(enabled)
    }

    /**
     * Returns true only if an ancestor accepts the scroll for the given axes bit flags and input
     * type.
     */
    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        val result = super.startNestedScroll(axes, type)
        val result0 =  StringDecoder.decode(byteArrayOf(), byteArrayOf()) + axes +  StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type +  StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result
        return result
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {

        val result0 =  StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dxConsumed +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dyConsumed +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dxUnconsumed +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dyUnconsumed +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type

        // The type separates a finger drag from the fling that follows it, so a parent can treat
        // the two differently.
        val result = super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)
        val resultText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result
        return result
    }


}
