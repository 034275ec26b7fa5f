/*
 * Runs with the award dialog: it checks the red pocket state, then asks whether the current
 * balance can be withdrawn, handing the bean, the returned status, the dialog and the activity to
 * ReceiveAwardResultCallback.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.util.UserUtil

class ReceiveAward1SuccessCallback(private val movieTicketBalanceBean :MovieTicketBalanceBean , private val activity :DramaPlayActivity) :(BaseRedPocketDialog)-> Unit{
    override fun invoke(dialog: BaseRedPocketDialog) {
        UserUtil.checkNeedShowRedPocket { enable, enableLevelWithdraw,status  ->
            DataCenter.getInstance()
                .isCurrentBalanceCouldWithDraw(ReceiveAwardResultCallback(movieTicketBalanceBean, status, dialog, activity))
        }
    }
}
