package com.syvetor.drama.datacenter

import unnamed.Callback2

internal class WithdrawGuideCallback(
    private val callback: Callback2<Int, Unit>,
    private val center: DataCenter
) : Callback2<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        callback.invoke(center.counter)
    }

}
