/*
 * Given the added amount, starts the red packet animation. Its first flag is the inverse of
 * active, its start callback carries the amount, cache, active flag and close function, and its
 * other action resets the image.
 */
package com.syvetor.drama.play

import com.syvetor.basis.componentprovider.flags.bean.ValidCache

internal class RedPacketAddBalanceCallback(
    private val view: RadarRedPacketsView,
    private val active: Boolean,
    private val validCache: ValidCache,
    private val closeFun: Function0<Unit>
) : Function1<String, Unit> {
    override fun invoke(addBalance: String) {
        view.startRedPacketAni(
            !active,
            RedPacketStartCallback(view, addBalance, validCache, active, closeFun),
            RedPacketImageResetAction(view)
        )
    }
}
