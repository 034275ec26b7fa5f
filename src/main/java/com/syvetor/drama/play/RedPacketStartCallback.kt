/*
 * Runs with an IntArray and two end actions from the red packet animation. It loads the big dialog
 * with the amount and with go and close handlers built from this state. It then passes the array
 * to the dialog's xy, notifies the finish callback, and prepares the view before showing the
 * dialog.
 */
package com.syvetor.drama.play

import com.syvetor.basis.componentprovider.flags.bean.ValidCache

internal class RedPacketStartCallback(
    private val view: RadarRedPacketsView,
    private val addBalance: String,
    private val validCache: ValidCache,
    private val active: Boolean,
    private val closeFun: Function0<Unit>
) : Function3<IntArray, Function0<Unit>, Function0<Unit>, Unit> {
    override fun invoke(
        list: IntArray,
        endAni: Function0<Unit>,
        endNoAni: Function0<Unit>
    ) {
        view.radarRedPacketsBigViewDialog.addBalance = addBalance
        // The go handler gets endNoAni and the close handler gets endAni, so the end action that
        // runs depends on which button is pressed.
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
        // Every dialog field is set before show(), so its handlers act on this round's amount and
        // cache.
        view.prepareShow()
        view.radarRedPacketsBigViewDialog.show()
    }
}
