/*
 * Scans the center's cached withdraw options in list order. It reports the first with status 0,
 * type 3 and a first condition of type 4 whose targetNum is at least p2, or null otherwise; p1 is
 * never read.
 */
package com.syvetor.drama.datacenter

import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.UserData

/**
 * Like [WithdrawInfoCallback], but only searches while the ticket count is below
 * the given value, and delivers the result on the calling thread.
 */
internal class FindMaxWithdrawInfoCallback(
    private val center: DataCenter,
    private val withdrawInfo: Function1<UserData.WithdrawInfo?, Unit>,
    private val movieTicketBalanceBean: MovieTicketBalanceBean
) : Function2<Long, Int, Unit> {

    override fun invoke(p1: Long, p2: Int) {
        val cachedItems = center.withdrawInfos
        // With ticketCount 5 and p2 5 the scan is skipped and null is reported; with p2 6 it runs.
        if (!cachedItems.isNullOrEmpty() && movieTicketBalanceBean.ticketCount < p2) {
            cachedItems.forEach { withdrawInfo ->
                if (withdrawInfo.withdrawStatus == 0 && withdrawInfo.type == 3) {
                    withdrawInfo.withdrawConditions?.let {
                        if (it.isNotEmpty()) {
                            val withdrawCondition = it[0]
                            // Only the first condition is checked; later ones are ignored.
                            if (withdrawCondition.conditionType == 4 &&
                                withdrawCondition.targetNum >= p2) {
                                // The this qualifier selects the constructor callback, because the
                                // lambda parameter shadows its name.
                                this.withdrawInfo.invoke(withdrawInfo)
                                // Because forEach is inline, this leaves invoke itself and skips
                                // the null report.
                                return
                            }
                        }
                    }
                }
            }
        }
        this.withdrawInfo.invoke(null)
    }

}
