/*
 * Ignores its Boolean and forwards the center's member goods configs, null when extra is absent,
 * to the wrapped callback.
 */
package com.syvetor.drama.datacenter

import com.syvetor.drama.model.UserData

internal class MemberGoodsCallback(
    private val callback: Function1<List<UserData.MemberInfo.MemberGoods>?, Unit>,
    private val center: DataCenter
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        callback.invoke(center.extra?.memberGoodsConfigs)
    }

}
