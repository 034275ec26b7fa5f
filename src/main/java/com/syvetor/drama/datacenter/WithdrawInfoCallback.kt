/*
 * A match needs status 0, type 3 and a first condition of type 4 whose targetNum is at least p2.
 * Later conditions are not looked at, and p1 is never read. A null or empty cache goes straight to
 * the null post.
 */
package com.syvetor.drama.datacenter

import com.syvetor.drama.model.UserData
import unnamed.MainThreadPoster

/**
 * Picks the first matching withdraw option from the cached list and delivers it
 * (or null) on the main thread.
 */
internal class WithdrawInfoCallback(
    private val center: DataCenter,
    private val withdrawInfoFun: Function1<UserData.WithdrawInfo?, Unit>
) : Function2<Long, Int, Unit> {

    override fun invoke(p1: Long, p2: Int) {
        val cachedItems = center.withdrawInfos
        if (!cachedItems.isNullOrEmpty()) {
            cachedItems.forEach { withdrawInfo ->
                if (withdrawInfo.withdrawStatus == 0 && withdrawInfo.type == 3) {
                    withdrawInfo.withdrawConditions?.let {
                        if (it.isNotEmpty()) {
                            val withdrawCondition = it[0]
                            // For example, with p2 3, targetNum 3 or 5 matches but 2 does not.
                            if (withdrawCondition.conditionType == 4 &&
                                withdrawCondition.targetNum >= p2) {
                                MainThreadPoster.post {
                                    withdrawInfoFun.invoke(withdrawInfo)
                                }
                                // Since forEach is inline, this leaves invoke itself. That keeps
                                // the null post below from also being queued, so each invocation
                                // makes exactly one post.
                                return
                            }
                        }
                    }
                }
            }
        }
        MainThreadPoster.post {
            withdrawInfoFun.invoke(null)
        }
    }

}
