/*
 * Turns a balance record into display text for the given callback. When convertFanli is non-empty,
 * the center's calculateAmount result is delivered; otherwise a fixed string from StringDecoder is
 * delivered.
 */
package com.syvetor.drama.datacenter

import android.text.TextUtils
import com.syvetor.drama.model.UserData
import com.syvetor.vipgift.StringDecoder

internal class DealShowFanliCallback(
    private val convertFanli: String,
    private val dealShowFanli: Function1<String, Unit>,
    private val center: DataCenter
) : Function1<UserData.BalanceInfo, Unit> {

    override fun invoke(p1: UserData.BalanceInfo) {
        // The balance record is read only in this branch; the fallback ignores it.
        if (!TextUtils.isEmpty(convertFanli)) {
            dealShowFanli.invoke(center.calculateAmount(p1, convertFanli))
        } else {
            dealShowFanli.invoke(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
    }

}
