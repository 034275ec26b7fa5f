/*
 * Handles the success dialog's go action with the same shared flags as the close action. When
 * withdrawGuideTest was 2, it logs both button events and sends a web event carrying the
 * activity's dramaId through DramaCommonWebView. That path neither posts a PlayStatus nor runs the
 * balance callback. Every other case logs the popup button, logs the pop button only for 1 and 3,
 * and forwards start and end to the balance animation.
 */
package com.syvetor.drama.play

import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.DramaAnalytics
import unnamed.PopTracker

internal class WithdrawGuideSuccessCallback2(
    private val isWithdrawGuideTest2: Ref.BooleanRef,
    private val dramaPlayActivity: DramaPlayActivity,
    private val isWithdrawGuideTest: Ref.BooleanRef,
    private val successMovieTicketDramaDialogRunnable: Function2<IntArray?, IntArray?, Unit>
) : Lambda<Unit>(2), Function2<IntArray?, IntArray?, Unit> {
    override fun invoke(start: IntArray?, end: IntArray?) {
        if (isWithdrawGuideTest2.element) {
            DramaAnalytics.trackPopupButton(
                dramaPlayActivity.dramaItem,
                dramaPlayActivity.moduleName, dramaPlayActivity.moduleOrder,
                dramaPlayActivity.searchKeywords,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            PopTracker.trackPopWithButton(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                dramaPlayActivity.dramaItem
            )
            DramaCommonWebView.getInstance().sendWebEvent(2, 1, dramaPlayActivity.dramaId)
        } else {
            DramaAnalytics.trackPopupButton(
                dramaPlayActivity.dramaItem,
                dramaPlayActivity.moduleName, dramaPlayActivity.moduleOrder,
                dramaPlayActivity.searchKeywords,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (isWithdrawGuideTest.element) {
                PopTracker.trackPopWithButton(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    dramaPlayActivity.dramaItem
                )
            }
            // This call reaches BalanceAnimationCallback and then DataCenter's lottery-and-level
            // check. So for every case except 2, the go and close actions end on the same path.
            successMovieTicketDramaDialogRunnable.invoke(start, end)
        }
    }
}
