/*
 * Handles the reported award balance. A null balance reports failure and ends the flow. Any other
 * balance fills the red packet dialog, wires its close and go actions, and shows it.
 */
package com.syvetor.drama.play

import com.syvetor.basis.componentprovider.flags.bean.ValidCache
import org.greenrobot.eventbus.EventBus

internal class RadarAwardCallback(
    private val onDialogClose: Function0<Unit>,
    private val radarView: RadarRedPacketsView,
    private val validCache: ValidCache,
    private val active: Boolean,
) : Function1<String?, Unit> {
    override fun invoke(addBalance: String?) {
        // A null balance posts a PlayInfo with status -1 on EventBus, closes the dialog, then
        // tells the view no reward came.
        if (addBalance == null) {
            EventBus.getDefault().post(PlayInfo().apply {
                status = -1
                text = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            })
            onDialogClose.invoke()
            radarView.onNoReward()
            return
        }
        radarView.redPacketDialog.awardNumber = addBalance
        // Both actions get the same cache, active flag and balance. They differ only in which
        // counter hook they report to.
        radarView.redPacketDialog.closeRunnable = RadarCloseCallback(
                radarView, validCache, active, onDialogClose, addBalance
            )
        radarView.redPacketDialog.goRunnable = RadarGoCallback(radarView, validCache, active, onDialogClose, addBalance)
        // The rewardInfo hook, if set, is called before the dialog is shown.
        radarView.rewardInfo?.invoke(validCache.cacheId.toString(), active)
        radarView.prepareDialog()
        radarView.redPacketDialog.show()
    }

}
