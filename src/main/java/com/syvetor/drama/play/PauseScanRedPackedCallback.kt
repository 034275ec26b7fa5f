/*
 * Pauses radar red-packet scanning only when the ad position is non-null and DataCenter reports a
 * lottery tag for it. A null or untagged position does nothing.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter

internal object PauseScanRedPackedCallback: Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        (p1 as String?)?.let { adPosition ->
            DataCenter.instance.containsLotteryTag(adPosition)
        }?.takeIf { it }?.let {
            RadarRedPacketsCenter.instance.pauseScan()
        }
    }
}
