package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import unnamed.Callback2

internal object PauseScanRedPackedCallback: Callback2<String?, Unit> {
    override fun invoke(p1: String?) {
        (p1 as String?)?.let { adPosition ->
            DataCenter.instance.containsLotteryTag(adPosition)
        }?.takeIf { it }?.let {
            RadarRedPacketsCenter.instance.pauseScan()
        }
    }
}
