/*
 * Go handler for the big red packet dialog. It runs the non-animated end action and opens the red
 * packet dialog with the cache, active flag and close function. It then reports the amount, valid
 * value and active flag to the close callback.
 */
package com.syvetor.drama.play

import com.syvetor.basis.componentprovider.flags.bean.ValidCache

internal class RedPacketGoCallback(
    private val endNoAni: Function0<Unit>,
    private val view: RadarRedPacketsView,
    private val validCache: ValidCache,
    private val active: Boolean,
    private val closeFun: Function0<Unit>,
    private val addBalance: String
) : Function1<IntArray?, Unit> {
    override fun invoke(list: IntArray?) {
        endNoAni.invoke()
        view.showRedPacketDialog(validCache, active, closeFun)
        view.closeCallback?.invoke(addBalance, validCache.validValue.toString(), active)
    }
}
