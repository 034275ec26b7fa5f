/*
 * Prepares the new-user red pocket success dialog for the first drama and then shows it. Closing
 * the dialog and pressing its go button each log a pop-button event, but only for users in the
 * withdraw guide test group. The go button either opens a web page or starts playback of the
 * drama. Showing the dialog waits for the main service's ready signal and is followed by a delayed
 * balance refresh.
 */
package com.syvetor.drama.main

import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.util.UserUtil
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus
import unnamed.BalanceRefreshEvent
import unnamed.MainThreadPoster
import unnamed.PopTracker

internal class NewUserRedPocketCallback(
    private val fragment: DramaMainFragment,
    private val isCanWithdraw: Boolean
) : Function2<DramaItem, String, Unit> {
    override fun invoke(firstDrama: DramaItem, typeName: String) {
        // The close and go callbacks are assigned before show() is called, so both are in place
        // before the user can act. Each assignment replaces any earlier callback on the shared
        // dialog.
        fragment.newUserRedPocketSuccessDialog.closeCallback = { _, _ ->
            UserUtil.checkWithdrawGuideGroup { isInTest ->
                if (isInTest) {
                    PopTracker.trackPopWithButton(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        firstDrama
                    )
                }
            }
        }

        fragment.newUserRedPocketSuccessDialog.goCallback = { _, _ ->
            if (isCanWithdraw) {
                DramaCommonWebView.instance.openPage(
                    1,
                    1,
                    firstDrama.gzdpDrama.id.toString()
                )
            } else {
                // With no context on the fragment, playback is skipped, but the tracking check
                // below still runs.
                fragment.context?.apply {
                    DramaPlayActivity.start(
                        firstDrama.gzdpDrama.id.toString(),
                        typeName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        1,
                        "",
                        this
                    )
                }
            }

            UserUtil.checkWithdrawGuideGroup { isInTest ->
                if (isInTest) {
                    PopTracker.trackPopWithButton(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        firstDrama
                    )
                }
            }
        }

        // The pop is tracked, the dialog is shown and the refresh is scheduled, in that order,
        // only after the main service signals it is ready.
        ComponentManager.ComponentExecutorProvider.get().mainService.onMainReady {
            UserUtil.checkWithdrawGuideGroup { isInTest ->
                if (isInTest) {
                    PopTracker.trackPop(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        firstDrama
                    )
                }
            }

            fragment.newUserRedPocketSuccessDialog.show()

            // BalanceRefreshEvent is posted 300 ms after show() returns, giving the dialog time to
            // appear before balances update.
            MainThreadPoster.runDelayed(
                { EventBus.getDefault().post(BalanceRefreshEvent()) },
                300L
            )
        }
    }
}
