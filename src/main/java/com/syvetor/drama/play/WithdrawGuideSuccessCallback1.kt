/*
 * Handles the success dialog's close action using the flags that ReceiveAwardResultCallback set.
 * It always logs a popup button event. When withdrawGuideTest was 2, it logs the pop button and
 * posts PlayStatus(1), skipping the balance callback because that case already started the
 * animation when the dialog showed. Otherwise it logs the pop button only for 1 and 3, then passes
 * start and end to the balance callback.
 */
package com.syvetor.drama.play

import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import unnamed.DramaAnalytics
import unnamed.PopTracker

internal class WithdrawGuideSuccessCallback1(
    private val dramaPlayActivity: DramaPlayActivity,
    private val isWithdrawGuideTest2: Ref.BooleanRef,
    private val isWithdrawGuideTest: Ref.BooleanRef,
    private val successMovieTicketDramaDialogRunnable: Function2<IntArray?, IntArray?, Unit>
) : Lambda<Unit>(2), Function2<IntArray?, IntArray?, Unit> {
    override fun invoke(start: IntArray?, end: IntArray?) {
        DramaAnalytics.trackPopupButton(
            dramaPlayActivity.dramaItem,
            dramaPlayActivity.moduleName, dramaPlayActivity.moduleOrder,
            dramaPlayActivity.searchKeywords,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        if (isWithdrawGuideTest2.element) {
            PopTracker.trackPopWithButton(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                dramaPlayActivity.dramaItem
            )
            EventBus.getDefault().post(PlayStatus(1))
        } else {
            if (isWithdrawGuideTest.element) {
                PopTracker.trackPopWithButton(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    dramaPlayActivity.dramaItem
                )
            }
            successMovieTicketDramaDialogRunnable.invoke(start, end)
        }
    }
}
