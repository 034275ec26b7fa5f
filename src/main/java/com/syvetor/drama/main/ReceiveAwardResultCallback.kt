/*
 * Handles a successful award by running the withdraw-guide check, then either passing the bean to
 * the view or, when quiet, posting a BalanceRefreshEvent on EventBus 300 ms later.
 */
package com.syvetor.drama.main

import com.syvetor.drama.model.ReceiveAwardBean
import com.syvetor.drama.util.UserUtil
import org.greenrobot.eventbus.EventBus
import unnamed.AsyncRunner
import unnamed.BalanceRefreshEvent

internal class ReceiveAwardResultCallback(val quiet: Boolean, val presenter: DramaMainPresenter) :
    Function1<ReceiveAwardBean, Unit> {
    override fun invoke(receiveAwardBean: ReceiveAwardBean) {
        UserUtil.checkWithdrawGuideGroup(ReceiveAwardGrantCallback(receiveAwardBean))
        if (!quiet) {
            presenter.view?.receiveAward(true, receiveAwardBean)
        } else {
            // In quiet mode this event is the only sign of the award.
            AsyncRunner.postDelayedOnMain({
                                              EventBus.getDefault().post(BalanceRefreshEvent())
                                          }, 300)
        }
    }
}
