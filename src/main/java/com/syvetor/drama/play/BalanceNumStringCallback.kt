package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import unnamed.Callback2

internal class BalanceNumStringCallback(
    private val view: RadarRedPacketsView
) : Callback2<String?, Unit> {
    override fun invoke(addBalance: String?) {
        view.centerAniLazy?.invoke(addBalance)
        if (addBalance != null) {
            DataCenter.getInstance().getBalanceInfo(BalanceInfoCallback(view, addBalance))
        }
    }
}
