/*
 * Turns a balance record into display text for the given callback. When convertBalance is
 * non-empty, the center's formatAmount result is delivered; otherwise a fixed string from
 * StringDecoder is delivered.
 */
package com.syvetor.drama.datacenter

import android.text.TextUtils
import com.syvetor.drama.model.UserData
import com.syvetor.vipgift.StringDecoder

internal class DealShowBalanceCallback(
    private val convertBalance: String,
    private val dealShowBalance: Function1<String, Unit>,
    private val center: DataCenter
) : Function1<UserData.BalanceInfo, Unit> {
    override fun invoke(p1: UserData.BalanceInfo) {
        if (!TextUtils.isEmpty(convertBalance)) {
            // The balance record is read only in this branch; the fallback ignores it.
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
