/*
 * Shows the success red-pocket dialog after an award claim. It sets the bean's flags from the
 * claim result, the withdraw group and withdrawGuideTest, then wires the dialog's close and go
 * actions. Both actions share two BooleanRef flags and one BalanceAnimationCallback, so either
 * action can lead into the balance animation and DataCenter checks. PlayStatus(0) is posted before
 * the dialog shows.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import unnamed.DramaAnalytics
import unnamed.PopTracker

internal class ReceiveAwardResultCallback(
    private val movieTicketBalanceBean: MovieTicketBalanceBean,
    private val withdrawGuideTest: Int,
    private val successMovieTicketDramaDialog: BaseRedPocketDialog,
    private val dramaPlayActivity: DramaPlayActivity
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // This is set before the success check, so it still holds after a failed claim: group 2
        // gives true, and any other group gives false.
        movieTicketBalanceBean.withdrawGroupFlag = UserUtil.getWithdrawGroup() == 2
        // The refs carry the decision to the dialog callbacks. withdrawGuideTest 2 sets both refs,
        // 1 and 3 set only isWithdrawGuideTest, and other values or a failed claim set neither.
        val isWithdrawGuideTest2 = Ref.BooleanRef()
        val isWithdrawGuideTest = Ref.BooleanRef()

        if (success) {
            if (withdrawGuideTest == 1 || withdrawGuideTest == 2 || withdrawGuideTest == 3) {
                isWithdrawGuideTest.element = true
            }
            if (withdrawGuideTest == 2) {
                isWithdrawGuideTest2.element = true
                movieTicketBalanceBean.withdrawGroupFlag = false
                movieTicketBalanceBean.withdrawGroupFlag = false
                movieTicketBalanceBean.highEcpmFlag = true
            }
        }
        successMovieTicketDramaDialog.balanceInfo = movieTicketBalanceBean

        val dramaPlayActivity1: DramaPlayActivity = dramaPlayActivity
        val movieTicketBalanceBean1: MovieTicketBalanceBean = movieTicketBalanceBean
        val balanceRunnable: Function2<IntArray?, IntArray?, Unit> = BalanceAnimationCallback(dramaPlayActivity1, movieTicketBalanceBean1)

        successMovieTicketDramaDialog.closeCallback = WithdrawGuideSuccessCallback1(dramaPlayActivity,
            isWithdrawGuideTest2, isWithdrawGuideTest, balanceRunnable)

        successMovieTicketDramaDialog.goCallback = WithdrawGuideSuccessCallback2(isWithdrawGuideTest2, dramaPlayActivity, isWithdrawGuideTest, balanceRunnable)

        EventBus.getDefault().post(PlayStatus(0))
        DramaAnalytics.trackPopup(dramaPlayActivity.dramaItem, dramaPlayActivity.moduleName, dramaPlayActivity.moduleOrder,
            dramaPlayActivity.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        successMovieTicketDramaDialog.show()
        // For 2, the balance animation starts right after the dialog shows, with null start and
        // end. For 1 and 3, the code only logs the pop.
        if (isWithdrawGuideTest2.element) {
            PopTracker.trackPop(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dramaPlayActivity.dramaItem)
            dramaPlayActivity.dramaBalanceView.playAnimation(dramaPlayActivity.flAni, null, null, movieTicketBalanceBean)
        } else if (isWithdrawGuideTest.element) {
            PopTracker.trackPop(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dramaPlayActivity.dramaItem)
        }
    }
}
