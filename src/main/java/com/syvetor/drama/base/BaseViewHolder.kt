/*
 * Reports a module-preview analytics event once per bind, but only when the item is fully visible
 * in a LinearLayoutManager list. onBind resets the once-flag and tries at once, and onResume and
 * onScrollStop try again. Each try is posted to the item view, so it runs after pending layout.
 * The owner must set recyclerView; while it is null every visibility check fails and nothing is
 * tracked.
 */
package com.syvetor.drama.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.vipgift.StringDecoder
import unnamed.DramaAnalytics

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val TAG = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf(),
    )
    protected var dramaItem: DramaItem? = null
    protected var moduleName: String? = null
    protected var moduleOrder: Int = 0
    var recyclerView: RecyclerView? = null

    /** 控制模块预览埋点只触发一次 */
    private var callOnBindTrackModuleShow = true

    /**
     * 判断控件是否完全可见
     */
    fun checkViewFullVisible(): Boolean {
        if (!checkViewInListVisible()) {
            return false
        }
        val rect = Rect()
        val localVisible: Boolean = itemView.getLocalVisibleRect(rect)
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ) + localVisible
        if (localVisible) {
            rect.height()
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
            ) + rect.bottom
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
            ) + itemView.measuredHeight
            // Full visibility means the visible rect reaches the measured bottom. With a height of
            // 300, a bottom of 300 passes and a bottom of 180 (clipped) fails. A zero height never
            // passes, and rect.top is not compared.
            if ((itemView.measuredHeight > 0 && rect.bottom >= itemView.measuredHeight)) {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf(),
                )
                return true
            }
        }
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        )
        return false
    }

    /**
     * 判断View是否在列表中显示
     */
    fun checkViewInListVisible(): Boolean {
        if (recyclerView == null) return false
        val layoutManager = recyclerView?.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so grids are checked too; any other
        // layout manager falls through to false.
        if (layoutManager is LinearLayoutManager) {
            val lm = layoutManager as LinearLayoutManager
            val first = lm.findFirstVisibleItemPosition()
            val last = lm.findLastVisibleItemPosition()
            val curPos = layoutPosition
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
            ) + first
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
            ) + last
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf(),
            ) + curPos
            // -1 is RecyclerView.NO_POSITION, which a holder has before it is laid out.
            if (curPos == -1) {
                return false
            }
            // With first 2 and last 5, position 4 returns true here. Position 5 reaches the range
            // check and returns true, and position 6 returns false.
            if (last > curPos) {
                return true
            } else {
                return if (curPos < first || curPos > last) {
                    false
                } else {
                    true
                }
            }
        }
        return false
    }

    open fun onBind(dramaItem: DramaItem, position: Int) {
        this.dramaItem = dramaItem
        callOnBindTrackModuleShow = true
        trackModuleShow()
    }

    open fun onResume() {
        trackModuleShow()
    }

    /**
     * 滑动停止时触发埋点
     */
    fun onScrollStop() {
        trackModuleShow()
    }

    /**
     * 埋点，模块的预览模块
     */
    fun trackModuleShow() {
        itemView.post {
            // The flag is read inside the posted block, so several posts queued before a success
            // still report at most once.
            if (!callOnBindTrackModuleShow) return@post
            if (dramaItem != null) {
                if (checkViewFullVisible()) {
                    if (checkViewFullVisible()) {
                        DramaAnalytics.trackModuleOpen(
                            dramaItem,
                            moduleName,
                            moduleOrder,
                        )

                    }
                    // Cleared only after a fully visible check, so an item that stays hidden keeps
                    // retrying on later resumes and scroll stops.
                    callOnBindTrackModuleShow = false
                }
            }
        }

    }

}
