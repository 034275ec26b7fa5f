/*
 * Turns a withdraw option into a yes or no answer. A null option answers false at once; otherwise
 * the answer is given inside the callback of the center's balance lookup.
 */
package com.syvetor.drama.datacenter

import com.syvetor.drama.model.UserData
import com.syvetor.drama.util.DecimalMath

/**
 * Reports whether the current balance covers the amount of the given withdraw option.
 */
internal class CouldWithDrawCallback(
    private val couldWithDrawFun: Function1<Boolean, Unit>,
    private val center: DataCenter
) : Function1<UserData.WithdrawInfo?, Unit> {

    override fun invoke(p1: UserData.WithdrawInfo?) {
        // A null option never reaches the balance lookup.
        if (p1 == null) {
            couldWithDrawFun.invoke(false)
            return
        }
        center.getBalanceInfo {
            // True is reported exactly when isGreaterThan of the amount against showBalance
            // returns false.
            if (!DecimalMath.isGreaterThan(p1.amount, it.showBalance)) {
                couldWithDrawFun.invoke(true)
            } else {
                couldWithDrawFun.invoke(false)
            }
        }
    }
}
