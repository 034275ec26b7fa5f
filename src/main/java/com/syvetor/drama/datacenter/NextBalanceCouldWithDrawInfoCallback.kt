/*
 * Looks through the data center's withdraw entries, which may be absent, in order. It picks the
 * first entry with status 0, type 3 and a first condition of type 4 whose target is above
 * totalPlays. It then delivers that entry, or null, on the main thread.
 */
package com.syvetor.drama.datacenter

import com.syvetor.drama.model.UserData
import unnamed.MainThreadPoster

/**
 * 获取下一个可提现的额度
 */
class NextBalanceCouldWithDrawInfoCallback(
    private val dataCenter: DataCenter,
    private val withdrawInfoFun: (UserData.WithdrawInfo?) -> Unit
) : (Long, Int) -> Unit {

    override fun invoke(playDuration: Long, totalPlays: Int) {
        dataCenter.withdrawInfos?.forEachIndexed { _, it ->
            if (it.withdrawStatus != 0) return@forEachIndexed

            if (it.type != 3) return@forEachIndexed

            // 如果提现条件为空
            val conditions = it.withdrawConditions
            if (conditions.isNullOrEmpty()) return@forEachIndexed

            // 只看第一个提现条件
            val item = conditions[0]
            if (item.conditionType == 4 && item.targetNum > totalPlays) {
                MainThreadPoster.post { withdrawInfoFun(it) }
                // This return exits invoke itself, so the null post is skipped. For example,
                // totalPlays 5 with a target of 10 matches.
                return
            }
        }
        MainThreadPoster.post { withdrawInfoFun(null) }
    }
}
