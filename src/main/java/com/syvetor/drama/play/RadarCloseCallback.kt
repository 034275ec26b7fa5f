/*
 * Runs when the red packet dialog is closed. It reports the cache id and active flag to
 * currentCount if that hook is set, then closes the dialog and grants the stored balance.
 */
package com.syvetor.drama.play

import com.syvetor.basis.componentprovider.flags.bean.ValidCache

internal class RadarCloseCallback(
    private val radarView: RadarRedPacketsView,
    private val validCache: ValidCache,
    private val active: Boolean,
    private val onDialogClose: Function0<Unit>,
    private val addBalance: String
) : Function1<IntArray?, Unit> {
    override fun invoke(values: IntArray?) {
        radarView.currentCount?.invoke(validCache.cacheId.toString(), active)
        onDialogClose.invoke()
        radarView.grantReward(values, addBalance)
    }
}
