/*
 * Wraps a nullable Boolean callback as a function and passes the flag on unchanged; null ignores
 * results.
 */
package com.syvetor.drama.main

internal class NewUserTipResultCallback(private val callback: ((Boolean) -> Unit)?) :
    (Boolean) -> Unit {
    override fun invoke(showLotteryTip: Boolean) {
        if (showLotteryTip) {
            callback?.invoke(true)
        } else {
            callback?.invoke(false)
        }
    }
}
