/*
 * Handles the ad reward result. It always passes the amount, even null, to the view's optional
 * center animation. Only a non-null amount goes on to fetch the balance and animate it.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter

internal class BalanceNumStringCallback(
    private val view: RadarRedPacketsView
) : Function1<String?, Unit> {
    override fun invoke(addBalance: String?) {
        view.centerAniLazy?.invoke(addBalance)
        if (addBalance != null) {
            DataCenter.getInstance().getBalanceInfo(BalanceInfoCallback(view, addBalance))
        }
    }
}
