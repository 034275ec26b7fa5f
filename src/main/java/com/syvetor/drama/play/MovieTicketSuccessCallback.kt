/*
 * Runs when the movie-ticket reward dialog is to be shown for an episode. It chains four
 * asynchronous lookups: user statistics, red-pocket test data, withdrawability, and later the
 * upgrade-task check. From their results it decides whether to flag a first withdraw guide, wires
 * the dialog's close and go callbacks, and shows the dialog. A shared balance runnable, handed to
 * both callbacks, plays the balance animation and then either requests the next movie ticket or
 * schedules the upgrade dialog.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import unnamed.AsyncRunner
import unnamed.DramaAnalytics
import unnamed.PopTracker

/**
 * Implements the function type (BaseRedPocketDialog) -> Unit, so an instance can be passed
 * wherever a dialog callback is expected; the constructor values are reused on every invocation.
 */
class MovieTicketSuccessCallback(
    private val movieTicketBalanceBean: MovieTicketBalanceBean,
    private val activity: DramaPlayActivity,
    private val episode: DramaItem.Episode
) : (BaseRedPocketDialog) -> Unit {
    override fun invoke(dialog: BaseRedPocketDialog) {
        val bean = movieTicketBalanceBean
        // The local copies are captured by the nested lambdas below; they refer to the same
        // objects as the properties.
        val episode = episode
        val activity = activity
        // Every step below runs inside these nested callbacks, so nothing is configured or shown
        // until all three lookups have answered.
        DataCenter.getInstance().requestUserStatisticalData {
            UserUtil.checkNeedShowRedPocket { newUser, currentLevel, withdrawGuideTest ->
                DataCenter.getInstance().isCurrentBalanceCouldWithDraw { couldWithdraw ->
                    val isFirstWithDrawGuide = Ref.BooleanRef()
                    // All three conditions must hold. For example, totalAddTicketTimes of 0 or 1
                    // qualifies, but 2 does not, even when the balance is withdrawable and the
                    // test value is 3.
                    if (it.totalAddTicketTimes <= 1
                        && couldWithdraw //可提现
                        && withdrawGuideTest == 3 // 命中的提现引导弹窗
                    ) {
                        isFirstWithDrawGuide.element = true
                        // This mutates the shared bean, so the dialog's balanceInfo and every
                        // later animation call see showWithdrawGuide as true.
                        bean.showWithdrawGuide = true
                    }
                    //影票
                    dialog.balanceInfo = bean
                    // Invoked by the close and go callbacks with optional start and end positions.
                    // It animates the balance first, then checks for an upgrade task. With no
                    // qualifying task, or with no withdraw info found, it posts PlayStatus(1) and
                    // requests the next ticket. The cast to DramaPlayPresenter throws if the
                    // presenter is another type.
                    val balanceInfoRunnable: Function2<IntArray?, IntArray?, Unit> = { startArray, endArray ->
                        activity.dramaBalanceView.playAnimation(activity.flAni, startArray, endArray, bean)
                        //升级任务
                        DataCenter.getInstance().isLotteryAndLevelWithdraw {
                            //是否有满足条件的升级任务
                            if (it) {
                                //如果有满足条件的任务，展示任务引导弹窗 用于跳转
                                DataCenter.getInstance().findCurrentMaxWithdrawInfo(bean) { withdrawInfo ->
                                    if (withdrawInfo == null) {
                                        EventBus.getDefault().post(PlayStatus(1))
                                        (activity.presenter as DramaPlayPresenter).requestUserMovieTicket(episode, bean)
                                    } else {
                                        // Closing the upgrade dialog resumes the normal flow: it
                                        // tracks the click, posts PlayStatus(1) and requests the
                                        // ticket.
                                        activity.upLevelDramaDialog.closeRunnable = {
                                            //点关闭, 继续领取影票
                                            DramaAnalytics.trackPopupButton(
                                                activity.dramaItem,
                                                activity.moduleName,
                                                activity.moduleOrder,
                                                activity.searchKeywords,
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                            )
                                            EventBus.getDefault().post(PlayStatus(1))
                                            (activity.presenter as DramaPlayPresenter).requestUserMovieTicket(episode, bean)
                                        }
                                        // The boolean picks between the two choices of the upgrade
                                        // dialog. Both choices track the click and request the
                                        // ticket.
                                        activity.upLevelDramaDialog.iSeeRunnable = {
                                            if (it) {
                                                //我就要看, 之后跳转提现页面
                                                DramaAnalytics.trackPopupButton(
                                                    activity.dramaItem,
                                                    activity.moduleName,
                                                    activity.moduleOrder,
                                                    activity.searchKeywords,
                                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                                )
                                                // This marks that the withdraw page should be opened
                                                // after the ticket is used. Unlike the other paths,
                                                // this branch posts no PlayStatus(1) before
                                                // requesting the ticket.
                                                activity.whenCanUserMovieTicketGotoWithdrawPage = true
                                                //继续领取影票
                                                (activity.presenter as DramaPlayPresenter).requestUserMovieTicket(episode, bean)
                                            } else {
                                                //点关闭, 继续领取影票
                                                DramaAnalytics.trackPopupButton(
                                                    activity.dramaItem,
                                                    activity.moduleName,
                                                    activity.moduleOrder,
                                                    activity.searchKeywords,
                                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                                )
                                                EventBus.getDefault().post(PlayStatus(1))
                                                (activity.presenter as DramaPlayPresenter).requestUserMovieTicket(episode, bean)
                                            }
                                        }
                                        // The callbacks above are assigned before the data refresh
                                        // and the scheduling, so they are in place by the time the
                                        // dialog can be shown.
                                        activity.upLevelDramaDialog.refreshWithdrawInfo(withdrawInfo)
                                        // Cancelling before posting keeps at most one pending show
                                        // of the upgrade dialog if this path runs again within 800
                                        // ms.
                                        AsyncRunner.cancel(activity.upLevelDramaDialogRunnable)
                                        AsyncRunner.postDelayed(activity.upLevelDramaDialogRunnable, 800L)
                                    }
                                }
                            } else {
                                EventBus.getDefault().post(PlayStatus(1))
                                (activity.presenter as DramaPlayPresenter).requestUserMovieTicket(episode, bean)
                            }
                        }
                    }
                    // The group-B test result is read once and shared by both callbacks and the
                    // popup tracking below.
                    val inExp = UserGroupTestManager.instance.isInTagGroupB()
                    // The close and go callbacks take the same values in different argument
                    // orders, so check positions when editing either call.
                    dialog.closeCallback = MovieTicketSuccessWithdrawCallback(
                            activity,
                            inExp,
                            isFirstWithDrawGuide,
                            episode,
                            bean,
                            balanceInfoRunnable
                        )
                    dialog.goCallback = MovieTicketSuccessWebCallback(
                            isFirstWithDrawGuide,
                            activity,
                            inExp,
                            episode,
                            bean,
                            balanceInfoRunnable
                        )

                    // PlayStatus(0) is posted as the reward dialog appears; the ticket-request
                    // paths in the balance runnable post PlayStatus(1).
                    EventBus.getDefault().post(PlayStatus(0))
                    // The label tracked for the popup is chosen by the group-B test result.
                    DramaAnalytics.trackPopup(
                        activity.dramaItem,
                        activity.moduleName,
                        activity.moduleOrder,
                        activity.searchKeywords,
                        if (inExp) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        } else {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                    )
                    // The dialog is shown only after its balance info and both callbacks are
                    // assigned.
                    dialog.show()
                    //影票
                    if (isFirstWithDrawGuide.element) {
                        // With the first withdraw guide flagged, the balance animation plays right
                        // away without start or end positions, in addition to any later run
                        // through the callbacks.
                        activity.dramaBalanceView.playAnimation(activity.flAni, null, null, bean)
                        PopTracker.trackPop(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            activity.dramaItem
                        )
                    }
                }
            }
        }
    }
}
