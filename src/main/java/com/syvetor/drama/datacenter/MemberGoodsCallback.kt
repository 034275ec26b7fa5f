package com.syvetor.drama.datacenter

import com.syvetor.drama.model.UserData
import unnamed.Callback2

internal class MemberGoodsCallback(
    private val callback: Callback2<List<UserData.MemberInfo.MemberGoods>?, Unit>,
    private val center: DataCenter
) : Callback2<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        callback.invoke(center.extra?.memberGoodsConfigs)
    }

}
