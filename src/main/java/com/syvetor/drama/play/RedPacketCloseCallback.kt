/*
 * Close handler for the big red packet dialog. It runs the animated end action, resets the view
 * and calls the caller's close function. It then reports the amount, the cached valid value as
 * text and the active flag to the success callback.
 */
package com.syvetor.drama.play

import com.syvetor.basis.componentprovider.flags.bean.ValidCache

internal class RedPacketCloseCallback(
    private val endAni: Function0<Unit>,
    private val view: RadarRedPacketsView,
    private val closeFun: Function0<Unit>,
    private val addBalance: String,
    private val validCache: ValidCache,
    private val active: Boolean
) : Function1<IntArray?, Unit> {
    override fun invoke(list: IntArray?) {
        endAni.invoke()
        view.resetView()
        closeFun.invoke()
        view.successCallback?.invoke(
            addBalance,
            validCache.validValue.toString(),
            active
        )
    }
}
