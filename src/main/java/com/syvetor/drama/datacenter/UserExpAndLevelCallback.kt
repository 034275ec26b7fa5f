package com.syvetor.drama.datacenter

import unnamed.BiCallback
import unnamed.Callback2

internal class UserExpAndLevelCallback(
    private val callback: BiCallback<Long, Int, Unit>,
    private val center: DataCenter
) : Callback2<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        callback.invoke(center.userExp, center.userLevel)
    }

}
