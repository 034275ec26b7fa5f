package com.syvetor.drama.play

import com.syvetor.basis.componentprovider.flags.bean.ValidCache
import unnamed.TripleCallback
import unnamed.ViewSupplier

internal class RedPacketStartCallback(
    private val view: RadarRedPacketsView,
    private val addBalance: String,
    private val validCache: ValidCache,
    private val active: Boolean,
    private val closeFun: ViewSupplier<Unit>
) : TripleCallback<IntArray, ViewSupplier<Unit>, ViewSupplier<Unit>, Unit> {
    override fun invoke(
        list: IntArray,
        endAni: ViewSupplier<Unit>,
        endNoAni: ViewSupplier<Unit>
    ) {
        view.radarRedPacketsBigViewDialog.addBalance = addBalance
        view.radarRedPacketsBigViewDialog.goRunnable = RedPacketGoCallback(
                endNoAni,
                view,
                validCache,
                active,
                closeFun,
                addBalance
            )
        view.radarRedPacketsBigViewDialog.closeRunnable = RedPacketCloseCallback(
                endAni,
                view,
                closeFun,
                addBalance,
                validCache,
                active
            )
        view.radarRedPacketsBigViewDialog.xy(list)

        view.finishCallback?.invoke(addBalance, validCache.validValue.toString(), active)
        view.prepareShow()
        view.radarRedPacketsBigViewDialog.show()
    }
}
