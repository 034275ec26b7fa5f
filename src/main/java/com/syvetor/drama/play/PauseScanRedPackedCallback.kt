package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import unnamed.Callback2

internal object PauseScanRedPackedCallback: Callback2 {
    override fun invoke(p1: Any?) {
        (p1 as String?)?.let { adPosition ->
            DataCenter.instance.containsLotteryTag(adPosition)
        }?.takeIf { it }?.let {
            RadarRedPacketsCenter.instance.pauseScan()
        }
    }
}
