package com.syvetor.drama.datacenter

import android.text.TextUtils
import com.syvetor.drama.model.UserData
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback2

internal class DealShowBalanceCallback(
    private val convertBalance: String,
    private val dealShowBalance: Callback2<String, Unit>,
    private val center: DataCenter
) : Callback2<UserData.BalanceInfo, Unit> {
    override fun invoke(p1: UserData.BalanceInfo) {
        if (!TextUtils.isEmpty(convertBalance)) {
            dealShowBalance.invoke(center.formatAmount(p1, convertBalance))
        } else {
            dealShowBalance.invoke(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
    }
}
